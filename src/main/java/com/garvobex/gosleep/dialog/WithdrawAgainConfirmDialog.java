/*
 * Asks for a second confirmation: confirm reports 0 through the overridable inputResult and then
 * closes, while the close icon dismisses without reporting.
 */
package com.garvobex.gosleep.dialog;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;

import zcy.applibrary.holder.ViewHolder;

@DialogLayoutRes(resId = R.layout.dialog_withdraw_again_confirm)
public class WithdrawAgainConfirmDialog extends BDVH {

    @Override
    public void initView(ViewHolder holder){
        holder.findView(R.id.iv_close).setOnClickListener(v -> dismiss());

        holder.findView(R.id.btn_confirm).setOnClickListener(v -> {
            inputResult(0);
            WithdrawAgainConfirmDialog.this.dismiss();
        });
    }

    /**
     * Empty by default; subclasses act on the confirmation here.
     */
    protected void inputResult(int type) {

    }

}
