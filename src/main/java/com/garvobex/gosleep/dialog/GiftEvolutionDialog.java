/*
 * Shows what evolving a gift NFT costs and asks the server to perform the evolution. On setup it
 * requests the cost list, which fills the coin icon, amount, title and hint. Unless the dialog is
 * in receive mode, it also requests the sleep reward list, which sets isIncome. The evolve button
 * reads isIncome: with pending rewards it first opens a ConfirmDialog whose confirmation runs
 * giftEvolution, otherwise it runs giftEvolution directly. A successful evolution hands the
 * returned NftBean to inputResult.
 */
package com.garvobex.gosleep.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.HomeSleepData;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.utils.BalanceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.StringUtils;
import zcy.applibrary.utils.UIUtils;

@DialogLayoutRes(resId = R.layout.dialog_gift_evolution, gravity = Gravity.CENTER)
public class GiftEvolutionDialog extends BDVH {

    TextView tv_title;
    TextView tv_hint;
    TextView tv_amount;
    ImageView iv_coin_icon;
    /**
     * Written only by getSleepDate: true when the reward reply holds a non-empty reward list.
     * Until that reply arrives, and always when isReceive is true, it stays false and the evolve
     * button skips confirmation.
     */
    private boolean isIncome=false;
    private final FragmentActivity context;
    private final boolean isReceive;

    public GiftEvolutionDialog(FragmentActivity context, boolean isReceive) {
        this.context = context;
        this.isReceive = isReceive;
    }

    @Override
    public void initView(ViewHolder holder) {
        tv_title = holder.findView(R.id.tv_title);
        tv_hint = holder.findView(R.id.tv_hint);
        tv_amount = holder.findView(R.id.tv_amount);
        iv_coin_icon = holder.findView(R.id.iv_coin_icon);
        // Both requests answer asynchronously; their callbacks fill the views and set isIncome
        // later.
        getEvolutionCost();
        if (!isReceive){
            getSleepDate();
        }
        holder.findView(R.id.dialog_close).setOnClickListener(v -> {
                    // Null marks a close with no evolution; the default inputResult already
                    // dismisses, so the next dismiss matters only when a subclass overrides it.
                    inputResult(null);
                    dismiss();
                }
        );
        holder.findView(R.id.btn_evolution).setOnClickListener(v -> {
            if (isIncome){
                showDialog(new ConfirmDialog() {
                    @Override
                    protected void inputResult() {
                        giftEvolution();
                    }
                }, context);
            }else {
                giftEvolution();
            }

        });

    }

    /**
     * By default this only dismisses; overrides receive the evolved NftBean, or null from the
     * close button.
     */
    protected void inputResult(NftBean nft){
        dismiss();
    }

    private void getEvolutionCost() {
        Map<String, Object> map = new HashMap<>();
        HttpRequests.PostRequests(map, "/sleep_nft/gift_nft_level_up_cost", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR result) {
                if (result.getRet() == 0) {
                    // Each cost_list entry is itself a list: entries 0 and 1 hold a coin type and
                    // an amount, and entry 2 holds a percentage in its first element.
                    List<ArrayList> cost_list = result.parseArray(ArrayList.class,result.dataToJson().getString("cost_list"));
                    for (int i = 0; i <cost_list.size() ; i++) {
                        if (i==0||i==1){
                            if (cost_list.get(i).size()<2){
                                continue;
                            }
                            // A zero or negative amount leaves the views untouched. When both coin
                            // entries are positive, entry 1 overwrites entry 0 because both write
                            // the same icon and amount views. Example: [[1,"500"],[2,"0"],[30]]
                            // shows the type-1 coin with 500 converted by serverToBalance.
                            if (Double.parseDouble(cost_list.get(i).get(1).toString())>0){
                                if (cost_list.get(i).get(0).toString().equals("1")){
                                    iv_coin_icon.setImageResource(R.mipmap.ic_coin_ngt20);
                                    tv_amount.setText(StringUtils.formatByCoinName(MyApp.str(R.string.ngt), new BigDecimal(BalanceUtils.serverToBalance(cost_list.get(i).get(1).toString())), 0, 2));
                                }else if (cost_list.get(i).get(0).toString().equals("2")){
                                    iv_coin_icon.setImageResource(R.mipmap.ic_coin_zzz20);
                                    tv_amount.setText(StringUtils.formatByCoinName(MyApp.str(R.string.zzz), new BigDecimal(BalanceUtils.serverToBalance(cost_list.get(i).get(1).toString())), 0, 2));
                                }
                            }
                        }
                        if (i==2){
                            String title=GiftEvolutionDialog.this.context.getString(R.string.evolution_dialog_title);
                            // A value of 30 becomes "30%", which fills the title format and is
                            // recoloured and resized inside it, and also fills the hint format.
                            String percent=cost_list.get(i).get(0).toString()+"%";
                            UIUtils.setColorSizeSpan(tv_title, String.format(title,percent),percent, Color.parseColor("#822FF6"),30);
                            tv_hint.setText(String.format(GiftEvolutionDialog.this.context.getString(R.string.evolution_dialog_hint),percent));
                        }
                    }
                }
            }
        });
    }

    final void giftEvolution() {
        Map<String, Object> map = new HashMap<>();
        HttpRequests.PostRequests(map, "/sleep_nft/gift_nft_level_up", new HttpSimpleCallback(context) {
            @Override
            public void onSuccess(HR result) {
                if (result.getRet() == 0) {
                    MyLog.i(GiftEvolutionDialog.this.context.getString(R.string.Success));
                    NftBean nftBean = result.parseObject(NftBean.class);
                    // The dismiss that follows closes the dialog even when an override of
                    // inputResult does not; a non-zero ret leaves the dialog open.
                    GiftEvolutionDialog.this.inputResult(nftBean);
                    GiftEvolutionDialog.this.dismiss();
                }
            }
        });
    }

    /**
     * Wraps the holder in a new BaseDialog and shows it with no tag. Any exception from showing is
     * only logged, so a failed show leaves the evolution unstarted.
     */
    public void showDialog(BDVH holder, FragmentActivity context) {
        try {
            new BaseDialog().setHolder(holder).show(context.getSupportFragmentManager(), null);
        } catch (Exception e) {
            MyLog.i("----------" + e.getMessage());
        }
    }
    private void getSleepDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("sleep_time_list", new ArrayList<Long>());
        HttpRequests.PostRequests(map, "/sleep_nft/new_sleep_reward", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR result) {
                MyLog.i("getSleepDate=" + result.getData());
                if (result.getRet() == 0) {

                    // An empty data string leaves isIncome unchanged; otherwise a reward list that
                    // is null or empty sets it to false.
                    if (!TextUtils.isEmpty(result.getData())) {
                        HomeSleepData sleepData = result.parseObject(HomeSleepData.class);
                        if (EmptyUtils.isNotEmpty(sleepData.getReward_list())) {
                            if (sleepData.getReward_list().size() > 0) {
                                isIncome = true;
                            } else {
                                isIncome = false;
                            }
                        } else {
                            isIncome = false;
                        }
                    }
                }

            }
        });
    }
}
