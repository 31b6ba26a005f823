/*
 * Shows one NFT module's details and lets the user use or cancel it, open the upgrade screen, list
 * it for sale, or read tip dialogs. afterViews reads the bean from the arguments, loads the market
 * config and draws the views through upDateUI. Every later change to bean goes back through
 * upDateUI, so the views are always redrawn from the bean. Those changes come from a server reload
 * after use or cancel, or from a RefreshSingleData event. Use and cancel post to the server,
 * re-fetch this module's info and broadcast RefreshNftUse on EventBus.
 */
package com.garvobex.gosleep.UI.nft.ui;

import android.graphics.Color;
import android.view.View;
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
import com.garvobex.gosleep.bean.MarketConfigEntity;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.bean.PartImageBean;
import com.garvobex.gosleep.bean.UsedNftInfo;
import com.garvobex.gosleep.dialog.AddMarketDialog;
import com.garvobex.gosleep.dialog.NFTTipDialog;
import com.garvobex.gosleep.dialog.loadingEffectDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.utils.GlideUtil;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyToast;

@LayoutRes(resId = R.layout.fragment_single_info, backId = R.id.simple_title_back_iv)
public class SingleInfoFragment extends BaseFragment {
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.btn_use)
    TextView btn_use;

    @BindView(R.id.btn_upgrade)
    TextView btn_upgrade;
    @BindView(R.id.iv_add_market)
    TextView iv_add_market;

    @BindView(R.id.nft_num)
    TextView nft_num;
    @BindView(R.id.nft_type)
    TextView nft_type;
    @BindView(R.id.tv_current_lv)
    TextView tv_current_lv;
    @BindView(R.id.tv_efficiency)
    TextView tv_efficiency;
    @BindView(R.id.pb_level)
    ProgressBar pb_level;

    @BindView(R.id.img_nft)
    RoundedImageView img_nft;
    @BindView(R.id.tv_increase_value)
    TextView tv_increase_value;

    private NftBean bean;

    private MarketConfigEntity marketConfig;


    @Override
    protected void afterViews() {
        // bean must be non-null before upDateUI runs, because every method below dereferences it
        // without a check.
        bean = parseObject(NftBean.class);

        holder.setText(R.id.simple_title_name_tv, R.string.Details);
        // Read once per view creation. The sale branch of onClick compares the module's quality
        // against getQuality_limit from this object.
        marketConfig = SPUtils.getSingleMarketConing();

        // tv_current_lv_lab has no bound field, but it still gets a listener so that tapping the
        // level label shows the same tip as tapping the value.
        addViewListeners(R.id.btn_upgrade, R.id.btn_use, R.id.iv_add_market,R.id.tv_name,R.id.nft_type,R.id.tv_current_lv,R.id.tv_efficiency,R.id.tv_current_lv_lab,R.id.tv_increase_value);
        upDateUI();
    }

    private void upDateUI() {

        // State 10 is the only state drawn with the active sale look, matching onClick, which
        // rejects a sale in any other state. "#40FFFFFF" is white with alpha 0x40, used here as
        // the dimmed look.
        if (bean.getState() == 10) {
            iv_add_market.setTextColor(Color.WHITE);
            iv_add_market.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_sale, 0, 0);

        } else {
            iv_add_market.setTextColor(Color.parseColor("#40FFFFFF"));
            iv_add_market.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_no_sale, 0, 0);
        }

        // States 20 and 80 both show the "unuse" label, and onClick sends a cancel for either
        // state.
        if (bean.getState() == 20 || bean.getState() == 80) {
            btn_use.setText(R.string.unuse);
            btn_use.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_unuse, 0, 0);
        } else {
            btn_use.setText(R.string.use);
            btn_use.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_use, 0, 0);
        }
        // max_attribute must be non-null. The same level comparison also sets the button to GONE a
        // few lines down, so the upgrade button is hidden once level reaches max_level.
        if (bean.getLevel() >= bean.max_attribute.max_level) {
            btn_upgrade.setTextColor(Color.parseColor("#40FFFFFF"));
            btn_upgrade.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_no_upgrade, 0, 0);
        } else {
            btn_upgrade.setTextColor(Color.WHITE);
            btn_upgrade.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_upgrade, 0, 0);
        }
        btn_upgrade.setVisibility(bean.getLevel() < bean.max_attribute.max_level ? View.VISIBLE : View.GONE);
        // The bar's max is max_level and its progress is level. For example, level 3 of max 10
        // fills 30% of the bar.
        pb_level.setMax(bean.max_attribute.max_level);

        nft_num.setText(NftBean.getTokenId(bean.getToken_id()));
        tv_name.setText(NftBean.getModuleName(getContext(), bean.getToken_type()));
        nft_type.setText(bean.getQuality_str(bean.getSource_type()));
        // Appending "" turns the int into text. Passing the bare int to setText would be taken as
        // a string resource id.
        tv_current_lv.setText(bean.getLevel() + "");
        tv_increase_value.setText(bean.getProductivity_new() + "%");

        pb_level.setProgress(bean.getLevel());
        GlideUtil.loadImage(img_nft, bean.getImage());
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
    public void onClick(View view) {
        // Any click that isRepeatClick reports as a repeat is dropped before reaching a case.
        if (isRepeatClick()) return;
        switch (view.getId()) {
            case R.id.btn_upgrade:
                startActivityLoadFragment(SingleUpgradeFragment.class, createBundle(bean));
                break;
            case R.id.btn_use:
                if (bean.getState() == 20 || bean.getState() == 80) {
                    singleUnused();
                } else {
                    singleUsed();
                }
                break;
            case R.id.iv_add_market:
                // Two gates run in order. Quality below the limit gives a toast naming the
                // required quality. A state other than 10 gives the not-for-sale toast. The sale
                // dialog opens only when both gates pass.
                if (bean.getQuality() < marketConfig.getQuality_limit()) {
                    MyToast.makeTextLong(String.format(getString(R.string.module_sale_quality_hint), marketConfig.getQuality_limit_name()));
                    return;
                }

                if(bean.getState() != 10){
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.nft_use_not_sale));
                    return;
                }
                // The dialog gets the module's db id, the sale endpoint path and the market
                // config. The override closes this screen after the dialog's own inputResult has
                // run.
                showDialog(new AddMarketDialog(getActivity(), bean.getDb_id(), "/nft_module_market_api/sale", marketConfig) {
                    @Override
                    protected void inputResult() {
                        super.inputResult();
                        SingleInfoFragment.this.finish();
                    }
                });


                break;
                case R.id.nft_type:
                    // Each tip case looks up a HitTipsBean by its constant key and returns
                    // silently when none exists. tipsBean, title and hint are shared fields that
                    // are overwritten on each tap.
                    if(EmptyUtils.isEmpty(tipsBean = Utils.getHitTip(Constants.quality_single))) return;
                    title = tipsBean.title;
                    hint = tipsBean.content;
                    showDialog(new NFTTipDialog(title,hint,false));
                    break;
                case R.id.tv_current_lv:
                case R.id.tv_current_lv_lab:
                    if(EmptyUtils.isEmpty(tipsBean = Utils.getHitTip(Constants.level_single))) return;
                    title = tipsBean.title;
                    hint = tipsBean.content;
                    showDialog(new NFTTipDialog(title,hint,false));
                    break;
                case R.id.tv_efficiency:
                case R.id.tv_increase_value:
                    if(EmptyUtils.isEmpty(tipsBean = Utils.getHitTip(Constants.increase))) return;
                    title = tipsBean.title;
                    hint = tipsBean.content;
                    showDialog(new NFTTipDialog(title,hint,false));
                    break;
                case R.id.tv_name:
                    if(EmptyUtils.isEmpty(tipsBean = Utils.getHitTip(Constants.name_single))) return;
                    title = tipsBean.title;
                    hint = tipsBean.content;
                    showDialog(new NFTTipDialog(title,hint,false));
                    break;
        }
    }

    HitTipsBean tipsBean;
    String title,hint;

    /**
     * Posts the module's db_id to the use endpoint. When ret is 0, it relabels the button at once,
     * shows the effect dialog with the returned UsedNftInfo, re-fetches the module so upDateUI
     * redraws from server state, and notifies listeners. Any other ret shows the response data as
     * a toast.
     */
    public void singleUsed() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("db_id", bean.getDb_id());
        HttpRequests.PostRequests(maps, "/nft_module_api/used", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                if (0 == hr.getRet()) {
                    btn_use.setText(R.string.unuse);
                    UsedNftInfo usedNftInfo = hr.parseObject(UsedNftInfo.class);
                    showSingle(usedNftInfo);
                    getSingleInfo();
                    EventBus.getDefault().post(new KSEventBusBean.RefreshNftUse());
                }else{
                    MyToast.makeTextLong(hr.getData());
                }

            }
        });
    }

    /**
     * Builds the effect dialog's image from the current bean's token type and page image, not from
     * the server response.
     */
    private void showSingle(UsedNftInfo info) {
        PartImageBean partImageBean = new PartImageBean();
        partImageBean.module_token_type = bean.getToken_type();
        partImageBean.url = bean.getPage_image();
        showDialog(new loadingEffectDialog(getContext(), info, partImageBean));
    }

    /**
     * Mirrors singleUsed against the cancel endpoint, but shows no effect dialog.
     */
    public void singleUnused() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("db_id", bean.getDb_id());
        HttpRequests.PostRequests(maps, "/nft_module_api/cancel", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                if (0 == hr.getRet()) {
                    btn_use.setText(R.string.use);
                    getSingleInfo();
                    EventBus.getDefault().post(new KSEventBusBean.RefreshNftUse());
                }else{
                    MyToast.makeTextLong(hr.getData());
                }
            }
        });
    }

    private void getSingleInfo() {
        Map<String, Object> dbIdList = new HashMap<>();
        // The info endpoint takes a list of ids. Here it is a one-element list, and the first
        // entry of attr_list replaces bean. An empty list leaves bean and the UI unchanged.
        dbIdList.put("db_id_list", Arrays.asList(bean.getDb_id()));
        HttpRequests.PostRequests(dbIdList, "/nft_module_api/info", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    String jsonString = hr.dataToJson().getString("attr_list");
                    List<NftBean> beanList = hr.parseArray(NftBean.class, jsonString);
                    if (EmptyUtils.isNotEmpty(beanList) && beanList.size() > 0) {
                        bean = beanList.get(0);
                        upDateUI();
                    }
                }
            }
        });
    }

    @Override
    public void onEvent(EventBusBean event) {
        super.onEvent(event);
        // The event's nft replaces bean as a whole and must be non-null, since upDateUI reads from
        // it right away.
        if (event instanceof KSEventBusBean.RefreshSingleData) {
            KSEventBusBean.RefreshSingleData singleData = (KSEventBusBean.RefreshSingleData) event;
            bean = singleData.nft;
            upDateUI();
        }
    }
}
