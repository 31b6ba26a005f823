/*
 * Hint dialog whose confirm button calls the empty inputResult hook and then dismisses, while
 * close only dismisses; subclasses override inputResult to act on confirm.
 */
package com.garvobex.gosleep.dialog;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;

import zcy.applibrary.holder.ViewHolder;

@DialogLayoutRes(resId = R.layout.dialog_hint_confirm)
public class ConfirmDialog extends BDVH {


    @Override
    public void initView(ViewHolder holder) {
        holder.findView(R.id.iv_close).setOnClickListener(v -> dismiss());

        holder.findView(R.id.tv_confirm).setOnClickListener(v -> {
            inputResult();
            dismiss();
        });

    }


    protected void inputResult() {
    }


}
