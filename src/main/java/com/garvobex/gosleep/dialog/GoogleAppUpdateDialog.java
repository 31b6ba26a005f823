/*
 * Update prompt that shows a version name and release notes, with a confirm action reported to
 * inputResult and a cancel action that only dismisses.
 */
package com.garvobex.gosleep.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;

import zcy.applibrary.holder.ViewHolder;

@DialogLayoutRes(resId = R.layout.appupdate_google_update, gravity = Gravity.CENTER)
public class GoogleAppUpdateDialog extends BDVH {

    private final String v_name;
    private final String v_content;
    private final boolean isStronger;

    public GoogleAppUpdateDialog(boolean isStronger,String v_name, String v_content) {
        this.v_name=v_name;
        this.v_content=v_content;
        this.isStronger=isStronger;
    }

    @Override
    public void initView(ViewHolder holder) {
        TextView tvNewVersionName = holder.findView(R.id.tvNewVersionName);
        TextView tvContent = holder.findView(R.id.tv_content);
        TextView tvCancel = holder.findView(R.id.tv_cancel);
        TextView tvConfirm = holder.findView(R.id.tv_confirm);
        tvNewVersionName.setText(v_name);
        tvContent.setText(v_content);
        // When isStronger is true the cancel button is removed, leaving confirm as the only button
        // in the dialog's layout.
        tvCancel.setVisibility(isStronger?View.GONE:View.VISIBLE);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no dismiss here, so the dialog stays open after confirm unless the
                // subclass's inputResult closes it.
                inputResult(1);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Empty by default; subclasses override it to act on type 1 from the confirm button.
     */
    protected void inputResult(int type){

    }
}
