/*
 * Shows a centred loading layout whose text label holds the text passed in, or is hidden when
 * there is none.
 */
package com.garvobex.gosleep.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;

import zcy.applibrary.holder.ViewHolder;

/**
 * Centred spinner with an optional text below it; without text only the spinner shows.
 */
@DialogLayoutRes(resId = R.layout.dialog_loading, gravity = Gravity.CENTER)
public class LoadingDialog extends BDVH {

    private final String text;

    public LoadingDialog(String text) {
        this.text = text;
    }

    @Override
    public void initView(ViewHolder holder) {
        TextView loadingText = holder.findView(R.id.loading_text);
        // Null and empty both count as no text. GONE also frees the label's space, leaving the
        // spinner alone in the layout.
        if (TextUtils.isEmpty(text)) {
            loadingText.setVisibility(View.GONE);
        } else {
            loadingText.setText(text);
        }
    }
}
