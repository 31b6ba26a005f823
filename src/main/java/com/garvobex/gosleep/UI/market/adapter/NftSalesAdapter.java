/*
 * Shows marketplace listings as rows: the constructor fixes a market type and reads the current
 * user id and single-market config from SPUtils, and convert picks per row which attribute object,
 * coin label and wear or module line to show. A row whose start time is still ahead gets a
 * one-second CountDownTimer stored in a SparseArray keyed by its start-time view's hash. A
 * recycled view therefore cancels its previous timer before a new one starts, and cancelAllTimers
 * stops every stored timer.
 */
package com.garvobex.gosleep.UI.market.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.bean.MarketConfigEntity;
import com.garvobex.gosleep.bean.MarketItemBean;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.GlideUtil;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import zcy.applibrary.utils.EmptyUtils;

public class NftSalesAdapter extends BaseQuickAdapter<MarketItemBean, BaseViewHolder> {

    /**
     * Chooses the binding branch: 1 shows wear-rated NFTs, 3 shows modules, and any other value
     * decides per item by nft_db_id.
     */
    int type = -1;
    /**
     * Keyed by the tv_start_time view's hashCode, so putting a new timer for the same view
     * overwrites the earlier entry.
     */
    private SparseArray<CountDownTimer> countDownCounters=new SparseArray<>();
    private int uid;
    private MarketConfigEntity singleMarketConfig;
    public NftSalesAdapter(int type) {
        super(R.layout.item_nft_sales, null);
        this.type = type;
        uid= SPUtils.getUserId();
        singleMarketConfig= SPUtils.getSingleMarketConing();
    }

