/*
 * Shows a title and hint text supplied at construction, and closes itself when either the close
 * icon or the acknowledge button is tapped.
 */
package com.garvobex.gosleep.dialog;

import android.content.Context;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;

import zcy.applibrary.holder.ViewHolder;

@DialogLayoutRes(resId = R.layout.dialog_account_tip)
public class AccountTipDialog extends BDVH {

    Context context;
    String title_str;
    String hint_str;

    /**
     * The context is stored but initView does not use it. The two strings are only shown once
     * initView runs, so changing the fields later does not refresh the views.
     */
    public AccountTipDialog(Context context, String title, String hint) {
        this.context = context;
        this.title_str = title;
        this.hint_str = hint;
    }

    @Override
    public void initView(ViewHolder holder) {
        TextView tv_title = holder.findView(R.id.tv_title);
        TextView tv_hint = holder.findView(R.id.tv_hint);

        tv_title.setText(title_str);
        tv_hint.setText(hint_str);


        holder.findView(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        holder.findView(R.id.btn_i_know).setOnClickListener(v -> {
            dismiss();
        });

    }

    protected void inputResult(int type) {

    }
}
