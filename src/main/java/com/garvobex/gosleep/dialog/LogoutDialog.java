/*
 * Logout confirmation: the close icon only dismisses, while the confirm text calls inputResult(1).
 */
package com.garvobex.gosleep.dialog;

import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;

import zcy.applibrary.holder.ViewHolder;

@DialogLayoutRes(resId = R.layout.dialog_logout)
public class LogoutDialog extends BDVH {
    @Override
    public void initView(ViewHolder holder) {
        holder.findView(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });
        TextView tv_comfort = holder.findView(R.id.tv_comfort);
        tv_comfort.setOnClickListener(view -> {
            inputResult(1);
        });

    }

    /**
     * The default dismisses, but the confirm handler does not, so an override must dismiss itself
     * or call super.
     */
    protected void inputResult(int type) {
        dismiss();
    }
}
