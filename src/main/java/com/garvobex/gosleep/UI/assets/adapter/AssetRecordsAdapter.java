/*
 * Renders one asset-record row: title, time, a direction icon and the amount text for whichever
 * coins the record carries. The five amount strings are parsed as doubles to pick the icon and the
 * layout branch. The displayed numbers are built from the original strings through
 * BalanceUtils.serverToBalance and StringUtils.formatByCoinName. setNewData copies the given list,
 * turning null into an empty one.
 */
package com.garvobex.gosleep.UI.assets.adapter;

import android.view.View;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.assets.bean.AssetBean;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import zcy.applibrary.utils.StringUtils;

public class AssetRecordsAdapter extends BaseQuickAdapter<AssetBean, BaseViewHolder> {

    public AssetRecordsAdapter() {
        super(R.layout.item_asset_adapter, null);
    }

    @Override
    public void setNewData(List<AssetBean> data) {
        List<AssetBean> newData =new ArrayList<>();
        if (data != null){
            newData.addAll(data);
        }
        super.setNewData(newData);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetBean item) {
        TextView item_ges_num = helper.getView(R.id.item_ges_num);
        // Rows are recycled, so the second amount view is hidden first; only the ZZZ-with-NGT
        // branch shows it again.
        item_ges_num.setVisibility(View.GONE);
        helper.setText(R.id.item_coin_name,item.getTitle())
                .setText(R.id.item_date,item.getTime());
        // Each amount getter must return numeric text; null throws NullPointerException, and other
        // non-numeric text throws NumberFormatException.
        double eth = Double.parseDouble(item.getAmount().getMainetcoin());
        double ZZZ = Double.parseDouble(item.getAmount().getS_token());
        double NGT = Double.parseDouble(item.getAmount().getN_token());
        double pool = Double.parseDouble(item.getAmount().getDeputy_chain_coin());
        double BNB = Double.parseDouble(item.getAmount().getBnb());
        // Any positive amount picks ic_log_out; only when all five are zero or negative does
        // ic_log_receive show.
        if (eth > 0 || ZZZ > 0 || NGT > 0 || pool > 0 || BNB > 0){
            helper.setImageResource(R.id.item_log_icon,R.mipmap.ic_log_out);
        }else{
            helper.setImageResource(R.id.item_log_icon,R.mipmap.ic_log_receive);
        }
        // Branches are tried in order and the first match wins: ETH, NGT and ZZZ all non-zero give
        // three lines, then pool, ETH, BNB, ZZZ with NGT split over two views, NGT, and otherwise
        // ZZZ, which is shown even when it is zero. For example, eth 0, pool 0, BNB 0, ZZZ 5, NGT
        // 3 reach the two-view branch. Positive values get a "+" prefix.
        if (eth != 0 && NGT != 0 && ZZZ != 0){
            helper.setText(R.id.item_coin_num,
                    (eth > 0 ? "+" : "") + StringUtils.formatByCoinName("ETH",new BigDecimal(BalanceUtils.serverToBalance(item.getAmount().getMainetcoin()))) + "\n"
                    +(ZZZ > 0 ? "+" : "") + StringUtils.formatByCoinName("ZZZ",new BigDecimal(BalanceUtils.serverToBalance(item.getAmount().getS_token())),0,2) + "\n"
                    +(NGT > 0 ? "+" : "") + StringUtils.formatByCoinName("NGT",new BigDecimal(BalanceUtils.serverToBalance(item.getAmount().getN_token())),0,2));
        }else if (pool != 0){
            // The pool amount is formatted under the ETH coin name.
            helper.setText(R.id.item_coin_num,
                    (pool > 0 ? "+" : "") + StringUtils.formatByCoinName("ETH",new BigDecimal(BalanceUtils.serverToBalance(item.getAmount().getDeputy_chain_coin()))));
        }else if (eth != 0){
            helper.setText(R.id.item_coin_num,
                    (eth > 0 ? "+" : "") + StringUtils.formatByCoinName("ETH",new BigDecimal(BalanceUtils.serverToBalance(item.getAmount().getMainetcoin()))));
        }else if (BNB != 0){
            helper.setText(R.id.item_coin_num,
                    (BNB > 0 ? "+" : "") + StringUtils.formatByCoinName("BNB",new BigDecimal(BalanceUtils.serverToBalance(item.getAmount().getBnb()))));
        }
        else if (NGT != 0 && ZZZ != 0){
            item_ges_num.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_coin_num,
                    (ZZZ > 0 ? "+" : "") + StringUtils.formatByCoinName("ZZZ",new BigDecimal(BalanceUtils.serverToBalance(item.getAmount().getS_token())),0,2));
            helper.setText(R.id.item_ges_num,
                    (NGT > 0 ? "+" : "") + StringUtils.formatByCoinName("NGT",new BigDecimal(BalanceUtils.serverToBalance(item.getAmount().getN_token())),0,2));
        }else if (NGT != 0){
            helper.setText(R.id.item_coin_num,
                    (NGT > 0 ? "+" : "") + StringUtils.formatByCoinName("NGT",new BigDecimal(BalanceUtils.serverToBalance(item.getAmount().getN_token())),0,2));
        }
        else{
            helper.setText(R.id.item_coin_num,
                    (ZZZ > 0 ? "+" : "") + StringUtils.formatByCoinName("ZZZ",new BigDecimal(BalanceUtils.serverToBalance(item.getAmount().getS_token())),0,2));
        }
    }
}
