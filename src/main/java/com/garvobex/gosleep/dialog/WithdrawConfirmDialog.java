/*
 * Shows a withdrawal confirmation filled from a WithdrawBean, with the layout chosen by whether
 * the item is a token, and reports the confirm tap through the overridable inputResult hook before
 * closing.
 */
package com.garvobex.gosleep.dialog;

import android.graphics.Color;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.WithdrawBean;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.UIUtils;

@DialogLayoutRes(resId = R.layout.dialog_withdraw)
public class WithdrawConfirmDialog extends BDVH {

    private final WithdrawBean bean;
    /**
     * True selects the token layout, which appends bean.iso to the amounts; false selects the
     * non-token layout, labelled "NFT".
     */
    private final boolean isToken;

    public WithdrawConfirmDialog(WithdrawBean bean, boolean Token){
        this.bean = bean;
        this.isToken = Token;
    }

    @Override
    public void initView(ViewHolder holder) {

        TextView tv_amount_dz = holder.findView(R.id.tv_amount_dz);
        TextView tv_address = holder.findView(R.id.tv_address);
        TextView tv_network = holder.findView(R.id.tv_network);
        TextView tv_coin_iso = holder.findView(R.id.tv_coin_iso);
        TextView tv_amount = holder.findView(R.id.tv_amount);
        TextView tv_gas_fee = holder.findView(R.id.tv_gas_fee);

        tv_address.setText(bean.address);
        tv_network.setText(bean.chain_name);
        if (isToken) {
            tv_coin_iso.setText(bean.iso);
        }else {
            tv_coin_iso.setText("NFT");
        }

        // Only the amount_dz and amount texts differ between the two paths; the gas fee is shown
        // with iso in both.
        if (! isToken) {
            tv_amount_dz.setText(bean.amount_dz);
            UIUtils.setTextViewStyles(tv_amount_dz, "#822FF6", "#AF4EFE", false);

            tv_gas_fee.setText(bean.gas_fee + " " + bean.iso);
            tv_amount.setText(bean.amount);
        } else {
            // The iso is joined with no space and only that part gets the colour and size 14, so
            // amount_dz "12.5" with iso "ABC" shows "12.5ABC".
            UIUtils.setColorSizeSpan(tv_amount_dz, bean.amount_dz + bean.iso, bean.iso, Color.parseColor("#822FF6"), 14);
            UIUtils.setTextViewStyles(tv_amount_dz, "#822FF6", "#AF4EFE", false);

            tv_gas_fee.setText(bean.gas_fee + " " + bean.iso);
            tv_amount.setText(bean.amount + " " + bean.iso);
        }

        holder.findView(R.id.iv_close).setOnClickListener(v -> dismiss());

        holder.findView(R.id.btn_confirm).setOnClickListener(v -> {
            // inputResult runs before dismiss, so an override acts while the dialog is still open.
            inputResult(0);
            dismiss();
        });
    }

    /**
     * Empty hook meant to be overridden; the dialog itself only ever passes 0.
     */
    protected void inputResult(int searchType){

    }

}
