/*
 * Shows an NFT's level, efficiency and comfort values next to what the next level would add, and
 * lets the user pay for an upgrade. afterViews takes the NftBean from parseObject, draws it with
 * upDateUI and asks the server for the next level's cost through getSpendCoins. Tapping btn_claim
 * below the max level posts /sleep_nft/level_up; on success the returned attribute replaces bean,
 * a one-shot SVGA animation plays with the button disabled, two EventBus events are posted, and
 * the cost is fetched again unless the new level is the maximum. Every method reads the shared
 * bean field, so it must be set before any of them run.
 */
package com.garvobex.gosleep.UI.nft.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.Constants;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.HitTipsBean;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.dialog.AccountTipDialog;
import com.garvobex.gosleep.dialog.NFTTipDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.SvgaHelper;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.GlideUtil;
import com.garvobex.gosleep.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.StringUtils;

@LayoutRes(resId = R.layout.fragment_nft_upgrade, backId = R.id.simple_title_back_iv)
public class NftUpgradeFragment extends BaseFragment {

    @BindView(R.id.pb_efficiency)
    ProgressBar pb_efficiency;
    @BindView(R.id.pb_comfort)
    ProgressBar pb_comfort;
    @BindView(R.id.ll_new_function)
    LinearLayout ll_new_function;
    @BindView(R.id.img_nft)
    RoundedImageView img_nft;
    @BindView(R.id.tv_efficiency)
    TextView tv_efficiency;
    @BindView(R.id.tv_efficiency_value)
    TextView tv_efficiency_value;
    @BindView(R.id.tv_efficiency_add)
    TextView tv_efficiency_add;
    @BindView(R.id.tv_comfort_value)
    TextView tv_comfort_value;
    @BindView(R.id.tv_comfort_add)
    TextView tv_comfort_add;
    @BindView(R.id.n_coin)
    TextView n_coin;
    @BindView(R.id.s_coin)
    TextView s_coin;
    @BindView(R.id.pb_level)
    ProgressBar pb_level;
    @BindView(R.id.upgrade_bg)
    SVGAImageView upgrade_bg;
    @BindView(R.id.tv_sj)
    TextView tv_sj;
    @BindView(R.id.btn_claim)
    Button btn_claim;
    @BindView(R.id.tv_comfort)
    TextView tv_comfort;


    /**
     * The NFT on screen; replaced by the server's copy after each successful level_up and read by
     * every UI method.
     */
    private NftBean bean;
    /**
     * Raw cost amounts from the last cost_list reply, before BalanceUtils conversion; they only
     * decide whether n_coin and s_coin are visible.
     */
    private double nCost;
    private double sCost;

    @Override
    protected void afterViews() {
        holder.setText(R.id.simple_title_name_tv, MyApp.currentActivity.getString(R.string.Upgrade));
        // bean must be assigned here, before upDateUI and getSpendCoins, since both dereference
        // it.
        bean = parseObject(NftBean.class);
        GlideUtil.loadPicsFitHeight(getContext(),bean.getImage(),img_nft);
        addViewListeners(R.id.btn_claim,R.id.tv_comfort);
        // The help icon opens an AccountTipDialog with the upgrade explanation; isRepeatClick
        // drops rapid double taps.
        inflateTitleRightIv(R.mipmap.ic_help, v -> {
            //提示
            if (isRepeatClick())return;
            String title = MyApp.currentActivity.getString(R.string.tv_upgrade_title);
            String contact = MyApp.currentActivity.getString(R.string.tv_upgrade_title_hint);
            showDialog(new AccountTipDialog(getActivity(),title, contact));

        });
        // Draws from the local bean right away; the cost labels fill in later when the cost
        // request answers.
        upDateUI();
        getSpendCoins();
    }

