/*
 * Builds the home screen from two local database queries and several HTTP calls. Today's sleep
 * segments are read from `MyApp.repository` as LiveData and posted to the server, and the reply
 * decides whether the claim button offers a reward. Separate requests fetch the in-use NFT and its
 * part images, the expected-reward preview, the sleep target, any pending gift reward and the
 * user's balances, and each callback writes straight into the bound views. Pull-to-refresh reruns
 * the same loaders, and event-bus messages rerun subsets behind 1-second throttles or fixed
 * delays. Shared flags such as `isAward`, `is_received`, `isNgt`, `isData` and
 * `isTodayClassifiedData` decide the claim-button state, which reward figure is shown and whether
 * a delayed data check is scheduled.
 */
package com.garvobex.gosleep.UI.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MainActivity;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.UI.home.bean.SleepSegmentEntity;
import com.garvobex.gosleep.UI.home.ui.SleepDataFragment;
import com.garvobex.gosleep.UI.my.MeFragment;
import com.garvobex.gosleep.UI.nft.ui.NftLeapFragment;
import com.garvobex.gosleep.UI.nft.ui.NftTamochiFragment;
import com.garvobex.gosleep.UI.nft.ui.NftUpgradeFragment;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.HomeSleepData;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.MoreNftIncomeBean;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.bean.PartImageBean;
import com.garvobex.gosleep.bean.SleepTargetEntity;
import com.garvobex.gosleep.bean.UsedNftInfo;
import com.garvobex.gosleep.bean.UserBean;
import com.garvobex.gosleep.bean.ZZZAwardBean;
import com.garvobex.gosleep.bean.ZZZAwardData;
import com.garvobex.gosleep.dialog.EarnMoreDialog;
import com.garvobex.gosleep.dialog.GiftEvolutionDialog;
import com.garvobex.gosleep.dialog.NFTTipDialog;
import com.garvobex.gosleep.dialog.ReceiveZZZDialog;
import com.garvobex.gosleep.dialog.SetSleepGoalsDialog;
import com.garvobex.gosleep.dialog.ShareNftDialog;
import com.garvobex.gosleep.dialog.SleepInfoDialog;
import com.garvobex.gosleep.dialog.SleepRewardDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.sleep_data.data.db.SleepClassifyEventEntity;
import com.garvobex.gosleep.sleep_data.data.db.SleepSegmentEventEntity;
import com.garvobex.gosleep.tools.AdjustTools;
import com.garvobex.gosleep.tools.SvgaHelper;
import com.garvobex.gosleep.tools.UserActivityTools;
import com.garvobex.gosleep.tools.threads.MyExecutor;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.GlideUtil;
import com.garvobex.gosleep.utils.SPUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.fragment.BaseFragmentLibrary;
import zcy.applibrary.utils.DateUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.StringUtils;
import zcy.applibrary.utils.UIUtils;

