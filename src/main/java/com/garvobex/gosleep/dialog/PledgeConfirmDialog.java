/*
 * Fills the pledge summary from one PledgedConfirm bean in initView. Confirm reports through
 * inputResult(0) and then dismisses; close only dismisses. The amount is shown as the amount
 * followed by the iso code, styled with UIUtils using the purple colors given here.
 */
package com.garvobex.gosleep.dialog;

import android.graphics.Color;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.PledgedConfirm;

import java.math.BigDecimal;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.StringUtils;
import zcy.applibrary.utils.UIUtils;

/**
 * Confirms a pledge. It shows the amount, cycle, expiry, yield at maturity, profit ratio and the
 * leap ratios for three quality tiers.
 */
@DialogLayoutRes(resId = R.layout.dialog_pledge_confirm)
public class PledgeConfirmDialog extends BDVH {

    private final PledgedConfirm bean;

    public PledgeConfirmDialog(PledgedConfirm bean) {
        this.bean = bean;
    }

    @Override
    public void initView(ViewHolder holder) {

        TextView tvAmount = holder.findView(R.id.tv_amount);
        TextView tvCycle = holder.findView(R.id.tv_cycle);
        TextView tvNName = holder.findView(R.id.tv_n_name);
        TextView nLeapRatio = holder.findView(R.id.n_leap_ratio);
        TextView tvRName = holder.findView(R.id.tv_r_name);
        TextView rLeapRatio = holder.findView(R.id.r_leap_ratio);
        TextView tvSrName = holder.findView(R.id.tv_sr_name);
        TextView srLeapRatio = holder.findView(R.id.sr_leap_ratio);
        TextView tvExpireDate = holder.findView(R.id.tv_expire_date);
        // Cycle, expiry, yield and profit ratio are shown exactly as the strings the bean carries,
        // with no formatting.
        tvCycle.setText(bean.cycle);
        tvExpireDate.setText(bean.expire_date);
        holder.setText(R.id.tv_yield_maturity, bean.yield_maturity);
        holder.setText(R.id.tv_profit_ratio, bean.profit_ratio);
        UIUtils.setColorSizeSpan(tvAmount, bean.amount + bean.iso, bean.iso, Color.parseColor("#822FF6"), 14);
        UIUtils.setTextViewStyles(tvAmount, "#822FF6", "#AF4EFE", false);
        tvAmount.setText(bean.amount + bean.iso);

        // Only a non-empty list is read, and it must then hold at least three entries, since
        // indexes 0, 1 and 2 fill the three tier rows in order. With a null or empty list, the
        // tier rows keep their layout text.
        if (EmptyUtils.isNotEmpty(bean.up_quality) && bean.up_quality.size() > 0) {
            tvNName.setText(bean.up_quality.get(0).quality_name);
            tvRName.setText(bean.up_quality.get(1).quality_name);
            tvSrName.setText(bean.up_quality.get(2).quality_name);

            // Each ratio string must parse as a decimal, because new BigDecimal throws otherwise.
            // The number is not multiplied by 100, so the bean's ratio is expected to be in
            // percent already.
            nLeapRatio.setText(StringUtils.format(new BigDecimal(bean.up_quality.get(0).ratio), 0, 3) + "%");
            rLeapRatio.setText(StringUtils.format(new BigDecimal(bean.up_quality.get(1).ratio), 0, 3) + "%");
            srLeapRatio.setText(StringUtils.format(new BigDecimal(bean.up_quality.get(2).ratio), 0, 3) + "%");
        }

        holder.findView(R.id.iv_close).setOnClickListener(v -> dismiss());

        holder.findView(R.id.btn_confirm).setOnClickListener(v -> {
            inputResult(0);
            dismiss();
        });
    }

    /**
     * Confirm passes 0 as the type.
     */
    protected void inputResult(int type) {
    }

}