    @Override
    public void setNewData(List<MarketItemBean> data) {
        // Copies into a new list so a null argument becomes an empty list and the adapter does not
        // hold the caller's list.
        List<MarketItemBean> items=new ArrayList<>();
        if(data!=null) items.addAll(data);
        super.setNewData(items);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MarketItemBean itemBean) {

        String coinType;
        NftBean nftAttr;
        final TextView tv_amount = helper.getView(R.id.tv_amount);
        final TextView tv_start_time = helper.getView(R.id.tv_start_time);
        final ImageView  my_icon = helper.getView(R.id.iv_my_icon);
        final ProgressBar pb_durability = helper.getView(R.id.pb_durability);
        if(type==1){

            nftAttr = itemBean.getNft_attr();
            coinType= Utils.getChainByIso(nftAttr.getChain());
            //磨损度
            helper.setText(R.id.nft_mint,mContext.getResources().getString(R.string.abrasion)+" "+(int)(nftAttr.getWear_degree()*100)+"%");
            pb_durability.setMax(100);
            pb_durability.setProgress((int)(nftAttr.getWear_degree()*100));
        }else if(type==3){   //模块市场

            // With no stored single-market config the price unit falls back to "NGT", otherwise it
            // comes from the config's price_type.
            coinType= EmptyUtils.isEmpty(singleMarketConfig)?"NGT":Utils.getCoinIsoByType(singleMarketConfig.getPrice_type());
            nftAttr = itemBean.getModule_attr();
            pb_durability.setVisibility(View.GONE);
            helper.setText(R.id.nft_mint,NftBean.getModuleName(mContext,nftAttr.getToken_type()));
        }else {
            nftAttr = itemBean.getNft_attr();
            // A positive nft_db_id binds like type 1 with the chain coin and wear bar; otherwise
            // it binds like a module, with the bar INVISIBLE so the row keeps its height.
            boolean isHet= itemBean.getNft_db_id()>0;
            if(isHet){
                coinType= Utils.getChainByIso(nftAttr.getChain());
                // Visibility is set in both branches because a recycled view may still carry the
                // other branch's state.
                pb_durability.setVisibility(View.VISIBLE);
                helper.setText(R.id.nft_mint,mContext.getResources().getString(R.string.abrasion)+" "+(int)(nftAttr.getWear_degree()*100)+"%");
                pb_durability.setMax(100);
                pb_durability.setProgress((int)(nftAttr.getWear_degree()*100));
            }else{
                coinType= EmptyUtils.isEmpty(singleMarketConfig)?"NGT":Utils.getCoinIsoByType(singleMarketConfig.getPrice_type());
                pb_durability.setVisibility(View.INVISIBLE);
                helper.setText(R.id.nft_mint,NftBean.getModuleName(mContext,nftAttr.getToken_type()));
            }

        }

        final ImageView nft_icon = helper.getView(R.id.nft_icon);
        // An empty token id is passed on as "" rather than its raw value.
        helper.setText(R.id.nft_num,NftBean.getTokenId(EmptyUtils.isEmpty(nftAttr.getToken_id())? "" :nftAttr.getToken_id()))
                .setText(R.id.tv_pz, nftAttr.getQuality_str(nftAttr.getSource_type()))
                .setText(R.id.nft_level,"Lv."+nftAttr.getLevel());
        helper.setBackgroundRes(R.id.tv_pz,nftAttr.getQuality_drw(nftAttr.getQuality()));
        tv_amount.setText(BalanceUtils.serverToBalance(itemBean.getPrice()) + " " + coinType);
        // The owner marker shows only when the listing's uid equals the uid read at construction.
        my_icon.setVisibility(itemBean.getUid()==uid?View.VISIBLE:View.GONE);
        GlideUtil.loadImage(nft_icon, nftAttr.getImage());
        // The old timer bound to this recycled view must be cancelled, or its ticks would keep
        // writing into the new row's label.
        final CountDownTimer currentTimer=countDownCounters.get(helper.getView(R.id.tv_start_time).hashCode());
        if(currentTimer!=null){
            currentTimer.cancel();
        }
        // start_time is in seconds, so a start 60 s ahead gives about 60000 ms; zero or less means
        // the sale has begun.
        long millisInFuture = itemBean.getStart_time() * 1000L - System.currentTimeMillis(); //start_time 单位秒
        if (millisInFuture > 0) {
            tv_amount.setBackgroundResource(R.drawable.bg_10ffffff_25);
            helper.setVisible(R.id.tv_start_time, true);
            tv_start_time.setVisibility(View.VISIBLE);
            // Ticks every 1000 ms; onFinish hides the label and switches the price to the
            // btn_select background, as the already-started branch does.
            CountDownTimer timer=new CountDownTimer(millisInFuture, 1000) {

                public void onTick(long millisUntilFinished) {
                    helper.setText(R.id.tv_start_time, getDurationInString(millisUntilFinished / 1000));
                }

                public void onFinish() {
                    tv_start_time.setText("");
                    tv_start_time.setVisibility(View.GONE);
                    tv_amount.setBackgroundResource(R.drawable.btn_select);
                }
            }.start();
            countDownCounters.put(helper.getView(R.id.tv_start_time).hashCode(),timer);
        } else {
            tv_amount.setBackgroundResource(R.drawable.btn_select);
            tv_start_time.setText("");
            tv_start_time.setVisibility(View.GONE);
        }

        // Taps on the price reach the host through the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_amount);

    }

    /**
     * Cancels each stored timer; the entries stay in the array.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        for(int j=0,size=countDownCounters.size();j<size;j++){
            final CountDownTimer currentTimer=countDownCounters.get(countDownCounters.keyAt(j));
            if(currentTimer!=null){
                currentTimer.cancel();
            }
        }
    }

    /**
     * Formats seconds without padding non-zero parts: 125 gives "2m:5s", 60 gives "1m:00s", 45
     * gives "00m:45s", and 0 gives "".
     */
    public static String getDurationInString(final long time) {
        StringBuffer ret = new StringBuffer();
        if (time == 0) {
            return "";
        }
        long minute = time / 60;
        long second = time % 60;
        if (minute > 0) {
            ret.append(minute).append("m:");
        }else {
            ret.append("00m:");
        }
        if (second > 0) {
            ret.append(second).append("s");
        }else {
            ret.append("00s");
        }
        return ret.toString();
    }
}
