/*
 * Reminder dialog with two buttons. The close icon just dismisses. The set-up button calls
 * inputResult and then dismisses, so subclasses act only on the set-up choice.
 */
package com.garvobex.gosleep.dialog;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;

import zcy.applibrary.holder.ViewHolder;

@DialogLayoutRes(resId = R.layout.dialog_permission_reminder)
public class PermissionReminderDialog extends BDVH {

    @Override
    public void initView(ViewHolder holder) {
        holder.findView(R.id.iv_close).setOnClickListener(view -> this.dismiss());

        holder.findView(R.id.btn_set_up).setOnClickListener(view -> {
            inputResult();
            dismiss();
        });
    }

    protected void inputResult() {
    }


}
