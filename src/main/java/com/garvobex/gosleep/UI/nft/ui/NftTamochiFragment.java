/*
 * Lets the user place one main NFT and up to four deputy NFTs into slots, shows the bonus rates
 * that follow from their quality and level gaps, and saves the layout to the server. Each onResume
 * fetches the slot config and then the user's NFT list, which feeds a tabbed pager of selection
 * pages; picks and removals come back as event-bus events handled by cardSlotLoadingNft or the
 * CancelCardLoad branch. Slot state lives in parallel fields: cardLayouts index 0 is the main slot
 * and 1–4 the deputies, tokenIds and deputyTokens index i belong to slot i+1, and sc1–sc4_status
 * hold each slot's lock or target state. Saving calls the reward endpoint first and only then
 * used_update, which closes the screen; onStop resets the static fields that hold the selection.
 */
package com.garvobex.gosleep.UI.nft.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.Constants;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.DuoChiConfigBean;
import com.garvobex.gosleep.bean.HitTipsBean;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.bean.PartImageBean;
import com.garvobex.gosleep.bean.QualityBean;
import com.garvobex.gosleep.bean.SleepRewardBean;
import com.garvobex.gosleep.dialog.NFTTipDialog;
import com.garvobex.gosleep.dialog.SleepRewardDialog;
import com.garvobex.gosleep.dialog.TamochiBackDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.http.SleepHttpRequests;
import com.garvobex.gosleep.tools.NFTImageTools;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.utils.TabUtils;
import com.garvobex.gosleep.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.adapter.CommonPagerAdapter;
import zcy.applibrary.interfaces.RListener;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.StringUtils;

/**
 * @Description: Duo chi
 */


@LayoutRes(resId = R.layout.fragment_nft_tamochi)
public class NftTamochiFragment extends BaseFragment {
    @BindView(R.id.nft_main_group)
    FrameLayout nft_main_group;
    @BindView(R.id.nft_tab)
    MagicIndicator nft_tab;
    @BindView(R.id.nft_kc1_group)
    FrameLayout nft_kc1_group;
    @BindView(R.id.nft_kc2_group)
    FrameLayout nft_kc2_group;
    @BindView(R.id.nft_kc3_group)
    FrameLayout nft_kc3_group;
    @BindView(R.id.nft_kc4_group)
    FrameLayout nft_kc4_group;
    @BindView(R.id.iv_kc1_add)
    ImageView iv_kc1_add;
    @BindView(R.id.iv_kc2_add)
    ImageView iv_kc2_add;
    @BindView(R.id.iv_kc3_add)
    ImageView iv_kc3_add;
    @BindView(R.id.iv_kc4_add)
    ImageView iv_kc4_add;
    @BindView(R.id.iv_main_add)
    ImageView iv_main_add;
    @BindView(R.id.tv_info1)
    TextView tv_info1;
    @BindView(R.id.tv_info2)
    TextView tv_info2;
    @BindView(R.id.tv_info3)
    TextView tv_info3;
    @BindView(R.id.tv_info4)
    TextView tv_info4;
    @BindView(R.id.tv_main_info)
    TextView tv_main_info;
    @BindView(R.id.vp_nft)
    ViewPager vp_nft;
    @BindView(R.id.tv_main_rate)
    TextView tv_main_rate;
    @BindView(R.id.tv_kc1_rate)
    TextView tv_kc1_rate;
    @BindView(R.id.tv_kc2_rate)
    TextView tv_kc2_rate;
    @BindView(R.id.tv_kc3_rate)
    TextView tv_kc3_rate;
    @BindView(R.id.tv_kc4_rate)
    TextView tv_kc4_rate;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Five containers in fixed order: index 0 is the main slot and 1–4 the deputy slots, matching
     * the values cardIndex takes and one above the matching tokenIds/deputyTokens index.
     */
    private List<FrameLayout> cardLayouts;

    /**
     * upCardSlot sets this to 1 and adds one for each level-gated slot the main card's level
     * reaches; e.g. a main card at level 10 with slot rows at levels 5 and 15 gives 2. onStop
     * resets it to 0.
     */
    public static int availableCardSlots = 0;//可放入nft 卡槽数量

    /**
     * As the code uses it: 1 locked (a tap toasts the lock label), 2 open but not the target, 3
     * chosen as the target by updateCardSelect; tapping a status-3 slot clears the target again.
     */
    private int sc1_status = 1;//1锁定，2 非主经验卡加号，3已放置经验卡
    private int sc2_status = 1;
    private int sc3_status = 1;
    private int sc4_status = 1;

    /**
     * -1 means no target, so the next picked NFT fills the main slot if it is empty, or else the
     * first open empty deputy slot; 0 targets the main slot, 1–4 a deputy slot.
     */
    public static int cardIndex = -1;//当前选择卡槽 0-主卡
    /**
     * Only ids above 0 count as a placed card; removing the main card sets it to 0, which makes
     * both save requests send four zero deputy ids.
     */
    public static int mainTokenId = -1;//主卡id
    /**
     * getLoadNum rebuilds it as one for the main card when its id is above 0 plus one for each
     * deputy id above 0.
     */
    public static int loadNum = 0; //所有使用经验卡的总数量
    /**
     * Deputy ids by slot, filled from the config; 0 marks an empty slot. Placement checks this
     * list's size before indexing, so its size limits which slots can take a card.
     */
    private List<Integer> tokenIds;
    /**
     * Beans aligned with tokenIds; an entry becomes null when its slot is emptied or locked, and
     * the rate and upgrade code skip null entries.
     */
    private List<NftBean> deputyTokens;
    /**
     * Reference card for the quality and level offsets in initRate and cancelBonus and for the
     * comparison in toUpgrade.
     */
    private NftBean mainCard;


    /**
     * Quality/name pairs from SPUtils, used for the per-quality tabs and for naming the quality
     * that unlocks a slot.
     */
    private List<QualityBean> qualityBeans;
    private List<Fragment> fragments;
    /**
     * Latest NFT list from the server; getNftByTokenId searches it to turn an event's token id
     * into a bean.
     */
    private List<NftBean> list;