    //全局刷新ui
    private void upDateUI() {
        // At or above the cap the stat shows the cap itself with a hot icon, the lv_pbar drawable
        // and no '+' gain; below it the current value and the next level's gain are shown.
        if(bean.getN_output()>=bean.max_attribute.n_output_max){
            holder.setText(R.id.tv_efficiency_add,"");
            tv_efficiency_value.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_hot, 0, 0, 0);
            pb_efficiency.setProgressDrawable(MyApp.currentActivity.getDrawable(R.drawable.lv_pbar));
            holder.setText(R.id.tv_efficiency_value, StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(bean.max_attribute.n_output_max+"")), 0, 0));
        }else{
            pb_efficiency.setProgressDrawable(MyApp.currentActivity.getDrawable(R.drawable.attributes_pbar_1));
            holder.setText(R.id.tv_efficiency_value, StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(bean.getN_output()+"")), 0, 0));
            // A next-level gain of zero or less shows an empty string rather than '+0'.
            holder.setText(R.id.tv_efficiency_add, bean.next_level_attribute.n_output_next>0?"+" + StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(bean.next_level_attribute.n_output_next+"")), 0, 0):"");
        }
        if(bean.getS_output()>=bean.max_attribute.s_output_max){
            tv_comfort_value.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_hot, 0, 0, 0);
            holder.setText(R.id.tv_comfort_value, StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(bean.max_attribute.s_output_max+"")), 0, 0));
            tv_comfort_add.setText("");
        }else{
            tv_comfort_value.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            holder.setText(R.id.tv_comfort_value, StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(bean.getS_output()+"")), 0, 0));
            holder.setText(R.id.tv_comfort_add, bean.next_level_attribute.s_output_next>0?"+" + StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(bean.next_level_attribute.s_output_next+"")), 0, 0):"");
        }
        // The comfort caption switches to a different string once the NFT is at max_level.
        if(bean.getLevel()>=bean.max_attribute.max_level){
            tv_comfort.setText(R.string.zzz_output_1);
        }else{
            tv_comfort.setText(R.string.zzz_output);
        }

        // The new-function row is hidden when getNextLevelFunction returns null or an empty
        // string.
        String fun = bean.getNextLevelFunction(bean.getNext_level_function(),getContext());
        ll_new_function.setVisibility(TextUtils.isEmpty(fun)?View.GONE:View.VISIBLE);
        holder.setText(R.id.tv_new_function, fun);
        holder.setText(R.id.nft_num,NftBean.getTokenId(bean.getToken_id()));
        holder.setText(R.id.tv_current_lv,bean.getLevel()+"");
        if(bean.getLevel()>=bean.max_attribute.max_level){
            holder.setText(R.id.tv_lv_add,"");
        }else{
            holder.setText(R.id.tv_lv_add,"+1");
        }
        // Each bar draws the current value as primary progress and the value after upgrading as
        // secondary progress; e.g. level 3 of max 10 draws 3 solid and 4 as the preview. Max is
        // set before progress because ProgressBar clamps progress to its current max, and outputs
        // are cast to int, dropping fractions.
        pb_level.setMax(bean.max_attribute.max_level);
        pb_level.setSecondaryProgress(bean.getLevel()+ 1);
        pb_efficiency.setMax((int) bean.max_attribute.n_output_max);
        pb_efficiency.setSecondaryProgress((int) (bean.getN_output()+ bean.next_level_attribute.n_output_next));
        pb_comfort.setMax((int) bean.max_attribute.s_output_max);
        pb_comfort.setSecondaryProgress((int) (bean.getS_output()+ bean.next_level_attribute.s_output_next));
        pb_level.setProgress(bean.getLevel());
        pb_efficiency.setProgress((int) bean.getN_output());
        pb_comfort.setProgress((int) bean.getS_output());
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    public void onClick(View v) {
        // One debounce check covers both clickable views.
        if (isRepeatClick()) return;
        if(v.getId() == R.id.tv_comfort){
            // Tip text comes from the hit-tip entry under name_zzz_output; if none is found no
            // dialog opens.
            HitTipsBean tipsBean = Utils.getHitTip(Constants.name_zzz_output);
            if(EmptyUtils.isEmpty(tipsBean)) return;
            showDialog(new NFTTipDialog(tipsBean.title, tipsBean.content, false));
        }

        if(v.getId() == R.id.btn_claim){
            // The max-level check uses the bean's own max_attribute and stops with a toast before
            // any request is sent.
            if(bean.getLevel()>=bean.max_attribute.max_level){
                MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.upgrade_max_hint));
                return;
            }
            nftUpgrade();
        }
    }

    //升级
    private void nftUpgrade(){
        // Only the NFT's db_id is sent; the new stats are read from the response's attribute field
        // rather than computed here.
        Map<String, Object> map = new HashMap<>();
        map.put("db_id", bean.getDb_id());
        HttpRequests.PostRequests(map,  "/sleep_nft/level_up", new HttpSimpleCallback(getActivity(),true) {
            @Override
            public void onSuccess(HR result) {
                // A non-zero ret leaves bean and the UI unchanged.
                if (result.getRet() == 0L) {
                    String attribute = result.dataToJson().getString("attribute");
                    bean = result.parseObject(NftBean.class,attribute);
                    loadHomeBgAnimation(SvgaHelper.getSvageHelper().getUpgrade_bg());
                    // RefreshNftData carries the updated bean to subscribers; RefreshNftList is
                    // posted separately with no payload.
                    EventBus.getDefault().post(new KSEventBusBean.RefreshNftData(bean));
                    EventBus.getDefault().post(new KSEventBusBean.RefreshNftList());
                    // At max level there is no next cost to ask for, so the cost labels and tv_sj
                    // are hidden instead.
                    if(bean.getLevel()<bean.max_attribute.max_level){
                        getSpendCoins();
                    }else{
                        s_coin.setVisibility(View.GONE);
                        n_coin.setVisibility(View.GONE);
                        tv_sj.setVisibility(View.GONE);
                    }
                    upDateUI();
                }
            }
        });
    }

    //获取数值  等级提升所需花费
    private void getSpendCoins() {
        Map<String, Object> map = new HashMap<>();
        // Cost is requested for level + 1 and the NFT's quality, so bean must already hold the
        // current level.
        map.put("level", bean.getLevel()+1);
        map.put("quality", bean.getQuality());
        HttpRequests.PostRequests(map,  "/sleep_nft/level_up_cost", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR result) {
                if (result.getRet() == 0L) {
                    String attribute = result.dataToJson().getString("cost_list");
                    // cost_list is read as a list of [type, amount] pairs: entries with fewer than
                    // two items are skipped, type "1" fills n_coin, type "2" fills s_coin, other
                    // types are ignored. E.g. [["1","500"],["2","0"]] shows n_coin and hides
                    // s_coin because its amount is 0; a type missing from the reply leaves its
                    // label as it was.
                    List<ArrayList> list = result.parseArray(ArrayList.class,attribute);
                    for (int a = 0; a < list.size(); a++) {
                        if(list.get(a).size()>=2){
                            if(list.get(a).get(0).toString().equals("1")){
                                n_coin.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance((list.get(a).get(1)).toString())), 0, 2));
                                nCost = Double.parseDouble((list.get(a).get(1).toString()));
                                n_coin.setVisibility(nCost>0?View.VISIBLE:View.GONE);
                            }
                            if(list.get(a).get(0).toString().equals("2")){
                                s_coin.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance((list.get(a).get(1)).toString())), 0, 2));
                                sCost = Double.parseDouble((list.get(a).get(1).toString()));
                                s_coin.setVisibility(sCost>0?View.VISIBLE:View.GONE);
                            }

                        }
                    }
                }
            }
        });
    }


    /**
     * Plays the upgrade animation once over the screen and disables btn_claim until it ends, so
     * another upgrade can't start mid-animation. A ready entity from SvgaHelper is used when
     * given; otherwise upgrade_bg.svga is decoded from assets asynchronously and played on
     * completion.
     */
    private void loadHomeBgAnimation(SVGAVideoEntity entity) {
        upgrade_bg.setVisibility(View.VISIBLE);
        btn_claim.setEnabled(false);
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setClickArea("img_10");
        if (entity == null) {
            SVGAParser.Companion.shareParser().decodeFromAssets("upgrade_bg.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable svgaDrawable = new SVGADrawable(videoItem, dynamicEntity);
                    upgrade_bg.setImageDrawable(svgaDrawable);
                    upgrade_bg.setLoops(1);
                    upgrade_bg.startAnimation();
                }
                @Override
                public void onError() {
                }
            }, null);
        } else {
            SVGADrawable drawable = new SVGADrawable(entity, dynamicEntity);
            upgrade_bg.setImageDrawable(drawable);
            upgrade_bg.setLoops(1);
            upgrade_bg.startAnimation();
        }
        // onFinished hides the animation view again and re-enables btn_claim; the other callbacks
        // do nothing.
        upgrade_bg.setCallback(new SVGACallback(){
            @Override
            public void onFinished() {
                upgrade_bg.setVisibility(View.GONE);
                btn_claim.setEnabled(true);
            }
            @Override
            public void onPause() {

            }
            @Override
            public void onRepeat() {

            }
            @Override
            public void onStep(int i, double v) {

            }

        });

    }

}
