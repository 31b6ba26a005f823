// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.header), not served here: a round spinner header.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends FrameLayout implements RefreshHeader {

    private final ProgressBar progress;
    private final GradientDrawable circle = new GradientDrawable();

    public MaterialHeader(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (40 * density);
        int pad = (int) (8 * density);
        setPadding(0, pad, 0, pad);
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xFFFAFAFA);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setPadding(pad, pad, pad, pad);
        progress.setBackground(circle);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER));
    }

    /** The first colour tints the spinner. */
    public MaterialHeader setColorSchemeColors(int... colors) {
        // Colours after the first are ignored in this stub; the library's header cycles its
        // spinner through every colour given.
        if (colors.length > 0) progress.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        return this;
    }

    public MaterialHeader setColorSchemeResources(int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        return setColorSchemeColors(colors);
    }

    public MaterialHeader setProgressBackgroundColorSchemeResource(int colorRes) {
        circle.setColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
