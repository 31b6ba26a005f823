/*
 * Shows a given title and message in the account tip layout with its button row visible, and
 * reports 0 to inputResult when the user acknowledges it.
 */
package com.garvobex.gosleep.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;

import zcy.applibrary.holder.ViewHolder;

@DialogLayoutRes( resId = R.layout.dialog_account_tip)
public class GoogleSleepTipDialog extends BDVH {
    String title_str;
    String hint_str;
    boolean isGooglePlay;

    public GoogleSleepTipDialog(String title_str, String hint_str,boolean isGooglePlay) {
        this.title_str = title_str;
        this.hint_str = hint_str;
        this.isGooglePlay=isGooglePlay;
    }

    @Override
    public void initView(ViewHolder holder) {
        TextView tv_title = holder.findView(R.id.tv_title);
        TextView tv_hint = holder.findView(R.id.tv_hint);
        ImageView ivClose = holder.findView(R.id.iv_close);
        LinearLayout ll_btn = holder.findView(R.id.ll_btn);
        // INVISIBLE hides the close icon but keeps its space, so a tap cannot reach the listener
        // set on it below; the acknowledge button is the way out.
        ivClose.setVisibility(View.INVISIBLE);
        ll_btn.setVisibility(View.VISIBLE);
        tv_title.setText(title_str);
        tv_hint.setText(hint_str);

        holder.findView(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        holder.findView(R.id.btn_i_know).setOnClickListener(v -> {
            inputResult(0);
            dismiss();
        });

    }

    /**
     * Empty by default; called with 0 just before the dialog dismisses.
     */
    protected void inputResult(int type) {
    }
}