@LayoutRes(resId = R.layout.fragment_home)
public class HomeFragment extends BaseFragment {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.cl_not_nft)
    ConstraintLayout cl_not_nft;
    @BindView(R.id.fl_iv_hoom)
    FrameLayout fl_iv_hoom;
    @BindView(R.id.home_svga)
    SVGAImageView home_svga;
    @BindView(R.id.btn_svga)
    SVGAImageView btn_svga;
    @BindView(R.id.home_bg)
    SVGAImageView home_bg;
    @BindView(R.id.yuan_svga)
    SVGAImageView yuan_svga;
    @BindView(R.id.zzz_ngt_svga)
    SVGAImageView zzz_ngt_svga;
    /**
     * The nine `iv_nft_0N` views are the part slots of the displayed NFT; `assemblyParts` maps
     * token types 10, 20 … 90 to slots 01 … 09, and slot 01 also shows the whole page image when
     * the NFT has no module images.
     */
    @BindView(R.id.iv_nft_01)
    RoundedImageView iv_nft_01;
    @BindView(R.id.iv_nft_02)
    RoundedImageView iv_nft_02;
    @BindView(R.id.iv_nft_03)
    RoundedImageView iv_nft_03;
    @BindView(R.id.iv_nft_04)
    RoundedImageView iv_nft_04;
    @BindView(R.id.iv_nft_05)
    RoundedImageView iv_nft_05;
    @BindView(R.id.iv_nft_06)
    RoundedImageView iv_nft_06;
    @BindView(R.id.iv_nft_07)
    RoundedImageView iv_nft_07;
    @BindView(R.id.iv_nft_08)
    RoundedImageView iv_nft_08;
    @BindView(R.id.iv_nft_09)
    RoundedImageView iv_nft_09;

    /**
     * The claim button and its label; its background, text, colour, end drawable and enabled state
     * are all set by `updateButtonStatus` and the `setText*` helpers.
     */
    @BindView(R.id.btn_claim)
    FrameLayout btn_claim;
    @BindView(R.id.btn_text)
    TextView btn_text;

    /**
     * The two reward lines. `tv_reward_n` is visible while `isNgt` is true and `tv_reward_s` while
     * it is false; `getRewardPreview` and the `iv_swap` handler keep exactly one of them shown.
     */
    @BindView(R.id.tv_reward_n)
    TextView tv_reward_n;
    @BindView(R.id.tv_reward_s)
    TextView tv_reward_s;
    @BindView(R.id.iv_sigh_hao)
    ImageView iv_sigh_hao;
    @BindView(R.id.tv_star_time)
    TextView tv_star_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_min)
    TextView tv_min;

    /**
     * The max is set to the maximum expected reward and the progress to the current expected
     * reward for the active mode, both cast to int, so any fractional part is dropped.
     */
    @BindView(R.id.pb_reward)
    ProgressBar pb_reward;

    /**
     * Container for the up-to-two status labels built by `getNftLab`; it is shown when an NFT is
     * in use and hidden otherwise.
     */
    @BindView(R.id.ll_tv_lab)
    LinearLayout ll_tv_lab;
    @BindView(R.id.tv_lab_1)
    TextView tv_lab_1;
    @BindView(R.id.tv_lab_2)
    TextView tv_lab_2;
    @BindView(R.id.tv_lab_3)
    TextView tv_lab_3;
    /**
     * The avatar view, filled by `getUserInfo` either from a URL or from the bundled `MyApp.heads`
     * list.
     */
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_coin_n)
    TextView tv_coin_ngt;
    @BindView(R.id.tv_coin_s)
    TextView tv_coin_zzz;

    /**
     * `v_line_11` stays visible only when `getNftLab` fills two labels. `v_line_12` is hidden by
     * every `getNftLab` run that gets past its context check.
     */
    @BindView(R.id.v_line_11)
    View v_line_11;
    @BindView(R.id.v_line_12)
    View v_line_12;
    @BindView(R.id.iv_yuan)
    ImageView iv_yuan;
    /**
     * Gift icon shown with an SVGA animation only while `getZZZReceive` finds a positive pending
     * amount.
     */
    @BindView(R.id.iv_receive)
    SVGAImageView iv_receive;
    /**
     * Built in `afterViews` in slot order 01 to 09; `clearNftModule` and `assemblyParts` iterate
     * it to blank every slot before new images load.
     */
    private List<RoundedImageView> nftImages;
    /**
     * Last reply of `nft_used_info`, set to null at the start of each `getNftUsedInfo`; `getPart`
     * reads its `used_module_list`.
     */
    private UsedNftInfo usedNftInfo;
    /**
     * True selects the `reward_n` figures, the `home_ngt` text and the productivity-growth label
     * check; false selects `reward_s`, `home_zzz` and comfort growth. It is toggled by `iv_swap`,
     * and forced back to true by `RefreshNftUse` events and by `getNftUsedInfo` when the NFT is
     * below max level.
     */
    private boolean isNgt = true;
    private boolean isNoData = false;
    /**
     * True when today's segment query returned at least one entry; together with
     * `isTodayClassifiedData` it gates the 10-minute recheck and the restart-phone dialog.
     */
    private boolean isData = false;
    /**
     * Set by `setTextDataSyncing` and cleared at the start of `updateButtonStatus`. A claim click
     * with no award shows the "being settled" tip only while this is true.
     */
    private boolean isSyncing = false;
    private boolean isGoSleep = false;
    /**
     * Reward preview from `getRewardPreview`, null until the first successful reply and kept
     * across later empty replies. The swap handler, the earn-more dialog and the sleep-duration
     * labels all require it.
     */
    MoreNftIncomeBean incomeBean;
    /**
     * Part list last assembled by `selectData` and handed to `ShareNftDialog`; null when the NFT
     * has no module images.
     */
    private List<PartImageBean> imageBeans = null;
    /**
     * The NFT in use. It is set to null at the start of each `getNftUsedInfo`, so clicks during
     * that request see no NFT; the claim and share handlers check for this.
     */
    private NftBean nftBean;
    /**
     * Tip-dialog title and message, reused by the settling tip and the restart-phone tip.
     */
    private String hint;
    private String title;
    /**
     * Arrival times of the last `RefreshSleepTime` and `RefreshNftUse` events, in ms. Each is
     * updated on every event, even a skipped one. With events at 0 ms, 500 ms and 1200 ms, only
     * the first does work, because 1200 − 500 is under 1000.
     */
    private long endTime1;
    private long endTime;
    /**
     * Starts at 1 and becomes 2 once the restart-phone dialog has been shown; after that neither
     * observer schedules another `ClassifiedData` check or shows the dialog again.
     */
    private int index = 1;
    /**
     * Parsed from the reward reply. When there is no award, true gives the "rewards received"
     * button and false gives "data syncing".
     */
    private boolean is_received;
    private HomeSleepData homeSleepData;
    /**
     * True when the last reward reply had a non-empty `reward_list`; a claim click then opens
     * `SleepInfoDialog`. It is cleared by pull-to-refresh, `setTextRewardsReceived` and
     * `RefreshNftUse` events.
     */
    private boolean isAward;
    private boolean isCount;
    /**
     * Time of the last `new_sleep_reward` post in ms, used by `getSleepDate` to drop posts within
     * 2 seconds of the previous one.
     */
    private long endTimeSleepData;
    /**
     * Built from the first successful `get_output_zzz` reply with data and kept until the next
     * one; the gift click needs it non-null.
     */
    private ZZZAwardBean zzzAwardBean;
    /**
     * Both LiveData sources are kept so their observers can be removed before re-querying. Without
     * that, every refresh would add another observer and each database change would run the
     * handlers several times.
     */
    private LiveData<List<SleepSegmentEventEntity>> sleepSegmentLiveData;
    private LiveData<SleepClassifyEventEntity> sleepClassifyLiveData;

    @Override
    protected void afterViews() {
        // The add order fixes slot order; `clearNftModule` and `assemblyParts` depend only on
        // membership, but index 0 is `iv_nft_01`.
        nftImages = new ArrayList<>();
        nftImages.add(iv_nft_01);
        nftImages.add(iv_nft_02);
        nftImages.add(iv_nft_03);
        nftImages.add(iv_nft_04);
        nftImages.add(iv_nft_05);
        nftImages.add(iv_nft_06);
        nftImages.add(iv_nft_07);
        nftImages.add(iv_nft_08);
        nftImages.add(iv_nft_09);

        // Every id listed here is routed to `onClick`; an id missing from this list makes its case
        // there unreachable.
        addViewListeners(R.id.fl_iv_hoom, R.id.btn_claim, R.id.iv_head, R.id.view_group_square, R.id.ll_assets, R.id.iv_swap, R.id.tv_lab_1, R.id.tv_lab_2, R.id.tv_lab_3, R.id.iv_share, R.id.view_record, R.id.tv_go_load, R.id.iv_receive, R.id.btn_how_works, R.id.ll_reward);

        //初始化背景动画
        loadHomeBgAnimation(SvgaHelper.getSvageHelper().getHome_bg());
        // Only pull-down refresh is used; all three load-more switches are turned off so the
        // layout never triggers a load-more.
        smart_refresh.setRefreshHeader(new MaterialHeader(mContext).setProgressBackgroundColorSchemeResource(R.color.bg_tab).setColorSchemeResources(R.color.white));
        smart_refresh.setEnableAutoLoadMore(false);
        smart_refresh.setEnableLoadMore(false);
        smart_refresh.setEnableLoadMoreWhenContentNotFull(false);
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // `setTextRewardsReceived` disables the button, so refresh re-enables it. Clearing
                // `isAward` makes the button state come from the fresh reward reply rather than
                // the previous one.
                btn_claim.setEnabled(true);
                isAward = false;
                getSleepSegment();
                getFirstSleepClassifyData();
                initData();
            }
        });
        // Same three loaders as pull-to-refresh: two database observers, then the HTTP batch.
        getSleepSegment();
        getFirstSleepClassifyData();
        initData();
    }

    private void initData() {
        // Started on the caller's thread, while the other four requests are started from the
        // background executor. Replies can arrive in any order, and both `getNftUsedInfo` and
        // `getRewardPreview` end in `getNftLab`, so the labels reflect whichever fields are set at
        // that moment.
        getNftUsedInfo();
        MyExecutor.getInstance().forBackgroundTasks().execute(new Runnable() {
            @Override
            public void run() {
                getSleepTarget();
                getRewardPreview();
                getZZZReceive();
                getUserInfo();
                UserActivityTools.userActivity(30, 0);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that `isRepeatClick` reports as repeats are dropped before any handler runs.
        if (isRepeatClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_go_load:
            case R.id.fl_iv_hoom:
                startActivityLoadFragment(NftTamochiFragment.class);
                break;
            // Switching reward mode needs an NFT at its max level. Below max it shows a toast and
            // returns; with no NFT at all it shows a different toast and returns.
            case R.id.iv_swap:
                if (EmptyUtils.isNotEmpty(nftBean)) {
                    if (nftBean.getLevel() < nftBean.max_attribute.max_level) {
                        MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.switch_output_toast));
                        return;
                    }
                } else {
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.please_use_nft_first));
                    return;
                }

                // Without a preview, `isNgt` is not flipped, but `getNftLab` below still runs.
                if (EmptyUtils.isNotEmpty(incomeBean)) {
                    // Going from n to s: `isNgt` is cleared first, the switch animation plays,
                    // then the s line, progress bar and tip icon are filled from `reward_s`.
                    if (isNgt) {
                        isNgt = false;
                        loadAnimation(SvgaHelper.getSvageHelper().getNgt_to_zzz());
                        tv_reward_s.setVisibility(View.VISIBLE);
                        tv_reward_n.setVisibility(View.GONE);
                        pb_reward.setMax((int) incomeBean.getMultiple_max_expected_reward().getReward_s().total_reward_s);
                        pb_reward.setProgress((int) incomeBean.getMultiple_expected_reward().getReward_s().total_reward_s);
                        // The bracketed text is "「current/max」", with current passed through
                        // `BalanceUtils.serverToBalance` and `StringUtils.format` and max through
                        // `serverToBalanceOrint`. `setColorSizeSpan` then styles that bracketed
                        // substring inside the localized sentence.
                        String reward = "「" + StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(incomeBean.getMultiple_expected_reward().getReward_s().total_reward_s)), 0, 2) + "/" + BalanceUtils.serverToBalanceOrint(incomeBean.getMultiple_max_expected_reward().getReward_s().total_reward_s + "") + "」";
                        UIUtils.setColorSizeSpan(tv_reward_s, String.format(mContext.getString(R.string.home_zzz), reward), reward, -1, 12);
                        // In s mode the tip icon appears when the s reward's `total_reward_n` is
                        // above zero; the n branch always hides it.
                        iv_sigh_hao.setVisibility(incomeBean.getMultiple_expected_reward().getReward_s().total_reward_n > 0 ? View.VISIBLE : View.GONE);
                    } else {
                        // Going from s back to n mirrors the branch above with `reward_n` figures;
                        // `isNgt` is set true only after the views are filled.
                        loadAnimation(SvgaHelper.getSvageHelper().getZzz_to_ngt());
                        tv_reward_s.setVisibility(View.GONE);
                        tv_reward_n.setVisibility(View.VISIBLE);
                        pb_reward.setMax((int) incomeBean.getMultiple_max_expected_reward().getReward_n().total_reward_n);
                        pb_reward.setProgress((int) incomeBean.getMultiple_expected_reward().getReward_n().total_reward_n);
                        String reward = "「" + StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(incomeBean.getMultiple_expected_reward().getReward_n().total_reward_n)), 0, 2) + "/" + BalanceUtils.serverToBalanceOrint(incomeBean.getMultiple_max_expected_reward().getReward_n().total_reward_n + "") + "」";
                        UIUtils.setColorSizeSpan(tv_reward_n, String.format(mContext.getString(R.string.home_ngt), reward), reward, -1, 12);
                        iv_sigh_hao.setVisibility(View.GONE);
                        isNgt = true;
                    }
                }
                // The low-attribute label depends on `isNgt`, so labels are rebuilt after every
                // swap attempt that gets past the level checks.
                getNftLab();
                break;
            case R.id.view_group_square:
                UserActivityTools.userActivity(40, 0);
                // `entity` is the current sleep target and may still be null before
                // `getSleepTarget` returns or a `RefreshSleepTime` event arrives.
                showDialog(new SetSleepGoalsDialog(HomeFragment.this, entity));
                break;
            case R.id.iv_head:
                startActivityLoadFragment(MeFragment.class);
                break;
            // With no NFT loaded, the tap only re-requests the in-use NFT and does not claim.
            case R.id.btn_claim:
                if (getActivity() == null) {
                    return;
                }
                if (nftBean == null) {
                    getNftUsedInfo();
                    return;
                }
                // Captured so the dialog callback checks the NFT that was current at tap time,
                // even if a later `getNftUsedInfo` clears or replaces `nftBean`.
                final NftBean claimNft = nftBean;
                if (isAward) {
                    // Dialog mode 1 or 2 follows `isNgt`. The callback's type 1 shows a tip with
                    // the returned content, type 0 means the claim went through, and type 3
                    // refreshes and stops the button animation.
                    showDialog(new SleepInfoDialog(getActivity(), isNgt ? 1 : 2) {
                        @Override
                        protected void inputResult(int type, String content , List<Integer> types) {
                            if (type == 1) {
                                String title = HomeFragment.this.mContext.getString(R.string.multiple_sleep_data);
                                showDialog(new NFTTipDialog(title, content, false));
                            }
                            // On type 0, a non-empty `types` list shows the insufficient-wear
                            // dialog. Otherwise an NFT with `source_type` 2 gets the
                            // gift-evolution dialog, whose result triggers a refresh. In every
                            // type-0 case the button then turns into "rewards received".
                            if (type == 0){
                                if (EmptyUtils.isNotEmpty(types)){
                                    showDialog(new SleepRewardDialog(types, HomeFragment.this.mContext.getString(R.string.insufficient_wear_hint) , HomeFragment.this.mContext.getString(R.string.insufficient_wear)));
                                } else {
                                    if (claimNft.getSource_type() == 2) {
                                        showDialog(new GiftEvolutionDialog(HomeFragment.this.getActivity(), true) {
                                            @Override
                                            protected void inputResult(NftBean nft) {
                                                smart_refresh.autoRefresh();
                                            }
                                        });
                                    }
                                }
                                setTextRewardsReceived();
                            }
                            if (type == 3) {
                                smart_refresh.autoRefresh();
                                btn_svga.stopAnimation(true);
                            }
                        }
                    });
                    // The activity report is sent as soon as the dialog is opened, not when it
                    // closes.
                    UserActivityTools.userActivity(60, 0);
                } else {
                    // Without an award the tap only shows the settling tip while syncing; in any
                    // other state it does nothing.
                    if (isSyncing) {
                        title = mContext.getString(R.string.Sleep_data_being_settled);
                        hint = mContext.getString(R.string.Sleep_data_being_settled_hint);
                        showDialog(new NFTTipDialog(title, hint, false));
                    }
                }
                break;
            case R.id.iv_receive:
                if (zzzAwardBean != null) {
                    // After a successful receive the gift data is fetched again, which hides the
                    // icon when nothing positive is left.
                    showDialog(new ReceiveZZZDialog(getActivity()) {
                        @Override
                        protected void inputResult() {
                            UserActivityTools.userActivity(60, 0);
                            getZZZReceive();
                        }
                    });
                }
                break;
            // The host activity must be a `MainActivity`: `requireActivity` throws when detached
            // and the cast fails for any other host.
            case R.id.ll_assets:
                ((MainActivity) requireActivity()).setTabUI(4);
                break;
            case R.id.iv_share:
                if (EmptyUtils.isEmpty(nftBean)) {
                    return;
                }
                // `imageBeans` is null for an NFT without module images and is passed as is.
                showDialog(new ShareNftDialog(getActivity(), 0, imageBeans));
                break;
            case R.id.btn_how_works:
                Intent howWorks = new Intent(getActivity(), HowWorksActivity.class);
                startActivity(howWorks);
                break;
            case R.id.view_record:
                startActivityLoadFragment(SleepDataFragment.class);
                break;
            // The reward row and all three labels open the same dialog, which needs both the NFT
            // and the preview. Otherwise the tap starts a pull-to-refresh to load them.
            case R.id.ll_reward:
            case R.id.tv_lab_1:
            case R.id.tv_lab_2:
            case R.id.tv_lab_3:
                if (EmptyUtils.isNotEmpty(nftBean) && EmptyUtils.isNotEmpty(incomeBean)) {
                    EarnMoreDialog earnMoreDialog = new EarnMoreDialog(HomeFragment.this, nftBean, incomeBean, isNgt ? 1 : 2) {
                        @Override
                        protected void inputResult(int index) {
                            // Dialog results: 1 opens `NftUpgradeFragment` and 3 opens
                            // `NftLeapFragment`, both with the current NFT; 2 reloads the NFT; 4
                            // opens the goal dialog; 5 opens `NftTamochiFragment`. Any other value
                            // does nothing.
                            switch (index) {
                                case 1:
                                    if (EmptyUtils.isNotEmpty(HomeFragment.this.nftBean)) {
                                        // Reads the field at callback time rather than a captured
                                        // copy, so a reload that cleared it skips the navigation.
                                        startActivityLoadFragment(NftUpgradeFragment.class, BaseFragmentLibrary.createBundle(HomeFragment.this.nftBean));
                                    }
                                    break;
                                case 2:
                                    getNftUsedInfo();
                                    break;
                                case 3:
                                    if (EmptyUtils.isNotEmpty(HomeFragment.this.nftBean)) {
                                        startActivityLoadFragment(NftLeapFragment.class, BaseFragmentLibrary.createBundle(HomeFragment.this.nftBean));
                                    }
                                    break;
                                case 4:
                                    showDialog(new SetSleepGoalsDialog(HomeFragment.this, HomeFragment.this.entity));
                                    break;
                                case 5:
                                    startActivityLoadFragment(NftTamochiFragment.class);

                                    break;
                            }
                        }
                    };
                    showDialog(earnMoreDialog);
                } else {
                    smart_refresh.autoRefresh();
                }
                break;
        }
    }

    /**
     * Posts an empty body to `nft_touch` and does nothing with the reply.
     */
    private void getNFT() {
        Map<String, Object> map = new HashMap<>();
        HttpRequests.PostRequests(map, "/sleep_nft/nft_touch", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR result) {
            }
        });
    }

    private void getNftUsedInfo() {
        // Cleared before the request so the claim, share and swap handlers treat the NFT as absent
        // until the reply arrives.
        usedNftInfo = null;
        nftBean = null;
        Map<String, Object> map = new HashMap<>();
        HttpRequests.PostRequests(
                map, "/nft_module_api/nft_used_info", new HttpSimpleCallback(getActivity()) {
                    @Override
                    public void onSuccess(HR result) {
                        // A `ret` of 0 is success. Any other value shows the no-NFT panel without
                        // touching the labels.
                        if (result.getRet() == 0) {
                            usedNftInfo = result.parseObject(UsedNftInfo.class);
                            // Main nft is used
                            if (EmptyUtils.isNotEmpty(usedNftInfo) && EmptyUtils.isNotEmpty(usedNftInfo.used_nft)) {
                                ll_tv_lab.setVisibility(View.VISIBLE);
                                cl_not_nft.setVisibility(View.GONE);
                                nftBean = usedNftInfo.used_nft;
                                if (EmptyUtils.isEmpty(nftBean)) {
                                    return;
                                }
                                // Swapping is blocked below max level, so an NFT below max is
                                // forced back to n mode to keep the display consistent with that
                                // rule.
                                if (nftBean.getLevel() < nftBean.max_attribute.max_level) {
                                    isNgt = true;
                                }
                                // Starts the part-image assembly for the in-use NFT; `usedNftInfo`
                                // must already be set because `getPart` reads it.
                                selectData(usedNftInfo);
                            } else {
                                cl_not_nft.setVisibility(View.VISIBLE);
                                ll_tv_lab.setVisibility(View.GONE);
                            }
                            // Also runs when no NFT is in use; then only the preview-based
                            // mismatch check can add a label, and otherwise "perfect" is shown.
                            getNftLab();
                        } else {
                            cl_not_nft.setVisibility(View.VISIBLE);
                            ll_tv_lab.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Posts today's segments, in seconds, for a reward check. Calls within 2 seconds of the last
     * post are dropped without a retry: with posts at t=10.0 s and t=11.5 s, the second list is
     * never sent.
     */
    private void getSleepDate(List<SleepSegmentEntity> lists) {
        long endTime = System.currentTimeMillis();
        if (endTime - endTimeSleepData < 2000) {
            return;
        }

        endTimeSleepData = endTime;
        Map<String, Object> map = new HashMap<>();
        map.put("sleep_time_list", lists);
        // The refresh spinner is stopped on any reply. Flags change only when `ret` is 0 and the
        // data string is non-empty.
        HttpRequests.PostRequests(map, "/sleep_nft/new_sleep_reward", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR result) {
                smart_refresh.finishRefresh();
                if (result.getRet() == 0) {
                    if (!TextUtils.isEmpty(result.getData())) {
                        homeSleepData = result.parseObject(HomeSleepData.class);
                        if (EmptyUtils.isEmpty(homeSleepData)) {
                            return;
                        }
                        // The received flag accepts "1" or "true" in any case; every other string
                        // counts as not received.
                        is_received = homeSleepData.getIs_received().equals("1") || homeSleepData.getIs_received().equalsIgnoreCase("true");
                        // A non-empty `reward_list` means a claimable reward: an `AdjustTools`
                        // `SLEEP_DATA` event is sent and `MainActivity.getSleepData` is called
                        // before the button is redrawn.
                        if (EmptyUtils.isNotEmpty(homeSleepData.getReward_list()) && homeSleepData.getReward_list().size() > 0) {
                            isAward = true;
                            AdjustTools.getInstance().sendEvent(AdjustTools.SLEEP_DATA);
                            isCount = false;
                            MainActivity.getSleepData();
                        } else {
                            isAward = false;
                        }
                        // Runs after `isAward` and `is_received` are both set, because the button
                        // state is derived from them.
                        updateButtonStatus();
                    }
                }
            }
        });
    }

    /**
     * Fetches the expected rewards and fills the reward line for the current `isNgt` without
     * changing it, then rebuilds the labels, which use the preview's mismatch flag and duration.
     */
    private void getRewardPreview() {
        Map<String, Object> map = new HashMap<>();
        HttpRequests.PostRequests(map, "/sleep_nft/sleep_expected_reward_multi", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR result) {
                smart_refresh.finishRefresh();
                if (result.getRet() == 0) {
                    if (EmptyUtils.isNotEmpty(result.getData())) {
                        incomeBean = result.parseObject(MoreNftIncomeBean.class);
                        if (EmptyUtils.isEmpty(incomeBean)) {
                            return;
                        }
                        // Same view filling as the swap handler, but here the mode is only read,
                        // never flipped.
                        if (isNgt) {
                            tv_reward_s.setVisibility(View.GONE);
                            tv_reward_n.setVisibility(View.VISIBLE);
                            pb_reward.setMax((int) incomeBean.getMultiple_max_expected_reward().getReward_n().total_reward_n);
                            pb_reward.setProgress((int) incomeBean.getMultiple_expected_reward().getReward_n().total_reward_n);
                            String reward = "「" + StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(incomeBean.getMultiple_expected_reward().getReward_n().total_reward_n)), 0, 2) + "/" + BalanceUtils.serverToBalanceOrint(incomeBean.getMultiple_max_expected_reward().getReward_n().total_reward_n + "") + "」";
                            UIUtils.setColorSizeSpan(tv_reward_n, String.format(mContext.getString(R.string.home_ngt), reward), reward, -1, 12);
                        } else {
                            tv_reward_s.setVisibility(View.VISIBLE);
                            tv_reward_n.setVisibility(View.GONE);
                            pb_reward.setMax((int) incomeBean.getMultiple_max_expected_reward().getReward_s().total_reward_s);
                            pb_reward.setProgress((int) incomeBean.getMultiple_expected_reward().getReward_s().total_reward_s);
                            String reward = "「" + StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(incomeBean.getMultiple_expected_reward().getReward_s().total_reward_s)), 0, 2) + "/" + BalanceUtils.serverToBalanceOrint(incomeBean.getMultiple_max_expected_reward().getReward_s().total_reward_s + "") + "」";
                            UIUtils.setColorSizeSpan(tv_reward_s, String.format(mContext.getString(R.string.home_zzz), reward), reward, -1, 12);
                            iv_sigh_hao.setVisibility(incomeBean.getMultiple_expected_reward().getReward_s().total_reward_n > 0 ? View.VISIBLE : View.GONE);
                        }
                        // Runs only after a parsed, non-null preview, so the duration labels see
                        // fresh data.
                        getNftLab();
                    }
                }
            }
        });
    }

    /**
     * Fetches pending gift amounts and shows or hides the gift icon. A reply with `ret` 0 but
     * empty data leaves the icon as it was.
     */
    private void getZZZReceive() {
        Map<String, Object> map = new HashMap<>();
        HttpRequests.PostRequests(map, "/sleep_nft/get_output_zzz", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR result) {
                if (result.getRet() == 0) {
                    if (EmptyUtils.isNotEmpty(result.getData())) {
                        ZZZAwardData awardData = result.parseObject(ZZZAwardData.class);
                        // Copies the old-reward fields and the sleep-reward fields into one bean;
                        // `ReceiveZZZDialog` is opened only while this bean is non-null.
                        zzzAwardBean = new ZZZAwardBean();
                        zzzAwardBean.reward_old = awardData.getReward_old_info().reward_old;
                        zzzAwardBean.reward_old_list = awardData.getReward_old_info().reward_old_list;
                        zzzAwardBean.reward_s = awardData.getSleep_reward().reward_s;
                        zzzAwardBean.reward_second = awardData.getSleep_reward().reward_second;
                        // && binds tighter than ||, so the gift shows when either the old reward
                        // or the sleep reward is a positive amount.
                        if (EmptyUtils.isNotEmpty(zzzAwardBean.reward_old) && new BigDecimal(zzzAwardBean.reward_old).signum() > 0 || EmptyUtils.isNotEmpty(zzzAwardBean.reward_s) && new BigDecimal(zzzAwardBean.reward_s).signum() > 0) {
                            // Example: `reward_old` "0" and `reward_s` "1.5" give signums 0 and 1,
                            // so the icon is shown.
                            iv_receive.setVisibility(View.VISIBLE);
                            SvgaHelper.loadBtnAnimation(SvgaHelper.getSvageHelper().getHome_gift(), iv_receive, "home_gift.svga");
                        } else {
                            // The animation is stopped before the view is hidden so it does not
                            // keep running unseen.
                            iv_receive.stopAnimation(true);
                            iv_receive.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the sleep target. A null target shows a default "8h" and leaves the start, end and
     * minute views as they were.
     */
    private void totalTime(SleepTargetEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            String time = "8h";
            UIUtils.setColorSizeSpan(tv_hour, time, "h", MyApp.mInstance.getColor(R.color.zt_ada5db), 13);
        } else {
            // `start_time` and `end_time` are formatted as HH:mm and subtracted as seconds,
            // matching the `*1000L` conversion in `getGosleep`.
            String star_time = DateUtils.convertToString(entity.start_time, "HH:mm");
            tv_star_time.setText(star_time);
            String end_time = DateUtils.convertToString(entity.end_time, "HH:mm");
            tv_end_time.setText(end_time);
            long totalSeconds = entity.end_time - entity.start_time;
            // 计算小时、分钟
            int hours = (int) (totalSeconds / 3600);
            // Example: a span of 27000 s gives 7 hours and (450 % 60) = 30 minutes, shown as "7h"
            // and "30m". A span of 28800 s gives "8h" and clears the minute text.
            int minutes = (int) ((totalSeconds / 60) % 60);
            UIUtils.setColorSizeSpan(tv_hour, hours + "h", "h", MyApp.mInstance.getColor(R.color.zt_ada5db), 13);
            if (minutes > 0) {
                UIUtils.setColorSizeSpan(tv_min, minutes + "m", "m", MyApp.mInstance.getColor(R.color.zt_ada5db), 13);
            } else {
                tv_min.setText("");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts the cloud animation that `onStop` stops; `loadHomeImageAnimation`
        // hides `iv_yuan` once the cloud drawable is set.
        MyLog.i("-------------ishide=" + isVisible());
        //初始化云动画
        loadHomeImageAnimation(SvgaHelper.getSvageHelper().getHome_cloud(), "home_cloud.svga", yuan_svga);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        MyLog.i("-------------onHiddenChanged=" + isVisible());
        // Each time the fragment is shown again, the in-use NFT is reloaded.
        if (!hidden) {
            getNftUsedInfo();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the restart in `onResume`.
        yuan_svga.stopAnimation(true);
    }

    /**
     * Observes today's segments from the local repository, between `DateUtils.getDayStartTime` and
     * `getDayEndTime` of the current date.
     */
    private void getSleepSegment() {
        Date date = new Date();
        // The previous query's observer is removed so only the newest day range drives the
        // handlers.
        if (sleepSegmentLiveData != null) {
            sleepSegmentLiveData.removeObservers(this);
        }
        sleepSegmentLiveData = MyApp.repository.selectSleepData(DateUtils.getDayStartTime(date), DateUtils.getDayEndTime(date));
        sleepSegmentLiveData.observe(this, new Observer<List<SleepSegmentEventEntity>>() {
            @Override
            public void onChanged(List<SleepSegmentEventEntity> entities) {
                // Every emission stops the refresh spinner and re-posts the segments through
                // `getSleepDate`'s 2-second throttle.
                smart_refresh.finishRefresh();
                isData = EmptyUtils.isNotEmpty(entities);
                List<SleepSegmentEntity> lists = new ArrayList<>();
                if (EmptyUtils.isNotEmpty(entities)) {
                    for (SleepSegmentEventEntity entity : entities) {
                        // Stored times are ms and the server list takes seconds; the third
                        // argument is 0 for every segment.
                        SleepSegmentEntity entity1 = new SleepSegmentEntity(entity.getStartTimeMillis() / 1000, entity.getEndTimeMillis() / 1000, 0);
                        lists.add(entity1);
                    }
                }
                // An empty list is still posted, so the server reply can still set `is_received`
                // and the button state.
                getSleepDate(lists);
                // With no segments and no tip shown yet, a 10-minute recheck is scheduled; each
                // such emission schedules another.
                if (!isData && index == 1) {
                    ClassifiedData();
                }
            }
        });
    }

    /**
     * The current sleep target, from `getSleepTarget` or a `RefreshSleepTime` event; null until
     * one of them arrives.
     */
    private SleepTargetEntity entity;

    /**
     * A `ret` of 0 with empty data leaves the target views untouched; a non-zero `ret` falls back
     * to the "8h" default.
     */
    private void getSleepTarget() {
        HttpRequests.PostRequests(new HashMap<>(), "/sleep_nft/get_sleep_target", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR result) {
                smart_refresh.finishRefresh();
                if (result.getRet() == 0) {
                    if (EmptyUtils.isNotEmpty(result.getData())) {
                        entity = result.parseObject(SleepTargetEntity.class);
                        totalTime(entity);
                    }
                } else {
                    totalTime(null);
                }
            }
        });
    }

    /**
     * Loads the user's two balances and avatar and saves the user through `SPUtils`; a non-zero
     * `ret` shows the data string as a toast.
     */
    public void getUserInfo() {
        HttpRequests.PostRequests(new HashMap<>(), "/user_api/get_user_info", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR result) {
                smart_refresh.finishRefresh();
                if (result.getRet() == 0) {
                    UserBean user = result.parseObject(UserBean.class);
                    tv_coin_zzz.setText(BalanceUtils.balanceAddK(user.getStoken()));
                    tv_coin_ngt.setText(BalanceUtils.balanceAddK(user.getNtoken()));
                    // A non-integer avatar is loaded as an image URL. An integer id from 1 to 9
                    // picks `MyApp.heads` at id − 1, so "3" gives index 2; any other integer gets
                    // the default avatar.
                    if (!StringUtils.isInteger(user.getAvatar())) {
                        GlideUtil.loadImage(iv_head, user.getAvatar());
                    } else {
                        if (UserBean.getIntAvatarId(user.getAvatar()) >= 1 && UserBean.getIntAvatarId(user.getAvatar()) <= 9) {
                            iv_head.setImageResource(MyApp.heads.get(UserBean.getIntAvatarId(user.getAvatar()) - 1));
                        } else {
                            iv_head.setImageResource(R.mipmap.ic_default_avatar);
                        }
                    }
                    SPUtils.saveUserBean(user);
                } else {
                    MyToast.makeTextLong(result.getData());
                }
            }
        });
    }

    /**
     * Shows the loading animation on `home_svga`; it is hidden again only when an image for slot
     * 01 arrives, either the page image or the type-10 part.
     */
    private void selectData(UsedNftInfo info) {
        loadHomeImageAnimation(SvgaHelper.getSvageHelper().getHome_image_load(), "home_image_load.svga", home_svga);
        if (EmptyUtils.isNotEmpty(info)) {
            NftBean bean = info.used_nft;
            if (EmptyUtils.isEmpty(bean)) {
                return;
            }
            // With no module images, all slots are blanked and the single page image goes into
            // slot 01.
            if (EmptyUtils.isEmpty(bean.getModule_image())) {
                clearNftModule();
                imageBeans = null;
                GlideUtil.loadHomeImage(bean.getPage_image(), new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        home_svga.stopAnimation(true);
                        home_svga.setVisibility(View.GONE);
                        iv_nft_01.setImageDrawable(resource);
                    }
                }, getActivity());
            } else {
                List<PartImageBean> imgList = new ArrayList<>();
                // With used modules, each module-image part is first passed through `getPart`,
                // which substitutes a used module's image and marks it `isAdd`. The second loop
                // then adds every used module not marked, so the first loop must run first.
                // Example: module types 10 and 20 with used types 20 and 50 give parts 10 (own
                // url), 20 (used url) and 50 (used url).
                if (EmptyUtils.isNotEmpty(info.used_module_list)) {
                    for (PartImageBean partImageBean : bean.getModule_image()) {
                        imgList.add(getPart(partImageBean.module_token_type, partImageBean.url));
                    }
                    for (NftBean nftBean : info.used_module_list) {
                        MyLog.i("----------------isAdd=" + nftBean.isAdd);
                        if (!nftBean.isAdd) {
                            PartImageBean partImageBean = new PartImageBean();
                            partImageBean.module_token_type = nftBean.getToken_type();
                            partImageBean.url = nftBean.getPage_image();
                            imgList.add(partImageBean);
                        }
                    }
                } else {
                    // Without used modules, the NFT's own module images are used unchanged.
                    imgList.addAll(bean.getModule_image());
                }
                // Kept for the share dialog.
                imageBeans = imgList;
                assemblyParts(imgList);
            }
        } else {
            iv_nft_01.setImageDrawable(null);
        }
    }

    /**
     * Returns the part image for a token type. Every used module with that type is marked `isAdd`,
     * and the last match supplies the url; with no match, the given url is kept. `usedNftInfo` and
     * its `used_module_list` must be non-null.
     */
    private PartImageBean getPart(int token_type, String url) {
        PartImageBean partImageBean = null;
        for (NftBean bean : usedNftInfo.used_module_list) {
            if (token_type == bean.getToken_type()) {
                partImageBean = new PartImageBean();
                partImageBean.module_token_type = token_type;
                partImageBean.url = bean.getPage_image();
                bean.isAdd = true;
            }
        }
        if (EmptyUtils.isEmpty(partImageBean)) {
            partImageBean = new PartImageBean();
            partImageBean.module_token_type = token_type;
            partImageBean.url = url;
        }
        return partImageBean;
    }

    private void assemblyParts(List<PartImageBean> parts) {
        // All slots are blanked synchronously so no image from a previous NFT stays while the new
        // ones load.
        for (ImageView imageView : nftImages) {
            imageView.setImageBitmap(null);
        }

        // Loading is posted to the main-thread executor; each part goes to the slot for its token
        // type, and types outside 10 to 90 are ignored.
        MyExecutor.getInstance().forMainThreadTasks().execute(new Runnable() {
                                                                  @Override
                                                                  public void run() {
                                                                      for (PartImageBean part : parts) {
                                                                          switch (part.module_token_type) {
                                                                              case 10:
                                                                                  GlideUtil.loadHomeImage(part.url, new SimpleTarget<Drawable>() {
                                                                                      @Override
                                                                                      public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                                                          home_svga.stopAnimation(true);
                                                                                          home_svga.setVisibility(View.GONE);
                                                                                          // Slot 01 is loaded as a drawable, treated as a
                                                                                          // `BitmapDrawable` and cut with
                                                                                          // `GlideUtil.cutBitmap`. A null cut leaves the slot
                                                                                          // blank, but the loading animation is already
                                                                                          // hidden.
                                                                                          Bitmap bitmap = GlideUtil.cutBitmap(((BitmapDrawable) resource).getBitmap());
                                                                                          if (bitmap != null) {
                                                                                              iv_nft_01.setImageBitmap(bitmap);
                                                                                          }
                                                                                      }
                                                                                  }, getActivity());
                                                                                  break;
                                                                              case 20:
                                                                                  // Slots 02 to 09 use `loadCutImage` directly into
                                                                                  // the view.
                                                                                  GlideUtil.loadCutImage(getContext(), part.url, iv_nft_02);
                                                                                  break;
                                                                              case 30:
                                                                                  GlideUtil.loadCutImage(getContext(), part.url, iv_nft_03);
                                                                                  break;
                                                                              case 40:
                                                                                  GlideUtil.loadCutImage(getContext(), part.url, iv_nft_04);
                                                                                  break;
                                                                              case 50:
                                                                                  GlideUtil.loadCutImage(getContext(), part.url, iv_nft_05);
                                                                                  break;
                                                                              case 60:
                                                                                  GlideUtil.loadCutImage(getContext(), part.url, iv_nft_06);
                                                                                  break;
                                                                              case 70:
                                                                                  GlideUtil.loadCutImage(getContext(), part.url, iv_nft_07);
                                                                                  break;
                                                                              case 80:
                                                                                  GlideUtil.loadCutImage(getContext(), part.url, iv_nft_08);
                                                                                  break;
                                                                              case 90:
                                                                                  GlideUtil.loadCutImage(getContext(), part.url, iv_nft_09);
                                                                                  break;
                                                                          }
                                                                      }
                                                                  }
                                                              }

        );
    }

    //初始化竖排第二个动画
    private void loadHomeImageAnimation(SVGAVideoEntity videoEntity, final String fileName, SVGAImageView sView) {
        // The view is made visible before the drawable exists. A cached video entity is used
        // directly; otherwise the named asset is decoded, and a decode error leaves the view
        // visible with no drawable.
        sView.setVisibility(View.VISIBLE);
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setClickArea("img_10");

        if (videoEntity == null) {
            SVGAParser.Companion.shareParser().decodeFromAssets(fileName, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    sView.setImageDrawable(drawable);
                    sView.startAnimation();
                    // The cloud asset hides `iv_yuan` once its drawable is set; other assets leave
                    // `iv_yuan` alone.
                    if (fileName.equals("home_cloud.svga")) {
                        iv_yuan.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError() {

                }
            }, null);
        } else {
            SVGADrawable drawable = new SVGADrawable(videoEntity, dynamicEntity);
            sView.setImageDrawable(drawable);
            sView.startAnimation();
            if (fileName.equals("home_cloud.svga")) {
                iv_yuan.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Plays the background animation from the cache or from `home_bg.svga`. The refresh layout's
     * background resource is removed only once the animation drawable is set, so it remains if
     * decoding fails.
     */
    private void loadHomeBgAnimation(SVGAVideoEntity videoEntity) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setClickArea("img_10");

        if (videoEntity == null) {
            SVGAParser.Companion.shareParser().decodeFromAssets("home_bg.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    home_bg.setImageDrawable(drawable);
                    home_bg.startAnimation();
                    smart_refresh.setBackgroundResource(0);
                }

                @Override
                public void onError() {

                }
            }, null);
        } else {
            SVGADrawable drawable = new SVGADrawable(videoEntity, dynamicEntity);
            home_bg.setImageDrawable(drawable);
            home_bg.startAnimation();
            smart_refresh.setBackgroundResource(0);
        }
    }

    /**
     * Plays the claim-button animation from the cache or from `claim_btn.svga`; it is started by
     * `setTextClaim` and stopped by `setTextRewardsReceived`, `updateButtonStatus` and some event
     * and dialog paths.
     */
    private void loadBtnAnimation(SVGAVideoEntity videoEntity) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setClickArea("img_10");

        if (videoEntity == null) {
            SVGAParser.Companion.shareParser().decodeFromAssets("claim_btn.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    btn_svga.setImageDrawable(drawable);
                    btn_svga.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, null);
        } else {
            SVGADrawable drawable = new SVGADrawable(videoEntity, dynamicEntity);
            btn_svga.setImageDrawable(drawable);
            btn_svga.startAnimation();
        }
    }

    /**
     * The four event checks are independent `if`s, so one event object could match more than one
     * branch.
     */
    @Override
    public void onEvent(EventBusBean event) {
        super.onEvent(event);
        if (event instanceof KSEventBusBean.RefreshSleepTime) {
            // The target is stored even when the throttle skips the reload, so dialogs opened
            // later see the newest target.
            entity = ((KSEventBusBean.RefreshSleepTime) event).times;
            long endTime = System.currentTimeMillis();

            // Redraws the target and reloads the preview and target only if more than 1 second
            // passed since the previous event of this type.
            if (endTime - endTime1 > 1000){
                totalTime(entity);
                getRewardPreview();
                getSleepTarget();
            }
            endTime1 = endTime;
        }
        if (event instanceof KSEventBusBean.RefreshNftUse) {
            // Set outside the throttle, so every NFT-use event returns to n mode even when the
            // reloads are skipped.
            isNgt = true;
            long endTime = System.currentTimeMillis();
            if (endTime - this.endTime > 1000){
                clearNftModule();
                getSleepTarget();
                getNftUsedInfo();
                getRewardPreview();
                // A pending claim is dropped: the button animation stops and `isAward` is cleared,
                // without redrawing the button text.
                if (isAward){
                    btn_svga.stopAnimation(true);
                    isAward = false;
                }
            }
            this.endTime = endTime;
        }
        if (event instanceof KSEventBusBean.RefreshUserInfo) {
            // User info is reloaded 2 seconds after the event; `new Handler()` binds to the
            // current thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getUserInfo();
                }
            }, 2000);

        }
        if (event instanceof KSEventBusBean.RefreshSleepData) {
            // Today's segments are re-queried 60 seconds after the event, replacing the current
            // observer.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getSleepSegment();
                }
            }, 60000);
        }
    }

    private void clearNftModule() {
        for (RoundedImageView imageView : nftImages) {
            imageView.setImageBitmap(null);
        }
    }

    /**
     * Rebuilds the status labels; it returns at once while the fragment has no context because
     * every label text is a string resource.
     */
    private void getNftLab() {
        if (mContext == null) {
            return;
        }
        List<String> labs = new ArrayList<>();
        // Labels are collected in priority order and only the first two are shown. This one is
        // added when the preview's `mismatch` field is false.
        if (EmptyUtils.isNotEmpty(incomeBean) && !incomeBean.mismatch) {
            labs.add(mContext.getString(R.string.mismatch));
        }
        if (EmptyUtils.isNotEmpty(nftBean)) {
            if (nftBean.getLevel() < nftBean.max_attribute.max_level) {
                labs.add(mContext.getString(R.string.low_level));
            }
            if (nftBean.getQuality() < nftBean.max_attribute.max_quality) {
                labs.add(mContext.getString(R.string.low_quality));
            }
            // Durability below 20 adds the low-durability label; level and quality are compared
            // against the NFT's `max_attribute`.
            if (nftBean.getNew_durability() < 20) {
                labs.add(mContext.getString(R.string.low_durability));
            }
            if (EmptyUtils.isNotEmpty(incomeBean)) {
                // The preview's duration is divided into whole hours. 14000 s gives 3, which is
                // lack of sleep; 39600 s gives 11, which is too long; exactly 10 hours adds
                // neither.
                int hours = (int) (incomeBean.getMultiple_expected_reward().getDuration() / 3600);
                if (hours < 4) {
                    labs.add(mContext.getString(R.string.lack_of_sleep));
                }
                if (hours > 10) {
                    labs.add(mContext.getString(R.string.sleep_too_long));
                }
            }
            // The growth strings are parsed as floats, so a value that does not parse throws;
            // below 0.6 adds the low-attribute label for the active mode.
            if (isNgt) {
                if (Float.parseFloat(nftBean.getProductivity_growth()) < 0.6) {
                    labs.add(mContext.getString(R.string.low_attribute));
                }
            } else {
                if (Float.parseFloat(nftBean.getComfort_growth()) < 0.6) {
                    labs.add(mContext.getString(R.string.low_attribute));
                }
            }
        }

        // "perfect" is added when nothing else applies, so the list is never empty past this
        // point.
        if (labs.size() < 1) {
            labs.add(mContext.getString(R.string.perfect));
        }

        if (EmptyUtils.isNotEmpty(labs)) {
            tv_lab_1.setVisibility(View.VISIBLE);
            tv_lab_2.setVisibility(View.VISIBLE);
            v_line_11.setVisibility(View.VISIBLE);
            // Example: [low_level, low_quality, low_durability] shows low_level and low_quality,
            // and the third is dropped; `tv_lab_3` is never shown here.
            if (labs.size() >= 2) {
                tv_lab_1.setText(labs.get(0));
                tv_lab_2.setText(labs.get(1));
                tv_lab_3.setVisibility(View.GONE);
                v_line_12.setVisibility(View.GONE);
            } else {
                // A single label hides the second text and its divider after both were made
                // visible above.
                tv_lab_1.setText(labs.get(0));
                tv_lab_2.setVisibility(View.GONE);
                tv_lab_3.setVisibility(View.GONE);
                v_line_11.setVisibility(View.GONE);
                v_line_12.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Plays the mode-switch effect once on `zzz_ngt_svga`, from the cache or from
     * `upgrade_bg.svga`.
     */
    private void loadAnimation(SVGAVideoEntity videoEntity) {
        zzz_ngt_svga.setVisibility(View.VISIBLE);
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setClickArea("img_10");

        if (videoEntity == null) {
            SVGAParser.Companion.shareParser().decodeFromAssets("upgrade_bg.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    zzz_ngt_svga.setImageDrawable(drawable);
                    // One loop only, so `onFinished` fires and the callback below hides the view.
                    zzz_ngt_svga.setLoops(1);
                    zzz_ngt_svga.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, null);
        } else {
            SVGADrawable drawable = new SVGADrawable(videoEntity, dynamicEntity);
            zzz_ngt_svga.setImageDrawable(drawable);
            zzz_ngt_svga.setLoops(1);
            zzz_ngt_svga.startAnimation();
        }

        // The callback is set after the cached path has already started; the animation still runs
        // long enough for it to be in place before it finishes.
        zzz_ngt_svga.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                zzz_ngt_svga.setVisibility(View.GONE);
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

    /**
     * Copied from `MainActivity.isApiAvailable` on each `updateButtonStatus` when attached.
     */
    private boolean isSleepData;

    /**
     * Resets the button to a base look, then picks one of three states: award gives claim,
     * received gives rewards received, and anything else gives data syncing.
     */
    private void updateButtonStatus() {
        // Cast to `MainActivity`; when detached, the flag keeps its previous value and the button
        // is still redrawn.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            isSleepData = ((MainActivity) getActivity()).isApiAvailable();
        }
        isNoData = false;
        btn_text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        btn_claim.setBackgroundResource(R.drawable.btn_select);
        // Cleared here so that only the syncing branch, through `setTextDataSyncing`, turns it
        // back on.
        isSyncing = false;
        if (isAward) {
            setTextClaim();
        } else {
            if (is_received){
                setTextRewardsReceived();
            } else {
                setTextDataSyncing();
            }
        }
        // Without an award the claim animation is stopped, since only `setTextClaim` starts it.
        if (!isAward) {
            btn_svga.stopAnimation(true);
        }
    }

    /**
     * True when the newest classify entry is less than two hours old; with `isData` it decides
     * whether data is considered missing.
     */
    boolean isTodayClassifiedData;
    /**
     * Set by the 10-minute recheck just before it re-observes, so the restart-phone dialog appears
     * only on a check that came from that timer.
     */
    boolean isTip = false;

    /**
     * Observes the newest sleep-classify entry, replacing any previous observer; a new observer
     * gets the current value, which is how the delayed recheck reads fresh data.
     */
    private void getFirstSleepClassifyData() {
        if (sleepClassifyLiveData != null) {
            sleepClassifyLiveData.removeObservers(this);
        }
        sleepClassifyLiveData = MyApp.repository.getFirstSleepClassifyData();
        sleepClassifyLiveData.observe(this, new Observer<SleepClassifyEventEntity>() {
            @Override
            public void onChanged(SleepClassifyEventEntity sleepClassifyEventEntity) {
                if (EmptyUtils.isNotEmpty(sleepClassifyEventEntity)) {
                    // The cutoff is now in seconds minus 7200. Example: at 1,000,000 s the cutoff
                    // is 992,800, so an entry at 995,000 counts and one at 990,000 does not.
                    long todayTime = Calendar.getInstance().getTimeInMillis() / 1000 - (2 * 60 * 60);
                    long classifyTime = sleepClassifyEventEntity.getTimestampSeconds();
                    isTodayClassifiedData = classifyTime > todayTime;
                } else {
                    isTodayClassifiedData = false;
                }
                // Missing classify data schedules another 10-minute recheck while `index` is still
                // 1.
                if (!isTodayClassifiedData && index == 1) {
                    ClassifiedData();
                }

                // With neither segments nor recent classify data on a timer-driven check, the
                // restart tip is shown once: `index` becomes 2 and `isTip` is cleared before the
                // dialog, and the button shows syncing.
                if (!isData && !isTodayClassifiedData && index == 1) {
                    if (isTip) {
                        index = 2;
                        isTip = false;
                        title = mContext.getString(R.string.Restart_phone_title);
                        hint = mContext.getString(R.string.Restart_phone_title_hint);
                        showDialog(new NFTTipDialog(title, hint, false));
                        setTextDataSyncing();
                    }
                }
            }
        });
    }


    /**
     * A transparent background lets the claim animation show behind the white text.
     */
    private void setTextClaim() {
        btn_text.setText(R.string.claim_tokens);
        btn_claim.setBackgroundResource(R.color.transparent);
        btn_text.setTextColor(Color.WHITE);
        loadBtnAnimation(SvgaHelper.getSvageHelper().getClaim_btn());
    }

    /**
     * The button is disabled here; pull-to-refresh re-enables it. `isAward` is also cleared, so a
     * second tap cannot reopen the claim dialog.
     */
    private void setTextRewardsReceived() {
        btn_text.setText(R.string.rewards_received);
        btn_claim.setBackgroundResource(R.drawable.bg_ffffff_13);
        btn_text.setTextColor(MyApp.mInstance.getColor(R.color.zt_408833f7));
        btn_claim.setEnabled(false);
        btn_svga.stopAnimation(true);
        isAward = false;
    }

    /**
     * The no-data, go-to-sleep, finish, goal and settling looks share the white `bg_ffffff_13`
     * background and differ in text, text colour and the help icon.
     */
    private void setTextNoData() {
        btn_text.setText(R.string.no_sleep_data);
        btn_text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.home_sleep_nodata_help, 0);
        btn_claim.setBackgroundResource(R.drawable.bg_ffffff_13);
        btn_text.setTextColor(MyApp.mInstance.getColor(R.color.zt_8833f7));
    }

    private void setTextGoSleep() {
        btn_text.setText(R.string.go_to_sleep);
        btn_claim.setBackgroundResource(R.drawable.bg_ffffff_13);
        btn_text.setTextColor(MyApp.mInstance.getColor(R.color.zt_8833f7));
    }

    private void setTextFinishReward() {
        btn_text.setText(R.string.settle_after_goal_is_met);
        btn_claim.setBackgroundResource(R.drawable.bg_ffffff_13);
        btn_text.setTextColor(MyApp.mInstance.getColor(R.color.zt_408833f7));
    }

    private void setTextGoalSleep() {
        btn_text.setText(R.string.please_sleep_on_time);
        btn_claim.setBackgroundResource(R.drawable.bg_ffffff_13);
        btn_text.setTextColor(MyApp.mInstance.getColor(R.color.zt_408833f7));
    }

    private void setTextSleepDataBeing() {
        btn_text.setText(R.string.Sleep_data_being_settled);
        btn_text.setTextColor(MyApp.mInstance.getColor(R.color.zt_8833f7));
        btn_text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.home_sleep_nodata_help, 0);
        btn_claim.setBackgroundResource(R.drawable.bg_ffffff_13);
    }

    /**
     * Turning on `isSyncing` makes a claim tap show the settling tip.
     */
    private void setTextDataSyncing() {
        isSyncing = true;
        btn_text.setText(R.string.api_data_syncing);
        btn_text.setTextColor(MyApp.mInstance.getColor(R.color.zt_8833f7));
        btn_text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.home_sleep_nodata_help, 0);
        btn_claim.setBackgroundResource(R.drawable.bg_ffffff_13);
    }

    /**
     * Schedules a recheck in 600,000 ms (10 minutes) when both flags show no data; the flags are
     * read again when the timer fires.
     */
    private void ClassifiedData() {
        if (isData != true && isTodayClassifiedData != true) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Set before re-observing because the new observer's first emission reads it.
                    isTip = true;
                    if (isData != true && isTodayClassifiedData != true) {
                        getFirstSleepClassifyData();
                    }
                }
            }, 10 * 60 * 1000);
        }
    }


    /**
     * Decides whether now falls in the go-to-sleep window of the target and then redraws the
     * button; `start_time` and `end_time` are seconds, hence the `*1000L`.
     */
    private void getGosleep(SleepTargetEntity detail) {
        long goSleep = detail.start_time * 1000L;
        long goWake = detail.end_time * 1000L;

        long times = System.currentTimeMillis();

        // Only hour and minute of the target are kept and placed on today's date; seconds and ms
        // come from the current time because `Calendar.getInstance` is left unchanged there.
        Calendar calendarGoSleep = Calendar.getInstance();
        calendarGoSleep.setTimeInMillis(goSleep);
        int calendarGoSleepHour = calendarGoSleep.get(Calendar.HOUR_OF_DAY);
        int calendarGoSleepMinute = calendarGoSleep.get(Calendar.MINUTE);

        Calendar calendarGoWake = Calendar.getInstance();
        calendarGoWake.setTimeInMillis(goWake);
        int calendarGoWakeHour = calendarGoWake.get(Calendar.HOUR_OF_DAY);
        int calendarGoWakeMinute = calendarGoWake.get(Calendar.MINUTE);

        Calendar calendarStart = Calendar.getInstance();
        calendarStart.set(Calendar.HOUR_OF_DAY, calendarGoSleepHour);
        calendarStart.set(Calendar.MINUTE, calendarGoSleepMinute);
        long startTime = calendarStart.getTimeInMillis();

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(Calendar.HOUR_OF_DAY, calendarGoWakeHour);
        calendarEnd.set(Calendar.MINUTE, calendarGoWakeMinute);
        long endTime = calendarEnd.getTimeInMillis();

        // A start later than the end marks an overnight target such as 23:00 to 07:00. Before
        // today's end time the start is shifted with offset −1, otherwise the end with offset 1,
        // using `DateUtils.getEndDayOfYesterDay`.
        if (startTime > endTime) {
            if (times < endTime) {
                startTime = DateUtils.getEndDayOfYesterDay(-1, calendarStart);
            } else {
                endTime = DateUtils.getEndDayOfYesterDay(1, calendarEnd);
            }
        } else {
            // A same-day target that has already ended today has both times shifted with offset 1.
            if (times >= endTime) {
                startTime = DateUtils.getEndDayOfYesterDay(1, calendarStart);
                endTime = DateUtils.getEndDayOfYesterDay(1, calendarEnd);
            }
        }

        // The window opens 3 hours (10,800,000 ms) before the start. For a 23:00 start it opens at
        // 20:00, so at 21:00 `isGoSleep` is true as long as now is before `endTime`.
        long startSleep = startTime - 3 * 60 * 60 * 1000;

        if (times > startSleep && times < endTime) {
            isGoSleep = true;
        } else {
            isGoSleep = false;
        }

        updateButtonStatus();
    }
}
