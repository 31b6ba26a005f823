/*
 * Renders pledge log rows: a coin label and icon from the currency, the converted locked quantity,
 * the expiry time, and up to three quality names with their ratios. The type given at construction
 * decides, for every row, whether the status view is visible. setNewData copies the list, so null
 * becomes an empty list.
 */
package com.garvobex.gosleep.UI.pledge.adapter;

import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.bean.PledgeConing;
import com.garvobex.gosleep.bean.PledgeLogBean;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import zcy.applibrary.utils.DateUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.StringUtils;

public class PledgeLogAdapter extends BaseQuickAdapter<PledgeLogBean, BaseViewHolder> {

    /**
     * Fixed for the life of the adapter; only the exact value "history" shows the status column.
     */
    private final String type;


    public PledgeLogAdapter(String type) {
        super(R.layout.item_pledge_log, null);
        this.type = type;
    }

    @Override
    public void setNewData(List<PledgeLogBean> data) {
        List<PledgeLogBean> list = new ArrayList<>();
        if (data != null) {
            list.addAll(data);
        }
        // Handing over a fresh copy keeps later changes to the caller's list from reaching the
        // adapter's data without a refresh.
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PledgeLogBean item) {
        // 历史记录才显示状态
        helper.setVisible(R.id.tv_status, type.equals("history"));
        ((TextView) helper.getView(R.id.tv_iso)).setText(PledgeConing.getCoinIsoByType(item.getCurrency()));
        // The ISO label and the icon are both looked up from the same currency value through
        // PledgeConing.
        helper.setImageResource(R.id.ic_img, PledgeConing.getCoinDrw(item.getCurrency()));
        //锁仓金额
        helper.setText(R.id.tv_quantity, StringUtils.format(BalanceUtils.serverToBalance(item.getQuantity())));
        //结束时间
        helper.setText(R.id.tv_date, DateUtils.convertToString(item.getExpire_date(), "yyyy-MM-dd HH:mm"));
        // Needs at least three up-quality entries, read in order as N, R and SR; with fewer, these
        // six views are cleared so a reused row shows no earlier text.
        if (EmptyUtils.isNotEmpty(item.getUp_quality()) && item.getUp_quality().size() >= 3) {
            // Each ratio string is parsed into a BigDecimal, formatted by StringUtils.format and
            // given a percent sign; a ratio that is not a number string makes the BigDecimal
            // constructor throw.
            helper.setText(R.id.tv_n_name, item.getUp_quality().get(0).quality_name)
                    .setText(R.id.tv_r_name, item.getUp_quality().get(1).quality_name)
                    .setText(R.id.tv_sr_name, item.getUp_quality().get(2).quality_name)
                    .setText(R.id.n_leap_ratio, StringUtils.format(new BigDecimal(item.getUp_quality().get(0).ratio), 0, 3) + "%")
                    .setText(R.id.r_leap_ratio, StringUtils.format(new BigDecimal(item.getUp_quality().get(1).ratio), 0, 3) + "%")
                    .setText(R.id.sr_leap_ratio, StringUtils.format(new BigDecimal(item.getUp_quality().get(2).ratio), 0, 3) + "%");
        } else {
            helper.setText(R.id.tv_n_name, "")
                    .setText(R.id.tv_r_name, "")
                    .setText(R.id.tv_sr_name, "")
                    .setText(R.id.n_leap_ratio, "")
                    .setText(R.id.r_leap_ratio, "")
                    .setText(R.id.sr_leap_ratio, "");
        }


    }
}
