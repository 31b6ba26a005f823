/*
 * Shows a given title and message in the account tip layout with one action button, chosen by
 * isRepair. Repair reports 1, acknowledge reports 0, and closing calls inputDismiss; each is
 * followed by dismiss.
 */
package com.garvobex.gosleep.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;

import zcy.applibrary.holder.ViewHolder;

@DialogLayoutRes(resId = R.layout.dialog_account_tip)
public class NFTTipDialog extends BDVH {
    String title_str;
    String hint_str;
    boolean isRepair;

    public NFTTipDialog(String title_str, String hint_str,boolean isRepair) {
        this.title_str = title_str;
        this.hint_str = hint_str;
        this.isRepair=isRepair;
    }

    @Override
    public void initView(ViewHolder holder) {
        TextView tv_title = holder.findView(R.id.tv_title);
        TextView tv_hint = holder.findView(R.id.tv_hint);
        TextView tv_repair = holder.findView(R.id.btn_repair);
        TextView tv_i_know = holder.findView(R.id.btn_i_know);
        // The two buttons are complementary: isRepair true shows only repair, and false shows only
        // acknowledge.
        tv_repair.setVisibility(isRepair?View.VISIBLE:View.GONE);
        tv_i_know.setVisibility(!isRepair?View.VISIBLE:View.GONE);
        LinearLayout ll_btn = holder.findView(R.id.ll_btn);
        ll_btn.setVisibility(View.VISIBLE);
        tv_title.setText(title_str);
        tv_hint.setText(hint_str);

        holder.findView(R.id.iv_close).setOnClickListener(v -> {
            inputDismiss();
            dismiss();
        });
        holder.findView(R.id.btn_i_know).setOnClickListener(v -> {
            inputResult(0);
            dismiss();
        });
        holder.findView(R.id.btn_repair).setOnClickListener(v -> {
            inputResult(1);
            dismiss();
        });

    }

    /**
     * Empty hook that runs before dismiss when the close icon is tapped.
     */
    protected void inputDismiss() {

    }

    /**
     * Empty by default; receives 0 from acknowledge or 1 from repair.
     */
    protected void inputResult(int type) {
    }
}