    @Override
    protected void afterViews() {
        holder.setText(R.id.simple_title_name_tv, R.string.nft);
        tokenIds = new ArrayList<>();
        qualityBeans = SPUtils.getQualityList();
        // This order fixes index 0 as the main slot and 1–4 as deputies for every cardLayouts.get
        // call below.
        cardLayouts = Arrays.asList(nft_main_group, nft_kc1_group, nft_kc2_group, nft_kc3_group, nft_kc4_group);
        addViewListeners(R.id.tv_save, R.id.tv_text, R.id.nft_main_group, R.id.nft_kc1_group, R.id.nft_kc2_group,
                R.id.nft_kc3_group, R.id.nft_kc4_group, R.id.simple_title_back_iv, R.id.tv_kc1_rate, R.id.tv_kc2_rate
                , R.id.tv_kc3_rate, R.id.tv_kc4_rate);
        // Save stays disabled until a load or cancel event changes the selection.
        tv_save.setEnabled(false);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_text:
                // Taps within one second of the last accepted tap are dropped with a toast.
                if (isRepeatClick(mContext)) return;
                HitTipsBean tip = Utils.getHitTip(Constants.name_duo_chi);
                // When no tip is configured for this screen, the tap does nothing.
                if (EmptyUtils.isEmpty(tip))return;
                showDialog(new NFTTipDialog(tip.title, tip.content,false));
                break;
            case R.id.tv_kc1_rate:
                if (isRepeatClick(mContext)) return;
                // Rate-label taps open an upgrade screen for that deputy; they do nothing until
                // the config has filled deputyTokens, or when the slot's bean is null or has id
                // "0".
                if (EmptyUtils.isEmpty(deputyTokens)) return;
                NftBean kc1 = deputyTokens.get(0);
                if (kc1 == null ||kc1.getToken_id().equals("0")) return;
                toUpgrade(kc1);
                break;
            case R.id.tv_kc2_rate:
                if (isRepeatClick(mContext)) return;
                if (EmptyUtils.isEmpty(deputyTokens)) return;
                NftBean kc2 = deputyTokens.get(1);
                if (kc2 == null ||kc2.getToken_id().equals("0")) return;
                toUpgrade(kc2);
                break;
            case R.id.tv_kc3_rate:
                if (isRepeatClick(mContext)) return;
                if (EmptyUtils.isEmpty(deputyTokens)) return;
                NftBean kc3 = deputyTokens.get(2);
                if (kc3 == null ||kc3.getToken_id().equals("0")) return;
                toUpgrade(kc3);
                break;
            case R.id.tv_kc4_rate:
                if (isRepeatClick(mContext)) return;
                if (EmptyUtils.isEmpty(deputyTokens)) return;
                NftBean kc4 = deputyTokens.get(3);
                if (kc4 == null ||kc4.getToken_id().equals("0")) return;
                toUpgrade(kc4);
                break;
            case R.id.simple_title_back_iv:
                // With no deputy data the screen just closes; otherwise current ids are compared
                // with the saved config to decide whether to ask before leaving.
                if (!EmptyUtils.isEmpty(tokenIds) && !EmptyUtils.isEmpty(deputyTokens)) {
                    // Despite its name, true means some deputy id differs from the saved config,
                    // i.e. there are unsaved changes.
                    boolean hasSave = false;//checked unSave
                    for (int i = 0; i < tokenIds.size(); i++) {
                        // The size check keeps get(i) inside the config list; when tokenIds is
                        // longer than that list no entry is compared.
                        if (tokenIds.size() <= configBean.getDeputy_token_list().size()) {
                            NftBean bean = configBean.getDeputy_token_list().get(i);
                            if (EmptyUtils.isNotEmpty(bean) && tokenIds.get(i) != Integer.parseInt(bean.getToken_id())) {
                                hasSave = true;
                                break;
                            }
                        }
                    }
                    // Closes directly only when the main id and every compared deputy id match the
                    // config.
                    if (mainTokenId == Integer.parseInt(configBean.getMain_token_info().getToken_id()) && !hasSave) {
                        finish();
                    } else {
                        // Result 0 discards the changes and closes; any other result saves through
                        // getSleepReward, which closes the screen once used_update succeeds.
                        showDialog(new TamochiBackDialog() {

                            @Override
                            protected void inputResult(int type) {
                                if (type == 0) {
                                    NftTamochiFragment.this.finish();
                                } else {

                                    getSleepReward();
                                }
                            }

                        });

                    }
                } else {
                    finish();
                }
                break;

            case R.id.nft_main_group:
                // Toggles the main slot as target; selecting it sets every unlocked deputy back to
                // status 2 and cardIndex to 0, deselecting clears the target.
                if (isMainSelected) {
                    updateCardSelect(false, false, false, false, false);
                    cardIndex = -1;
                } else {
                    updateCardSelect(false, false, false, false, true);
                    cardIndex = 0;
                }
                isMainSelected = !isMainSelected;
                break;
            case R.id.nft_kc1_group:
                // A locked slot toasts its unlock label; an open slot becomes the target only once
                // a main card is placed; tapping the current target clears it.
                if (sc1_status == 1) {
                    MyToast.makeTextLong(tv_info1.getText().toString());
                } else if (sc1_status == 2) {
                    if (mainTokenId <= 0) {
                        MyToast.makeTextLong(mContext.getString(R.string.main_nft_first));
                        return;
                    }
                    cardIndex = 1;
                    updateCardSelect(true, false, false, false, false);
                } else if (sc1_status == 3) {
                    cardIndex = -1;
                    updateCardSelect(false, false, false, false, false);
                }
                break;
            case R.id.nft_kc2_group:
                // Same three-way handling as slot 1, for slot 2.
                if (sc2_status == 1) {
                    MyToast.makeTextLong(tv_info2.getText().toString());
                } else if (sc2_status == 2) {
                    if (mainTokenId <= 0) {
                        MyToast.makeTextLong(mContext.getString(R.string.main_nft_first));
                        return;
                    }
                    cardIndex = 2;
                    updateCardSelect(false, true, false, false, false);
                } else if (sc2_status == 3) {
                    cardIndex = -1;
                    updateCardSelect(false, false, false, false, false);
                }
                break;
            case R.id.nft_kc3_group:
                // Same three-way handling as slot 1, for slot 3.
                if (sc3_status == 1) {
                    MyToast.makeTextLong(tv_info3.getText().toString());
                } else if (sc3_status == 2) {
                    if (mainTokenId <= 0) {
                        MyToast.makeTextLong(mContext.getString(R.string.main_nft_first));
                        return;
                    }
                    cardIndex = 3;
                    updateCardSelect(false, false, true, false, false);
                } else if (sc3_status == 3) {
                    cardIndex = -1;
                    updateCardSelect(false, false, false, false, false);
                }
                break;
            case R.id.nft_kc4_group:
                // Same three-way handling as slot 1, for slot 4.
                if (sc4_status == 1) {
                    MyToast.makeTextLong(tv_info4.getText().toString());
                } else if (sc4_status == 2) {
                    if (mainTokenId <= 0) {
                        MyToast.makeTextLong(mContext.getString(R.string.main_nft_first));
                        return;
                    }
                    cardIndex = 4;
                    updateCardSelect(false, false, false, true, false);
                } else if (sc4_status == 3) {
                    cardIndex = -1;
                    updateCardSelect(false, false, false, false, false);
                }
                break;
            case R.id.tv_save:
                // Disabled to block double submission; getSleepReward's callback enables it again
                // when a response arrives.
                tv_save.setEnabled(false);
                getSleepReward();
                break;
        }
    }

    /**
     * The level check runs first: a deputy below the main card in level goes to NftUpgradeFragment
     * even if its quality is also lower; otherwise a lower quality goes to NftLeapFragment, and a
     * deputy equal or above on both does nothing.
     */
    private void toUpgrade(NftBean kc1) {
        if (kc1.getLevel() < mainCard.getLevel()) {
            startActivityLoadFragment(NftUpgradeFragment.class, createBundle(kc1));
        } else if (kc1.getQuality() < mainCard.getQuality()) {
            startActivityLoadFragment(NftLeapFragment.class, createBundle(kc1));
        }
    }

    private void getSleepReward() {
        // The main id is sent as -1 when it equals the saved config's main id, e.g. saved 12 and
        // current 12 sends -1, current 15 sends 15; with the main card removed (id 0) the deputy
        // list is four zeros.
        SleepHttpRequests.getInstance().getSleepReward(mainTokenId == Integer.parseInt(configBean.getMain_token_info().getToken_id()) ? -1 : mainTokenId, mainTokenId == 0 ? Arrays.asList(0, 0, 0, 0) : tokenIds, new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                // Enabled before ret is checked, so a failed response also unlocks the button.
                tv_save.setEnabled(true);
                if (hr.getRet() == 0L) {
                    MyLog.m("================",hr.getData());
                    SleepRewardBean bean= hr.parseObject(SleepRewardBean.class);
                    // An empty token_id_list goes straight to used_update; otherwise the ids are
                    // shown first and used_update runs only on confirmation.
                    if (EmptyUtils.isEmpty(bean.getToken_id_list())) {//no info
                        usedUpdate();
                    } else {
                        showTokenIdListDialog(bean.getToken_id_list());
                    }
                }
            }
        });
    }

    private void showTokenIdListDialog(List<Integer> token_id_list) {
        showDialog(new SleepRewardDialog(token_id_list, mContext.getString(R.string.text_reward_dialog_conent), mContext.getString(R.string.tips)) {
            @Override
            protected void inputResult(int type) {
                // Any result other than 0 leaves the layout unsaved and the screen open.
                if (type == 0) {
                    usedUpdate();
                }
            }
        });
    }

    private void loadListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token_type", 10);
        map.put("quality_order", -10);
        HttpRequests.PostRequests(map, "/sleep_nft/nft_list", new HttpSimpleCallback(getActivity()) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0L) {
                    JSONObject jsondata = hr.dataToJson();
                    String data = jsondata.getString("nft_list");
                    list = hr.parseArray(NftBean.class, data);
                    if (EmptyUtils.isNotEmpty(list)) {
                        // Marks every listed NFT whose id is the main id or any deputy id; the
                        // copy keeps mainTokenId out of tokenIds itself.
                        List<Integer> selected = new ArrayList<>(tokenIds);
                        selected.add(mainTokenId);
                        for (Integer id : selected) {
                            for (NftBean item : list) {
                                if (id == Integer.parseInt(item.getToken_id())) {
                                    item.isSelect = true;
                                }
                            }
                        }
                        // Pages are built only for a non-empty list, so an empty list leaves the
                        // pager as it was.
                        initFragment(list);
                    }
                } else {
                    // On failure the response data is shown as the message.
                    MyToast.makeTextLong(hr.getData());
                }


            }
        });


    }

    private void usedUpdate() {
        // Disabled again for this second request and enabled when it answers, whatever ret is.
        tv_save.setEnabled(false);
        Map<String, Object> map = new HashMap<>();
        // Same id rules as getSleepReward, so both requests describe the same layout.
        map.put("main_nft_token_id", mainTokenId == Integer.parseInt(configBean.getMain_token_info().getToken_id()) ? -1 : mainTokenId);
        map.put("deputy_nft_token_id_list", mainTokenId == 0 ? Arrays.asList(0, 0, 0, 0) : tokenIds);
        HttpRequests.PostRequests(map, "/multi_nft_api/used_update", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                tv_save.setEnabled(true);
                if (hr.getRet() == 0L) {
                    MyToast.makeTextLong(NftTamochiFragment.this.mContext.getString(R.string.Success));
                    // Announces the change on the event bus, then clears the target and closes the
                    // screen.
                    EventBus.getDefault().post(new KSEventBusBean.RefreshNftUse());//notify refresh nft list
                    updateCardSelect(false, false, false, false, false);
                    cardIndex = -1;
                    NftTamochiFragment.this.finish();

                }
            }
        });
    }

    /**
     * Server slot config: saved main and deputy tokens, slot unlock rows and the offset influence
     * tables; null until the first config response.
     */
    private DuoChiConfigBean configBean;

    private void getDuoChiConfig() {
        Map<String, Object> map = new HashMap<>();
        HttpRequests.PostRequests(map, "/multi_nft_api/config", new HttpSimpleCallback(getActivity()) {
            @Override
            public void onSuccess(HR hr) {
                // The list request goes out on every response, before ret is checked; its answer
                // marks selections with the tokenIds and mainTokenId present when it arrives.
                loadListData();
                if (hr.getRet() == 0L) {
                    MyLog.m("================",hr.getData());
                    // tokenIds is cleared and the slot views reset before initConfig refills them;
                    // without this, ids from an earlier resume would be added again.
                    tokenIds.clear();
                    initCardSlot();
                    // Cleared so bonuses from the previous layout do not carry into the reloaded
                    // one.
                    mainAddRate = 0;
                    configBean = hr.parseObject(DuoChiConfigBean.class);
                    initConfig();
                }
            }
        });
    }

    /*
        init mNFT and 辅助NFT
    */
    private void initConfig() {
        if (configBean == null) return;
        // Each non-empty deputy adds its id; an empty entry adds none, so tokenIds can be shorter
        // than the config list.
        for (NftBean bean : configBean.getDeputy_token_list()) {
            JSONObject.toJSONString(bean);
            MyLog.i("bean=" + JSONObject.toJSONString(bean));
            if (EmptyUtils.isNotEmpty(bean))
                tokenIds.add(Integer.parseInt(bean.getToken_id()));
        }

        deputyTokens = configBean.getDeputy_token_list();

        if (EmptyUtils.isNotEmpty(configBean.getMain_token_info())) {
            mainTokenId = Integer.parseInt(configBean.getMain_token_info().getToken_id());
            // Without a main card only the main slot counts as available.
            if (mainTokenId <= 0) {//no main card
                availableCardSlots = 1;
            }
            // Slot locks use the config rows whose quality equals the main card's; upCardSlot also
            // redraws the deputies, which happens before mainCard is assigned below.
            upCardSlot(getMainCardNum(configBean.getMain_token_info().getQuality()), configBean.getMain_token_info());
        }

        if (!EmptyUtils.isEmpty(configBean) && EmptyUtils.isNotEmpty(configBean.getMain_token_info())) {
            // A main id of "0" means no main card, so the image, mainCard and the deputy redraw
            // are skipped.
            if (configBean.getMain_token_info().getToken_id().equals("0")) return;
            List<PartImageBean> partImageBeanList = NFTImageTools.getInstance().getNftPartList(configBean.getMain_module_info(), configBean.getMain_token_info().getModule_image());
            mainCard = configBean.getMain_token_info();
            initMainNft(partImageBeanList, configBean.getMain_token_info());
            // Drawn again because upCardSlot's pass ran while mainCard was unset or from an
            // earlier load, so its rates could be hidden or stale; initDeputyIds resets
            // mainAddRate first, so bonuses are not counted twice.
            initDeputyIds(configBean.getDeputy_token_list());
        }
    }

    private void initDeputyIds(List<NftBean> deputy_token_list) {
        // Reset because initRate adds each deputy's bonus to mainAddRate during this pass.
        mainAddRate = 0;
        for (int i = 0; i < deputy_token_list.size(); i++) {
            // Only four deputy containers exist; the guard keeps indexes from 4 up from reading
            // past cardLayouts.
            if (i < 4) cardLayouts.get(i + 1).removeAllViews();
            NftBean bean = deputy_token_list.get(i);
            // A null bean or id "0" is an empty slot: its view is cleared and its rate hidden, and
            // it adds no bonus.
            if ((EmptyUtils.isEmpty(bean) || bean.getToken_id().equals("0"))) {
                if (i == 0) {
                    cardLayouts.get(1).removeAllViews();
                    tv_kc1_rate.setVisibility(View.GONE);
                }
                if (i == 1) {
                    cardLayouts.get(2).removeAllViews();
                    tv_kc2_rate.setVisibility(View.GONE);
                }
                if (i == 2) {
                    cardLayouts.get(3).removeAllViews();
                    tv_kc3_rate.setVisibility(View.GONE);
                }
                if (i == 3) {
                    cardLayouts.get(4).removeAllViews();
                    tv_kc4_rate.setVisibility(View.GONE);
                }
                continue;
            }

            if (i == 0) {
                loadNFT(cardLayouts.get(1), bean);
                initNftInfo(tv_info1, bean);
                initRate(tv_kc1_rate, bean);
            }
            if (i == 1) {
                initNftInfo(tv_info2, bean);
                initRate(tv_kc2_rate, bean);
                loadNFT(cardLayouts.get(2), bean);
            }
            if (i == 2) {
                initNftInfo(tv_info3, bean);
                initRate(tv_kc3_rate, bean);
                loadNFT(cardLayouts.get(3), bean);
            }
            if (i == 3) {
                initNftInfo(tv_info4, bean);
                initRate(tv_kc4_rate, bean);
                loadNFT(cardLayouts.get(4), bean);
            }
        }
    }

    /**
     * Returns the slot rows whose quality equals the given one; an empty result, including before
     * the config is loaded, makes upCardSlot do nothing.
     */
    private List<DuoChiConfigBean.CardSlot> getMainCardNum(int main_pz) {
        List<DuoChiConfigBean.CardSlot> slotList = new ArrayList<>();
        if (EmptyUtils.isEmpty(configBean))return slotList;
        for (DuoChiConfigBean.CardSlot slotInfo : configBean.getSlot_num()) {
            if (main_pz == slotInfo.quality) {
                slotList.add(slotInfo);
            }
        }
        return slotList;
    }

    /*
          main NFT
    */
    private void initMainNft(List<PartImageBean> partImageBeanList, NftBean nftBean) {
        // The info label is set even when the main card has no image parts.
        initNftInfo(tv_main_info, nftBean);
        if (EmptyUtils.isEmpty(partImageBeanList)) return;
        View moduleView = NFTImageTools.getInstance().assemblyParts(partImageBeanList, mContext, true);
        if (moduleView != null)
            nft_main_group.addView(moduleView);
    }


    /*
        init 卡槽
    */
    private void upCardSlot(List<DuoChiConfigBean.CardSlot> mainCardNum, NftBean mainNft) {
        // With no matching rows nothing is reset, so slot statuses keep their previous values.
        if (EmptyUtils.isEmpty(mainCardNum)) return;
        // Starts at 1 for the main slot, then adds one per reached level requirement.
        availableCardSlots = 1;
        for (int i = 0; i < mainCardNum.size(); i++) {
            // A row is level-gated only when its level is above 0 and the main card's source type
            // is neither 2 nor 3; every other row shows the slot locked, labelled with the lowest
            // quality that unlocks that slot index.
            if (mainCardNum.get(i).level > 0 && mainNft.getSource_type() != 2 && mainNft.getSource_type() != 3) {
                if (mainNft.getLevel() >= mainCardNum.get(i).level) {
                    availableCardSlots++;
                }
                if (mainCardNum.get(i).slot_index == 1) {
                    cardSlots1LockStatus(mainNft.getLevel(), mainCardNum.get(i).level, "", mainNft.getSource_type());
                }
                if (mainCardNum.get(i).slot_index == 2) {
                    cardSlots2LockStatus(mainNft.getLevel(), mainCardNum.get(i).level, "");
                }
                if (mainCardNum.get(i).slot_index == 3) {
                    cardSlots3LockStatus(mainNft.getLevel(), mainCardNum.get(i).level, "");
                }
                if (mainCardNum.get(i).slot_index == 4) {
                    cardSlots4LockStatus(mainNft.getLevel(), mainCardNum.get(i).level, "");
                }
            } else {
                switch (mainCardNum.get(i).slot_index) {
                    case 1:
                        // Example: if slot 1 has level-gated rows for qualities 20 and 30, the
                        // label uses the name of quality 20.
                        cardSlots1LockStatus(mainNft.getLevel(), mainCardNum.get(i).level, pzName(getMinQualityUnlock(mainCardNum.get(i).slot_index)), mainNft.getSource_type());
                        break;
                    case 2:
                        cardSlots2LockStatus(mainNft.getLevel(), mainCardNum.get(i).level, pzName(getMinQualityUnlock(mainCardNum.get(i).slot_index)));
                        break;
                    case 3:
                        cardSlots3LockStatus(mainNft.getLevel(), mainCardNum.get(i).level, pzName(getMinQualityUnlock(mainCardNum.get(i).slot_index)));
                        break;
                    case 4:
                        cardSlots4LockStatus(mainNft.getLevel(), mainCardNum.get(i).level, pzName(getMinQualityUnlock(mainCardNum.get(i).slot_index)));
                        break;
                }

            }
        }
        // Recounts loaded cards and redraws the deputies, since the lock handlers may have emptied
        // slots.
        getLoadNum();
        initDeputyIds(deputyTokens);

    }


    /**
     * Returns "" when no quality matches, e.g. for the 40 that getMinQualityUnlock returns when no
     * row qualifies, leaving only the unlock text.
     */
    private String pzName(int min) {
        for (QualityBean bean : qualityBeans) {
            if (min == bean.quality)
                return bean.name;
        }
        return "";
    }

    //最低解锁品质
    private int getMinQualityUnlock(int slot_index) {
        // Keeps the smallest quality among this slot's rows with level above 0; e.g. rows of
        // quality 20 and 30 give 20, and no such rows give 40.
        int pz = 40;
        if (configBean == null) return pz;
        for (DuoChiConfigBean.CardSlot slotInfo : configBean.getSlot_num()) {
            if (slot_index == slotInfo.slot_index && slotInfo.level > 0) {
                if (pz > slotInfo.quality) {
                    pz = slotInfo.quality;
                }
            }
        }
        return pz;
    }

    /**
     * Locks the slot when the main card's level is below the requirement or the row is
     * quality-gated; locking clears the slot's image and rate and empties index 0 of
     * tokenIds/deputyTokens. Reaching the level opens it (status 2) without touching a card
     * already there. Only this slot also checks source type 2/3 here.
     */
    private void cardSlots1LockStatus(int mLevel, int clevel, String pz, int sourceType) {
        if (clevel > 0 && sourceType != 2 && sourceType != 3) {//等级解锁
            if (mLevel < clevel) {
                tv_info1.setVisibility(View.VISIBLE);
                updateCardStatus(1, 1);
                tv_info1.setText("Lv." + clevel + " " + mContext.getString(R.string.unlocked));
                tv_info1.setBackgroundResource(R.drawable.bg_3c246b_25);
                iv_kc1_add.setBackgroundResource(R.mipmap.bg_tam_nft_lock);
                tv_kc1_rate.setVisibility(View.GONE);
                cardLayouts.get(1).removeAllViews();
                UpdateTokenIds(0);
            } else {
                tv_info1.setVisibility(View.GONE);
                updateCardStatus(1, 2);
                iv_kc1_add.setBackgroundResource(R.mipmap.bg_tam_nft_add);
            }
        } else {//品质解锁
            tv_info1.setVisibility(View.VISIBLE);
            updateCardStatus(1, 1);
            tv_info1.setText(pz + " " + mContext.getString(R.string.unlocked));
            tv_info1.setBackgroundResource(R.drawable.bg_3c246b_25);
            iv_kc1_add.setBackgroundResource(R.mipmap.bg_tam_nft_lock);
            tv_kc1_rate.setVisibility(View.GONE);
            cardLayouts.get(1).removeAllViews();
            UpdateTokenIds(0);
        }

    }

    /**
     * Same rules for slot 2 (list index 1), without the source-type check, which upCardSlot
     * applies before choosing the level branch.
     */
    private void cardSlots2LockStatus(int mLevel, int clevel, String pz) {
        if (clevel > 0) {//等级解锁
            if (mLevel < clevel) {
                tv_info2.setVisibility(View.VISIBLE);
                updateCardStatus(2, 1);
                tv_info2.setText("Lv." + clevel + " " + mContext.getString(R.string.unlocked));
                tv_info2.setBackgroundResource(R.drawable.bg_3c246b_25);
                iv_kc2_add.setBackgroundResource(R.mipmap.bg_tam_nft_lock);
                tv_kc2_rate.setVisibility(View.GONE);
                cardLayouts.get(2).removeAllViews();
                UpdateTokenIds(1);
            } else {
                tv_info2.setVisibility(View.GONE);
                updateCardStatus(2, 2);
                iv_kc2_add.setBackgroundResource(R.mipmap.bg_tam_nft_add);
            }

        } else {//品质解锁
            tv_info2.setVisibility(View.VISIBLE);
            updateCardStatus(2, 1);
            tv_info2.setText(pz + " " + mContext.getString(R.string.unlocked));
            tv_info2.setBackgroundResource(R.drawable.bg_3c246b_25);
            iv_kc2_add.setBackgroundResource(R.mipmap.bg_tam_nft_lock);
            tv_kc2_rate.setVisibility(View.GONE);
            cardLayouts.get(2).removeAllViews();
            UpdateTokenIds(1);
        }
    }


    /**
     * Same rules for slot 3 (list index 2).
     */
    private void cardSlots3LockStatus(int mLevel, int clevel, String pz) {

        if (clevel > 0) {//等级解锁
            if (mLevel < clevel) {
                tv_info3.setVisibility(View.VISIBLE);
                updateCardStatus(3, 1);
                tv_info3.setText("Lv." + clevel + " " + mContext.getString(R.string.unlocked));
                tv_info3.setBackgroundResource(R.drawable.bg_3c246b_25);
                iv_kc3_add.setBackgroundResource(R.mipmap.bg_tam_nft_lock);
                tv_kc3_rate.setVisibility(View.GONE);
                cardLayouts.get(3).removeAllViews();
                UpdateTokenIds(2);
            } else {
                tv_info3.setVisibility(View.GONE);
                updateCardStatus(3, 2);
                iv_kc3_add.setBackgroundResource(R.mipmap.bg_tam_nft_add);
            }
        } else {//品质解锁
            tv_info3.setVisibility(View.VISIBLE);
            updateCardStatus(3, 1);
            tv_info3.setText(pz + " " + mContext.getString(R.string.unlocked));
            tv_info3.setBackgroundResource(R.drawable.bg_3c246b_25);
            iv_kc3_add.setBackgroundResource(R.mipmap.bg_tam_nft_lock);
            tv_kc3_rate.setVisibility(View.GONE);
            cardLayouts.get(3).removeAllViews();
            UpdateTokenIds(2);
        }
    }


    /**
     * Same rules for slot 4 (list index 3).
     */
    private void cardSlots4LockStatus(int mLevel, int clevel, String pz) {
        if (clevel > 0) { //等级解锁
            if (mLevel < clevel) {
                tv_info4.setVisibility(View.VISIBLE);
                updateCardStatus(4, 1);
                tv_info4.setText("Lv." + clevel + " " + mContext.getString(R.string.unlocked));
                tv_info4.setBackgroundResource(R.drawable.bg_3c246b_25);
                tv_kc4_rate.setVisibility(View.GONE);
                iv_kc4_add.setBackgroundResource(R.mipmap.bg_tam_nft_lock);
                cardLayouts.get(4).removeAllViews();
                UpdateTokenIds(3);
            } else {
                tv_info4.setVisibility(View.GONE);
                updateCardStatus(4, 2);
                iv_kc4_add.setBackgroundResource(R.mipmap.bg_tam_nft_add);
            }
        } else {//品质解锁
            tv_info4.setVisibility(View.VISIBLE);
            updateCardStatus(4, 1);
            tv_info4.setText(pz + " " + mContext.getString(R.string.unlocked));
            tv_info4.setBackgroundResource(R.drawable.bg_3c246b_25);
            tv_kc4_rate.setVisibility(View.GONE);
            iv_kc4_add.setBackgroundResource(R.mipmap.bg_tam_nft_lock);
            cardLayouts.get(4).removeAllViews();
            UpdateTokenIds(3);
        }
    }


    /**
     * A real id is announced as deselected on the event bus and zeroed; the bean is nulled so
     * later rate passes skip it. Indexes the lists do not reach are left alone.
     */
    private void UpdateTokenIds(int index) {
        if (tokenIds.size() > index && tokenIds.get(index) > 0) {
            EventBus.getDefault().post(new KSEventBusBean.CancelNftSelected(tokenIds.get(index) + ""));
            tokenIds.set(index, 0);
        }
        if (deputyTokens.size() > index) {//cancel bonus
            deputyTokens.set(index, null);
        }
    }

    //更新卡片状态
    private void updateCardStatus(int index, int s) {
        // Maps slot number 1–4 to its status field; any other number is ignored.
        switch (index) {
            case 1:
                sc1_status = s;
                break;
            case 2:
                sc2_status = s;
                break;
            case 3:
                sc3_status = s;
                break;
            case 4:
                sc4_status = s;
                break;
        }
    }


    /**
     * Shows quality text and level on a quality-coloured background; a null bean hides the label.
     */
    private void initNftInfo(TextView tv, NftBean nft) {
        if (nft != null) {
            tv.setVisibility(View.VISIBLE);
            tv.setBackgroundResource(nft.getQuality_drw(nft.getQuality()));
            tv.setText(nft.getQuality_str(nft.getSource_type()) + " " + "Lv." + nft.getLevel());
        } else {
            tv.setVisibility(View.GONE);
        }
    }


    /**
     * Locked slots (status 1) keep their lock icon and status; every other slot becomes 3 if its
     * flag is true and 2 otherwise.
     */
    private void updateCardSelect(boolean kc1s, boolean kc2s, boolean kc3s, boolean kc4s, boolean mainS) {
        if (sc1_status != 1) {
            iv_kc1_add.setBackgroundResource(kc1s ? R.mipmap.bg_tam_nft_selected : R.mipmap.bg_tam_nft_add);
            updateCardStatus(1, kc1s ? 3 : 2);
        }
        if (sc2_status != 1) {
            iv_kc2_add.setBackgroundResource(kc2s ? R.mipmap.bg_tam_nft_selected : R.mipmap.bg_tam_nft_add);
            updateCardStatus(2, kc2s ? 3 : 2);
        }
        if (sc3_status != 1) {
            iv_kc3_add.setBackgroundResource(kc3s ? R.mipmap.bg_tam_nft_selected : R.mipmap.bg_tam_nft_add);
            updateCardStatus(3, kc3s ? 3 : 2);
        }
        if (sc4_status != 1) {
            iv_kc4_add.setBackgroundResource(kc4s ? R.mipmap.bg_tam_nft_selected : R.mipmap.bg_tam_nft_add);
            updateCardStatus(4, kc4s ? 3 : 2);
        }
        iv_main_add.setImageResource(mainS ? R.mipmap.bg_tam_center_selected : R.mipmap.bg_tam_center);
    }

    /**
     * Toggled by taps on the main slot; initCardSlot clears it.
     */
    boolean isMainSelected = false;
    boolean firstInit = true;

    /**
     * Tab 0 holds the whole list, then one tab per entry of qualityBeans, in that order, with only
     * that quality's NFTs; each page receives its data as a JSON string.
     */
    private void initFragment(List<NftBean> list) {
        try {
            List<String> titles = new ArrayList<>();
            titles.add(mContext.getString(R.string.all_up));
            List<NftBean> tilNfts = new ArrayList<>();
            fragments = new ArrayList<>();
            fragments.add(NFTSelectFragment.getInstance(0, JSON.toJSONString(list)));
            if (EmptyUtils.isNotEmpty(qualityBeans)) {
                for (QualityBean item : qualityBeans) {
                    titles.add(item.name);
                    // Reusing tilNfts works because it is serialized to a new string before the
                    // next clear.
                    tilNfts.clear();
                    for (NftBean bean : list) {
                        if (bean.getQuality() == item.quality) {
                            tilNfts.add(bean);
                        }
                    }
                    fragments.add(NFTSelectFragment.getInstance(item.quality, JSON.toJSONString(tilNfts)));
                }
            }

            TabUtils.getTabQualitySelect(getActivity(), nft_tab, titles, vp_nft, new RListener<Integer>() {
                @Override
                public void onResult(Integer stu) {

                }
            });
            CommonPagerAdapter adapter = new CommonPagerAdapter(getChildFragmentManager(), fragments);
            vp_nft.setAdapter(adapter);
            // Keeps up to five pages on each side of the current one alive, so switching tabs does
            // not rebuild them.
            vp_nft.setOffscreenPageLimit(5);
            vp_nft.setCurrentItem(0);

        } catch (Exception ex) {
            // Exceptions are only logged, leaving the pager as it was.
            MyLog.i("-----------ex=" + ex.getMessage());
        }
    }


    /**
     * Matches by string id; returns null when the list is not loaded or lacks the id, and the
     * event then places nothing.
     */
    private NftBean getNftByTokenId(String tokenId) {
        if (list == null) return null;
        for (NftBean nb : list) {
            if (nb.getToken_id().equals(tokenId)) {
                return nb;
            }
        }
        return null;
    }


    /**
     * Sum of the deputies' main-bonus percentages: initRate adds, cancelBonus subtracts, and
     * initDeputyIds and each config reload reset it to 0. The main rate label shows 100 plus this
     * when it is positive.
     */
    double mainAddRate = 0;

    private void cardSlotLoadingNft(NftBean nft) {
        // Ignores empty beans, id "0" and beans without image data.
        if (EmptyUtils.isEmpty(nft)) return;
        if (!nft.getToken_id().equals("0") && !EmptyUtils.isEmpty(nft.getModule_image())) {
            if (cardIndex != -1) {//定点卡槽添加
                // Ensures tokenIds has an entry for the target slot before get/set at cardIndex -
                // 1.
                if (cardIndex > 0 && tokenIds.size() < cardIndex) return;
                switch (cardIndex) {
                    case 0:
                        // mainCard is set before upCardSlot so the deputy redraw measures offsets
                        // against the new main; the main rate label is cleared because
                        // initDeputyIds rebuilds mainAddRate.
                        mainCard = nft;
                        tv_main_rate.setVisibility(View.GONE);
                        tv_main_rate.setText("");
                        upCardSlot(getMainCardNum(nft.getQuality()), nft);
                        initNftInfo(tv_main_info, nft);
                        break;
                    case 1:
                        initNftInfo(tv_info1, nft);
                        initRate(tv_kc1_rate, nft);
                        break;
                    case 2:
                        initNftInfo(tv_info2, nft);
                        initRate(tv_kc2_rate, nft);
                        break;
                    case 3:
                        initNftInfo(tv_info3, nft);
                        initRate(tv_kc3_rate, nft);
                        break;
                    case 4:
                        initNftInfo(tv_info4, nft);
                        initRate(tv_kc4_rate, nft);
                        break;
                }

                // Cleared before drawing so the new image replaces the old one.
                cardLayouts.get(cardIndex).removeAllViews();
                loadNFT(cardLayouts.get(cardIndex), nft);
                // The previous occupant's id, read before it is overwritten below.
                int curTokenId = cardIndex == 0 ? mainTokenId : tokenIds.get(cardIndex - 1);
                // A previous card with a real id is announced as deselected on the event bus.
                if (curTokenId > 0) {
                    EventBus.getDefault().post(new KSEventBusBean.CancelNftSelected(curTokenId + ""));
                }
                //remove the bonus of the card being replaced
                if (curTokenId > 0 && cardIndex > 0) {
                    // The new deputy's bonus was already added by initRate above, so this leaves
                    // old total minus old plus new; e.g. total 8 with the old card worth 5 and the
                    // new worth 3 gives 6.
                    cancelBonus(deputyTokens.get(cardIndex - 1));
                }
                if (cardIndex == 0)
                    mainTokenId = Integer.parseInt(nft.getToken_id());
                else {
                    tokenIds.set(cardIndex - 1, Integer.parseInt(nft.getToken_id()));
                    deputyTokens.set(cardIndex - 1, nft);
                }

            } else {//普通选择卡
                // With no target and no main card the NFT becomes main; otherwise it fills the
                // first deputy slot, in order 1–4, that is open (status 2), has a tokenIds entry
                // and holds an id of 0 or less. If none qualifies, nothing is placed.
                if (mainTokenId <= 0) {
                    mainCard = nft;
                    upCardSlot(getMainCardNum(nft.getQuality()), nft);
                    loadNFT(cardLayouts.get(0), nft);
                    initNftInfo(tv_main_info, nft);
                    mainTokenId = Integer.parseInt(nft.getToken_id());
                } else {
                    if (tokenIds == null) return;
                    int tm = tokenIds.size();
                    if (deputyTokens == null) deputyTokens = new ArrayList<>();

                    // Example: slot 1 filled, slot 2 locked, slot 3 open and empty: the NFT goes
                    // to slot 3.
                    if (sc1_status == 2 && tm >= 1 && tokenIds.get(0) <= 0) {
                        loadNFT(cardLayouts.get(1), nft);
                        initNftInfo(tv_info1, nft);
                        initRate(tv_kc1_rate, nft);
                        tokenIds.set(0, Integer.parseInt(nft.getToken_id()));
                        deputyTokens.set(0, nft);
                    } else if (sc2_status == 2 && tm >= 2 && tokenIds.get(1) <= 0) {
                        initNftInfo(tv_info2, nft);
                        initRate(tv_kc2_rate, nft);
                        loadNFT(cardLayouts.get(2), nft);
                        tokenIds.set(1, Integer.parseInt(nft.getToken_id()));
                        deputyTokens.set(1, nft);
                    } else if (sc3_status == 2 && tm >= 3 && tokenIds.get(2) <= 0) {
                        initNftInfo(tv_info3, nft);
                        initRate(tv_kc3_rate, nft);
                        loadNFT(cardLayouts.get(3), nft);
                        tokenIds.set(2, Integer.parseInt(nft.getToken_id()));
                        deputyTokens.set(2, nft);
                    } else if (sc4_status == 2 && tm >= 4 && tokenIds.get(3) <= 0) {
                        initNftInfo(tv_info4, nft);
                        initRate(tv_kc4_rate, nft);
                        loadNFT(cardLayouts.get(4), nft);
                        tokenIds.set(3, Integer.parseInt(nft.getToken_id()));
                        deputyTokens.set(3, nft);
                    }
                }
            }
            // Recounted after every placement.
            getLoadNum();
        }
    }

    private void initRate(TextView tvRate, NftBean nft) {
        // Hidden for an empty slot or when there is no main card to compare with.
        if (nft == null || nft.getToken_id().equals("0") || mainCard == null) {
            tvRate.setVisibility(View.GONE);
            return;
        }
        tvRate.setVisibility(View.VISIBLE);
        // Offsets are absolute, so a deputy above or below the main card by the same amount uses
        // the same table row.
        int qOffset = Math.abs(mainCard.getQuality() - nft.getQuality());
        int lOffset = Math.abs(mainCard.getLevel() - nft.getLevel());
        DuoChiConfigBean.InfluenceBean qBean = getQualityOffset(qOffset);
        DuoChiConfigBean.InfluenceBean lBean = getLevelOffset(lOffset);
        // per raises the main label and less lowers the deputy's own. Example: main/denominator
        // ratios of 0.05 and 0.03 give per 8, so with nothing else loaded the main shows 108%;
        // secondary ratios of 0.1 and 0 give less 10, so the deputy shows 90% with the arrow.
        double per = (qBean.main / qBean.denominator + lBean.main / lBean.denominator) * 100;
        double less = (qBean.secondary / qBean.denominator + lBean.secondary / lBean.denominator) * 100;
        if (less > 0) {
            // The arrow icon appears only when the deputy loses rate.
            tvRate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_reply, 0);
        } else {
            tvRate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        tvRate.setText(StringUtils.format(100 - less, 0, 2) + "%");
        mainAddRate += per;
        // The main label is hidden whenever the running sum is not positive.
        if (mainAddRate > 0) {
            tv_main_rate.setVisibility(View.VISIBLE);
            tv_main_rate.setText(StringUtils.format(100 + mainAddRate, 0, 2) + "%");
        } else {
            tv_main_rate.setVisibility(View.GONE);
            tv_main_rate.setText("");
        }

    }

    /**
     * Linear search for the exact quality offset; null when the table has no such row.
     */
    private DuoChiConfigBean.InfluenceBean getQualityOffset(int qOffset) {
        for (DuoChiConfigBean.InfluenceBean info : configBean.getQuality_offset_influence()) {
            if (info.quality_offset == qOffset) {
                return info;
            }
        }
        return null;
    }

    /**
     * Linear search for the exact level offset; null when the table has no such row.
     */
    private DuoChiConfigBean.InfluenceBean getLevelOffset(int lOffset) {
        for (DuoChiConfigBean.InfluenceBean info : configBean.getLevel_offset_influence()) {
            if (info.level_offset == lOffset) {
                return info;
            }
        }
        return null;
    }

    private void loadNFT(FrameLayout frameLayout, NftBean nftBean) {
        // Passes no module info, unlike the main-card path in initConfig.
        List<PartImageBean> partImageBeanList = NFTImageTools.getInstance().getNftPartList(null, nftBean.getModule_image());
        if (EmptyUtils.isNotEmpty(partImageBeanList)) {
            View moduleView = NFTImageTools.getInstance().assemblyParts(partImageBeanList, mContext, true);
            // Adds the image without clearing the container.
            frameLayout.addView(moduleView);
        }
    }


    @Override
    public void onEvent(EventBusBean ev) {
        // The NFT is placed only if found in the current list, but Save is enabled and styled as
        // active either way.
        if (ev instanceof KSEventBusBean.CardSlotLoad) {
            String tokenId = ((KSEventBusBean.CardSlotLoad) ev).tokenId;
            if (EmptyUtils.isNotEmpty(tokenId)) {
                NftBean nft = getNftByTokenId(tokenId);
                if (nft != null) {
                    cardSlotLoadingNft(nft);
                }
                tv_save.setBackgroundResource(R.drawable.btn_select);
                tv_save.setTextColor(Color.WHITE);
                tv_save.setEnabled(true);
            }
        }

        if (ev instanceof KSEventBusBean.CancelCardLoad) {
            String tokenId = ((KSEventBusBean.CancelCardLoad) ev).tokenId;
            if (EmptyUtils.isNotEmpty(tokenId)) {
                // Removing the main card drops mainAddRate to 0 and decrements loadNum instead of
                // recounting; deputies stay in place.
                if (mainTokenId == Integer.parseInt(tokenId)) {//main
                    cardLayouts.get(0).removeAllViews();
                    mainTokenId = 0;
                    mainAddRate = 0;
                    loadNum--;
                    tv_main_info.setVisibility(View.GONE);
                    tv_main_rate.setVisibility(View.GONE);
                } else {
                    // Every slot holding the id is emptied, its bonus subtracted and its labels
                    // hidden.
                    for (int i = 0; i < tokenIds.size(); i++) {
                        if (tokenIds.get(i) == Integer.parseInt(tokenId)) {
                            tokenIds.set(i, 0);
                            // Runs before deputyTokens.set(i, null), because the bonus is computed
                            // from the bean still in the slot.
                            cancelBonus(deputyTokens.get(i));
                            cardLayouts.get(i + 1).removeAllViews();
                            switch (i) {
                                case 0:
                                    tv_info1.setVisibility(View.GONE);
                                    tv_kc1_rate.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    tv_info2.setVisibility(View.GONE);
                                    tv_kc2_rate.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    tv_info3.setVisibility(View.GONE);
                                    tv_kc3_rate.setVisibility(View.GONE);
                                    break;
                                case 3:
                                    tv_info4.setVisibility(View.GONE);
                                    tv_kc4_rate.setVisibility(View.GONE);
                                    break;
                            }
                            deputyTokens.set(i, null);
                        }

                    }
                    // Recount after deputy removal.
                    getLoadNum();
                }
                // Any non-empty cancel enables Save, even when no slot held the id.
                tv_save.setBackgroundResource(R.drawable.btn_select);
                tv_save.setTextColor(Color.WHITE);
                tv_save.setEnabled(true);

            }

        }
    }

    /**
     * Undoes initRate's main bonus with the same offsets and rows; e.g. removing a deputy worth 8
     * from a total of 8 gives 0 and hides the label. Skipped for an empty slot or when there is no
     * main card.
     */
    private void cancelBonus(NftBean nft) {
        if (nft == null || nft.getToken_id().equals("0")) return;
        if (mainCard == null) return;
        int qOffset = Math.abs(mainCard.getQuality() - nft.getQuality());
        int lOffset = Math.abs(mainCard.getLevel() - nft.getLevel());
        DuoChiConfigBean.InfluenceBean qBean = getQualityOffset(qOffset);
        DuoChiConfigBean.InfluenceBean lBean = getLevelOffset(lOffset);
        double per = (qBean.main / qBean.denominator + lBean.main / lBean.denominator) * 100;
        mainAddRate -= per;
        if (mainAddRate > 0) {
            tv_main_rate.setVisibility(View.VISIBLE);
            tv_main_rate.setText(StringUtils.format(100 + mainAddRate, 0, 2) + "%");
        } else {
            tv_main_rate.setVisibility(View.GONE);
            tv_main_rate.setText("");
        }
    }

    /**
     * Clears every image, hides every label, shows lock icons with status 1 on all deputy slots
     * and drops the main selection; upCardSlot then reopens what the main card allows.
     */
    private void initCardSlot() {
        for (FrameLayout fl : cardLayouts) {
            fl.removeAllViews();
        }
        tv_info1.setVisibility(View.GONE);
        tv_kc1_rate.setVisibility(View.GONE);
        tv_info2.setVisibility(View.GONE);
        tv_kc2_rate.setVisibility(View.GONE);
        tv_info3.setVisibility(View.GONE);
        tv_kc3_rate.setVisibility(View.GONE);
        tv_info4.setVisibility(View.GONE);
        tv_kc4_rate.setVisibility(View.GONE);
        tv_main_rate.setVisibility(View.GONE);
        tv_main_info.setVisibility(View.GONE);
        iv_kc1_add.setBackgroundResource(R.mipmap.bg_tam_nft_lock);
        iv_kc2_add.setBackgroundResource(R.mipmap.bg_tam_nft_lock);
        iv_kc3_add.setBackgroundResource(R.mipmap.bg_tam_nft_lock);
        iv_kc4_add.setBackgroundResource(R.mipmap.bg_tam_nft_lock);
        iv_main_add.setImageResource(R.mipmap.bg_tam_center);
        sc1_status = 1;
        sc2_status = 1;
        sc3_status = 1;
        sc4_status = 1;
        isMainSelected = false;
    }


    private long endClickTime;

    /**
     * An accepted tap restarts the one-second window; rejected taps show a toast but do not
     * restart it. Example: a tap at 0 ms is accepted, at 600 ms rejected, at 1100 ms accepted.
     */
    private boolean isRepeatClick(Context mContext) {
        boolean isRepeat = false;
        long startClickTime = System.currentTimeMillis();
        if ((startClickTime - endClickTime) < 1000) {
            isRepeat = true;
            MyToast.makeTextShort(mContext.getString(R.string.Do_not_operate_frequently));
        } else {
            endClickTime = startClickTime;
        }
        return isRepeat;
    }

    private void getLoadNum() {
        // Rebuilt from scratch each call, so repeated calls never double count.
        loadNum = 0;
        if (mainTokenId > 0) {
            loadNum++;
        }
        for (Integer deputyId : tokenIds) {
            if (deputyId > 0) {
                loadNum++;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetched on every resume, so the slots follow the server state, including after
        // returning from screens started here.
        getDuoChiConfig();
    }

    @Override
    public void onStop() {
        // The static fields outlive this fragment, so they are reset here; mainTokenId becomes 0,
        // not -1, and list and deputyTokens are dropped until the next onResume reloads them.
        availableCardSlots = 0;
        loadNum = 0;
        cardIndex = -1;
        sc1_status = 1;
        sc2_status = 1;
        sc3_status = 1;
        sc4_status = 1;
        list = null;
        deputyTokens = null;
        mainTokenId = 0;
        super.onStop();

    }
}
