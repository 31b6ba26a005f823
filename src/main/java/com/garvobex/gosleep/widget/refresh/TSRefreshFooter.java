package com.garvobex.gosleep.widget.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Load-more footer set as the default for every refresh layout in BaseCore: a small centred
 * spinner, shown by the layout while more items load.
 */
public class TSRefreshFooter extends LinearLayout implements RefreshFooter {

    public TSRefreshFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        ProgressBar progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        addView(progress, new LayoutParams(size, size));
    }

    @Override
    public View getView() {
        return this;
    }
}
