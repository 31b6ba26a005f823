/*
 * Dialog for picking a chain before confirming. Tapping one of two rows stores a chain value in
 * chainType and swaps the two check icons so only the tapped row looks selected. Confirm then
 * passes that value to inputResult, which subclasses override, and dismisses.
 */
package com.garvobex.gosleep.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyToast;

@DialogLayoutRes(resId = R.layout.dialog_chain_select)
public class ChainSelectDialog extends BDVH {

    /**
     * Starts empty, which confirm treats as nothing picked; the rl_bsc row writes "arbitrum" and
     * the rl_eth row writes "bnb".
     */
    String chainType = "";
    private final Context context;

    public ChainSelectDialog(Context context) {
        this.context = context;
    }

    @Override
    public void initView(ViewHolder holder) {
        holder.findView(R.id.iv_close).setOnClickListener(v -> dismiss());

        ImageView bsc_select = holder.findView(R.id.iv_bsc_select);
        ImageView eth_select = holder.findView(R.id.iv_eth_select);

        RelativeLayout rl_bsc = holder.findView(R.id.rl_bsc);
        RelativeLayout rl_eth = holder.findView(R.id.rl_eth);

        holder.findView(R.id.rl_bsc).setOnClickListener(view -> {
            chainType = "arbitrum";
            bsc_select.setImageResource(R.mipmap.ic_chain_selected);
            eth_select.setImageResource(R.mipmap.ic_chain_unselected);
        });
        holder.findView(R.id.rl_eth).setOnClickListener(view -> {
            chainType = "bnb";
            bsc_select.setImageResource(R.mipmap.ic_chain_unselected);
            eth_select.setImageResource(R.mipmap.ic_chain_selected);
        });

        holder.findView(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no pick made, confirm only shows a toast and leaves the dialog open.
                if (EmptyUtils.isEmpty(chainType)) {
                    MyToast.makeTextLong(context.getString(R.string.please_select_chain));
                    return;
                }
                inputResult(chainType);
                dismiss();
            }
        });

    }

    /**
     * The default just dismisses; subclasses override it to act on the picked chain value.
     */
    protected void inputResult(String value) {
        dismiss();
    }

}
