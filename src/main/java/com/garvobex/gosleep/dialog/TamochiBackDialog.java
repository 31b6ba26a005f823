/*
 * Two buttons each close the dialog and then report through the overridable inputResult: 0 for
 * cancel and 1 for acknowledge.
 */
package com.garvobex.gosleep.dialog;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;

import zcy.applibrary.holder.ViewHolder;

@DialogLayoutRes(resId = R.layout.dialog_tamochi_back)
public class TamochiBackDialog extends BDVH {

    @Override
    public void initView(ViewHolder holder) {
        holder.findView(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
            inputResult(0);
        });

        holder.findView(R.id.btn_i_know).setOnClickListener(v -> {
            dismiss();
            inputResult(1);
        });
    }

    /**
     * Empty by default; subclasses override it to act on the choice.
     */
    protected void inputResult(int type) {

    }
}
