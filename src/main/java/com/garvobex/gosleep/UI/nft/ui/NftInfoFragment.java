/*
 * Shows the detail screen for one NFT, obtained through the base class's parseObject. It draws the
 * NFT's attributes as text and progress bars, and shows, hides or dims the action buttons
 * according to source type, state, level and quality. Clicks open tip dialogs, open the upgrade,
 * leap or mint screens, or run the repair and market-listing flows. Server callbacks and
 * RefreshNftData events replace the shared `bean` and call upDateUI again. upDateUI and onClick
 * both need `bean`, `marketConfig` and `coning`, which afterViews loads before any other method
 * runs.
 */
package com.garvobex.gosleep.UI.nft.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.Constants;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.HitTipsBean;
import com.garvobex.gosleep.bean.HomeSleepData;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.MarketConfigEntity;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.bean.NftConing;
import com.garvobex.gosleep.dialog.AddMarketDialog;
import com.garvobex.gosleep.dialog.GiftEvolutionDialog;
import com.garvobex.gosleep.dialog.NFTTipDialog;
import com.garvobex.gosleep.dialog.NftRepairDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.SvgaHelper;
import com.garvobex.gosleep.utils.GlideUtil;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;

@LayoutRes(resId = R.layout.fragment_nft_info, backId = R.id.simple_title_back_iv)
public class NftInfoFragment extends BaseFragment {


    /**
     * The NFT being shown. It is replaced as a whole by getNftInfo, by the evolution dialog result
     * and by RefreshNftData events, and each of those paths calls upDateUI; nftRepair only changes
     * its durability in place. upDateUI reads max_attribute directly, so bean and its
     * max_attribute must be non-null.
     */
    private NftBean bean;

    @BindView(R.id.pb_repair)
    ProgressBar pb_repair;
    @BindView(R.id.pb_level)
    ProgressBar pb_level;
    @BindView(R.id.pb_mint)
    ProgressBar pb_mint;
    @BindView(R.id.pb_efficiency)
    ProgressBar pb_efficiency;
    @BindView(R.id.pb_comfort)
    ProgressBar pb_comfort;


    @BindView(R.id.nft_num)
    TextView nft_num;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.nft_type)
    TextView nft_type;
    @BindView(R.id.nft_current_value)
    TextView nft_current_value;
    @BindView(R.id.tv_current_lv)
    TextView tv_current_lv;
    @BindView(R.id.tv_mint_num)
    TextView tv_mint_num;
    @BindView(R.id.tv_efficiency_value)
    TextView tv_efficiency_value;
    @BindView(R.id.tv_comfort_value)
    TextView tv_comfort_value;

    @BindView(R.id.iv_add_market)
    TextView iv_add_market;
    @BindView(R.id.btn_upgrade)
    TextView btn_upgrade;
    @BindView(R.id.btn_leap)
    TextView btn_leap;
    @BindView(R.id.btn_use)
    TextView btn_use;
    @BindView(R.id.iv_repair)
    ImageView iv_repair;
    @BindView(R.id.repair_cz_svga)
    SVGAImageView repair_cz_svga;
    @BindView(R.id.repair_g_svga)
    SVGAImageView repair_g_svga;
    @BindView(R.id.repair_svga)
    SVGAImageView repair_svga;


    @BindView(R.id.btn_evolution)
    TextView btn_evolution;

    /**
     * Temporary values copied from tipsBean just before each NFTTipDialog is built; no click reads
     * what an earlier click left here.
     */
    private String title, hint;
    /**
     * Filled from Utils.getHitTip with a Constants key on every tip click; when it is empty the
     * click does nothing.
     */
    HitTipsBean tipsBean;
    //市场配置
    private MarketConfigEntity marketConfig;
    /**
     * Holds the openLeap and openMint level thresholds that gate the leap and mint buttons in both
     * upDateUI and onClick.
     */
    private NftConing coning;

    @BindView(R.id.img_nft)
    RoundedImageView img_nft;

    /**
     * Written only by getSleepDate's callback; it stays false until that request returns ret 0
     * with a non-empty reward list.
     */
    private boolean isIncome;

    @Override
    protected void afterViews() {
        //获取nft基本信息
        bean = parseObject(NftBean.class);
        holder.setText(R.id.simple_title_name_tv, R.string.Details);
        marketConfig = SPUtils.getMarketConing();
        coning = SPUtils.getNftConing();


        // Clicks on the ids listed here are routed to onClick; an id left out of this list never
        // reaches its case there.
        addViewListeners(R.id.btn_repair, R.id.btn_upgrade, R.id.btn_use, R.id.iv_repair,
                R.id.iv_add_market,
                R.id.tv_name,
                R.id.nft_type,
                R.id.btn_repair,
                R.id.tv_current_lv,
                R.id.tv_mint_num_lab,
                R.id.tv_efficiency,
                R.id.tv_comfort,
                R.id.btn_leap,

                R.id.tv_current_lv_lab,//等级
                R.id.btn_evolution
        );

        iv_add_market.setVisibility(View.VISIBLE);
        // Draws the NFT once from the initial data; onResume then fetches fresh data from the
        // server and draws it again.
        upDateUI();
        //获取当前日期收益信息
        getSleepDate();

    }

    /**
     * Redraws everything from the current bean. It changes styles and visibility first, then sets
     * each bar's max before its progress, then sets the text, and finally loads the image.
     */
    private void upDateUI() {
        // getDrawable below needs mContext, so any call made while it is null, including late
        // network callbacks, skips the redraw.
        if (mContext == null) return;
        // At or above the maximum, the value gets the hot icon and the lv_pbar style, e.g.
        // productivity 50 with a max of 50; below it, the icon is cleared and the normal bar style
        // comes back.
        if (bean.getProductivity() >= bean.max_attribute.productivity) {
            tv_efficiency_value.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_hot, 0, 0, 0);
            pb_efficiency.setProgressDrawable(mContext.getDrawable(R.drawable.lv_pbar));
        } else {
            pb_efficiency.setProgressDrawable(mContext.getDrawable(R.drawable.attributes_pbar_1));
            tv_efficiency_value.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        if (bean.getComfort_num() >= bean.max_attribute.comfort_num) {
            tv_comfort_value.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_hot, 0, 0, 0);
            pb_comfort.setProgressDrawable(mContext.getDrawable(R.drawable.lv_pbar));
        } else {
            pb_comfort.setProgressDrawable(mContext.getDrawable(R.drawable.attributes_pbar_1));
            tv_comfort_value.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        // These defaults are reset on every redraw because upDateUI runs again for each new bean;
        // without this, buttons hidden for source type 2 would stay hidden after bean changes to
        // another type.
        btn_evolution.setVisibility(View.GONE);
        btn_upgrade.setVisibility(View.VISIBLE);
        iv_add_market.setVisibility(View.VISIBLE);
        btn_leap.setVisibility(View.VISIBLE);
        //是否进化
        if (bean.getSource_type() == 2) {
            btn_evolution.setVisibility(View.VISIBLE);
            btn_upgrade.setVisibility(View.GONE);
            iv_add_market.setVisibility(View.GONE);
            btn_leap.setVisibility(View.GONE);
        } else if (bean.getSource_type() == 3) {
            iv_add_market.setTextColor(Color.parseColor("#40FFFFFF"));
            iv_add_market.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_no_sale, 0, 0);
            btn_upgrade.setTextColor(Color.parseColor("#40FFFFFF"));
            btn_upgrade.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_no_upgrade, 0, 0);
            btn_leap.setTextColor(Color.parseColor("#40FFFFFF"));
            btn_leap.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_no_leap, 0, 0);
        } else {
            //市场
            if (bean.getState() == 10) {
                iv_add_market.setTextColor(Color.WHITE);
                iv_add_market.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_sale, 0, 0);
            } else {
                iv_add_market.setTextColor(Color.parseColor("#40FFFFFF"));
                iv_add_market.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_no_sale, 0, 0);
            }
            //达到最大等级时按钮禁止状态
            if (bean.getLevel() >= bean.max_attribute.max_level) {
                btn_upgrade.setTextColor(Color.parseColor("#40FFFFFF"));
                btn_upgrade.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_no_upgrade, 0, 0);
            } else {
                btn_upgrade.setTextColor(Color.WHITE);
                btn_upgrade.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_upgrade, 0, 0);
            }
            if (bean.getQuality() >= bean.max_attribute.max_quality) {
                btn_leap.setTextColor(Color.parseColor("#40FFFFFF"));
                btn_leap.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_no_leap, 0, 0);
            } else {
                // Leap is active only when quality is below the max and level has reached
                // coning.openLeap; with openLeap 5, level 4 dims it and level 5 enables it.
                if (bean.getLevel() >= coning.openLeap) {
                    btn_leap.setTextColor(Color.WHITE);
                    btn_leap.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_leap, 0, 0);
                } else {
                    btn_leap.setTextColor(Color.parseColor("#40FFFFFF"));
                    btn_leap.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_no_leap, 0, 0);
                }
            }
        }

        //使用或未使用
        if (bean.getState() == 20 || bean.getState() == 80 || bean.getState() == 90) {
            btn_use.setText(R.string.unuse);
            btn_use.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_unuse, 0, 0);
        } else {
            btn_use.setText(R.string.use);
            btn_use.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_use, 0, 0);
        }

        //赠送的nft或耐久已满时不显示修复动画
        if (bean.isGiftOrFree(bean.getSource_type()) || bean.getNew_durability() >= bean.max_attribute.new_max_durability) {
            iv_repair.setImageResource(R.mipmap.ic_repair);
        } else {
            iv_repair.setImageResource(0);
            SvgaHelper.loadBtnAnimation(SvgaHelper.getSvageHelper().getRepair_draw(), repair_svga, "repair.svga");
        }


        // The maxima are set before the progress values because ProgressBar clamps progress to the
        // current max, so a new bean with larger values would otherwise show a capped bar.
        pb_repair.setMax(bean.max_attribute.new_max_durability);
        pb_level.setMax(bean.max_attribute.max_level);
        pb_efficiency.setMax(bean.max_attribute.productivity);
        pb_comfort.setMax(bean.max_attribute.comfort_num);

        nft_num.setText(NftBean.getTokenId(bean.getToken_id()));
        // An empty coordinate shows the none string, loaded through MyApp.currentActivity rather
        // than mContext.
        tv_name.setText(TextUtils.isEmpty(bean.getCoordinate()) ? MyApp.currentActivity.getString(R.string.none) : bean.getCoordinate());//位置
        nft_type.setText(bean.getQuality_str(bean.getSource_type()));//品质
        //nft当前耐久值/最大耐久值
        nft_current_value.setText(bean.getNew_durability() + "/" + bean.max_attribute.new_max_durability);
        //nft等级
        tv_current_lv.setText(bean.getLevel() + "/" + bean.max_attribute.max_level);
        // Wear degree is a fraction turned into a truncated percent: 0.456 with loss 9 of max 20
        // gives "45% (9/20)".
        tv_mint_num.setText((int) (bean.getWear_degree() * 100.0) + "% (" + bean.getLoss() + "/" + bean.max_attribute.max_loss + ")");//磨损度
        tv_efficiency_value.setText(bean.getProductivity() + "");//效率
        tv_comfort_value.setText(bean.getComfort_num() + "");//舒适度


        //耐久进度
        pb_repair.setProgress(bean.getNew_durability());
        //等级进度
        pb_level.setProgress(bean.getLevel());
        //磨损进度
        pb_mint.setProgress((int) (bean.getWear_degree() * 100.0));
        //效率进度
        pb_efficiency.setProgress(bean.getProductivity());
        //舒适度进度
        pb_comfort.setProgress(bean.getComfort_num());
        //图标
        GlideUtil.loadPicsFitHeight(getContext(), bean.getImage(), img_nft);

    }

    @Override
    public void onResume() {
        super.onResume();
        //更新用户nft资产
        getNftInfo();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            //进化
            case R.id.btn_evolution:
                if (isRepeatClick()) return;
                // When the dialog returns a non-null NFT, that result replaces bean and the screen
                // is redrawn; a null result leaves the screen as it was.
                showDialog(new GiftEvolutionDialog(getActivity(), false) {
                    @Override
                    protected void inputResult(NftBean mnft) {
                        if (mnft != null) {
                            bean = mnft;
                            upDateUI();
                        }
                    }
                });
                break;
            //跳转升级
            case R.id.btn_upgrade:
                if (isRepeatClick()) return;
                //赠送的nft不可升级
                if (bean.isGiftOrFree(bean.getSource_type())) {
                    MyToast.makeTextLong(mContext.getString(R.string.gift_cannot_promotion_hint));
                    return;
                }
                if (bean.getLevel() >= bean.max_attribute.max_level) {
                    MyToast.makeTextLong(mContext.getString(R.string.upgrade_max_hint));
                    return;
                }
                startActivityLoadFragment(NftUpgradeFragment.class, createBundle(bean));
                break;

            //跳转跃动
            case R.id.btn_leap:
                if (isRepeatClick()) return;
                //赠送的nft不可跃动
                if (bean.isGiftOrFree(bean.getSource_type())) {
                    MyToast.makeTextLong(mContext.getString(R.string.gift_leap_hint));
                    return;
                }
                // Equality with the max quality blocks here; upDateUI dims the button for values
                // at or above the max.
                if (bean.getQuality() == bean.max_attribute.max_quality) {
                    MyToast.makeTextLong(mContext.getString(R.string.nft_quality_max_hint));
                    return;
                }

                if (bean.getLevel() < coning.openLeap) {
                    // With openLeap 5 and level 3, the leap_hint string is formatted with "5" and
                    // no screen opens.
                    MyToast.makeTextLong(String.format(mContext.getString(R.string.leap_hint), coning.openLeap + ""));
                    return;
                }
                startActivityLoadFragment(NftLeapFragment.class, createBundle(bean));
                break;

            //跳转铸造
            case R.id.btn_mint:
                if (isRepeatClick()) return;
                // Mint uses the same gift message as upgrade, and its level gate is
                // coning.openMint.
                if (bean.isGiftOrFree(bean.getSource_type())) {
                    MyToast.makeTextLong(mContext.getString(R.string.gift_cannot_promotion_hint));
                    return;
                }
                if (bean.getLevel() < coning.openMint) {
                    MyToast.makeTextLong(String.format(mContext.getString(R.string.mint_hint), coning.openMint + ""));
                    return;
                }
                startActivityLoadFragment(NftMintFragment.class, createBundle(bean));
                break;

            //跳转修复
            case R.id.iv_repair:
            // Both repair views share this flow: a durability tip dialog whose confirm result
            // (type 1) leads to the cost request.
            case R.id.btn_repair:
                if (isRepeatClick()) return;
                tipsBean = Utils.getHitTip(Constants.durable);
                if (EmptyUtils.isEmpty(tipsBean)) return;
                title = tipsBean.title;
                hint = tipsBean.content;
                showDialog(new NFTTipDialog(title, hint, true) {
                    @Override
                    protected void inputResult(int type) {
                        if (type == 1) {
                            // A cost lookup runs only for a source type other than 2 with
                            // durability below the max; otherwise one toast is shown per failing
                            // condition, and both can appear together.
                            if (bean.getNew_durability() < bean.max_attribute.new_max_durability && bean.getSource_type() != 2) {
                                getSpendCoins();
                            } else {

                                if (bean.getSource_type() == 2) {
                                    MyToast.makeTextLong(mContext.getString(R.string.gift_repair_hint));
                                }
                                if (bean.getNew_durability() >= bean.max_attribute.new_max_durability) {
                                    MyToast.makeTextLong(mContext.getString(R.string.already_the_biggest));
                                }
                            }
                        }
                    }
                });
                break;
            //上架市场
            case R.id.iv_add_market:
                if (isRepeatClick()) return;
                //赠送的nft不可处理
                if (bean.isGiftOrFree(bean.getSource_type())) {
                    MyToast.makeTextLong(mContext.getString(R.string.toast_gift_nft_cannot_be_sold));
                    return;
                }

                // Only state 10 may be listed; any other state shows nft_use_not_sale.
                if (bean.getState() != 10) {
                    MyToast.makeTextLong(mContext.getString(R.string.nft_use_not_sale));
                    return;
                }
                //品质不满足
                if (bean.getQuality() < marketConfig.getQuality_limit()) {
                    String hintStr = String.format(mContext.getString(R.string.nft_sale_quality_hint), marketConfig.getQuality_limit_name());
                    MyToast.makeTextLong(hintStr);
                    return;
                }
                // A chain equal to "bnb", ignoring case, sets price type 17 and any other chain
                // sets 16. The change is made on the shared marketConfig object before the dialog
                // gets it.
                if (bean.getChain().equalsIgnoreCase("bnb"))
                    marketConfig.setPrice_type(17);
                else marketConfig.setPrice_type(16);
                //上架弹窗
                showDialog(new AddMarketDialog(getActivity(), bean.getDb_id(), "/nft_market_api/sale", marketConfig) {
                    @Override
                    protected void inputResult() {
                        super.inputResult();
                        // After the dialog reports a result, this screen closes instead of
                        // redrawing.
                        NftInfoFragment.this.finish();
                    }
                });
                break;
            //跳转解释 品质
            case R.id.nft_type:
                if (isRepeatClick()) return;
                tipsBean = Utils.getHitTip(Constants.quality);
                if (EmptyUtils.isEmpty(tipsBean)) return;
                title = tipsBean.title;
                hint = tipsBean.content;
                showDialog(new NFTTipDialog(title, hint, false));
                break;
            //跳转使用
            case R.id.btn_use:
                if (isRepeatClick()) return;
                // This opens NftTamochiFragment; this click does not call nftUsed or nftUnused.
                startActivityLoadFragment(NftTamochiFragment.class);
                break;
            //跳转解释 位置
            case R.id.tv_name:
                if (isRepeatClick()) return;
                tipsBean = Utils.getHitTip(Constants.coordinate);
                if (EmptyUtils.isEmpty(tipsBean)) return;
                title = tipsBean.title;
                hint = tipsBean.content;
                showDialog(new NFTTipDialog(title, hint, false));
                break;
            //磨损度
            case R.id.tv_mint_num_lab:
                if (isRepeatClick()) return;
                tipsBean = Utils.getHitTip(Constants.name_nft_abrasion);
                if (EmptyUtils.isEmpty(tipsBean)) return;
                title = tipsBean.title;
                hint = tipsBean.content;
                showDialog(new NFTTipDialog(title, hint, false));
                break;
            //舒适度
            case R.id.tv_comfort:
                if (isRepeatClick()) return;
                tipsBean = Utils.getHitTip(Constants.comfort);
                if (EmptyUtils.isEmpty(tipsBean)) return;
                title = tipsBean.title;
                hint = tipsBean.content;
                showDialog(new NFTTipDialog(title, hint, false));
                break;
            //效率
            case R.id.tv_efficiency:
                if (isRepeatClick()) return;
                tipsBean = Utils.getHitTip(Constants.efficlency);
                if (EmptyUtils.isEmpty(tipsBean)) return;
                title = tipsBean.title;
                hint = tipsBean.content;
                showDialog(new NFTTipDialog(title, hint, false));
                break;
            // The level label shows the level tip, using the same pattern as the other tip cases.
            case R.id.tv_current_lv_lab:
                if (isRepeatClick()) return;
                tipsBean = Utils.getHitTip(Constants.level);
                if (EmptyUtils.isEmpty(tipsBean)) return;
                title = tipsBean.title;
                hint = tipsBean.content;
                showDialog(new NFTTipDialog(title, hint, false));
                break;
        }
    }

    /**
     * nft修复费用计算
     */
    private void getSpendCoins() {
        // Posts db_id to the cost endpoint and shows the returned cost_list in NftRepairDialog;
        // confirming calls nftRepair and then closes the dialog.
        Map<String, Object> params = new HashMap<>();
        params.put("db_id", bean.getDb_id());
        HttpRequests.PostRequests(params, "/sleep_nft/repair_durability_cost", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                // A non-zero ret or an empty cost list ends here with no dialog and no toast.
                if (hr.getRet() == 0) {
                    String strings = hr.dataToJson().getString("cost_list");
                    List vertifyInfo = hr.parseArray(ArrayList.class, strings);
                    if (EmptyUtils.isEmpty(vertifyInfo)) return;
                    NftRepairDialog repairDialog = new NftRepairDialog(NftInfoFragment.this.getActivity(), vertifyInfo) {
                        @Override
                        protected void inputResult(String value) {
                            nftRepair();
                            dismiss();
                        }
                    };
                    NftInfoFragment.this.showDialog(repairDialog);
                }
            }
        });
    }

    /**
     * nft修复
     */
    private void nftRepair() {
        // Posts db_id to the repair endpoint. On ret 0 it plays the repair effects and updates
        // only the durability parts of the UI; on failure it shows the server message.
        Map<String, Object> params = new HashMap<>();
        params.put("db_id", bean.getDb_id());
        HttpRequests.PostRequests(params, "/sleep_nft/repair_durability", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    String durability = hr.dataToJson().getString("durability");
                    // durability arrives as a string and is read with Integer.parseInt, so the
                    // server must send a whole number.
                    float temp = Integer.parseInt(durability);
                    //修复动画
                    repair_svga.stopAnimation(true);
                    iv_repair.setImageResource(R.mipmap.ic_repair);
                    SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getNft_repair(), repair_g_svga, "nft_repair.svga", 1);
                    SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getNft_repair_cz(), repair_cz_svga, "nft_repair_cz.svga", 1);
                    // Tells other screens listening on EventBus that the NFT list has changed.
                    EventBus.getDefault().post(new KSEventBusBean.RefreshNftList());

                    // Only the durability bar, field and text are updated here; upDateUI is not
                    // called again, so the repair icon stays as set above.
                    pb_repair.setProgress((int) temp);
                    bean.setNew_durability((int) temp);
                    nft_current_value.setText((int) temp + "/" + bean.max_attribute.new_max_durability);
                } else {
                    MyToast.makeTextLong(hr.getMsg());
                }
            }
        });
    }

    /**
     * nft使用
     */
    public void nftUsed() {
        // Posts nft_id to the use endpoint. On ret 0 it sets the label at once and then refetches
        // the NFT through getNftInfo, which redraws the whole screen from server state.
        Map<String, Object> params = new HashMap<>();
        params.put("nft_id", bean.getDb_id());
        HttpRequests.PostRequests(params, "/sleep_nft/nft_used", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    btn_use.setText(R.string.unuse);
                    //更新nft资产
                    getNftInfo();
                    // Other screens are told through RefreshNftUse that the NFT in use has
                    // changed.
                    EventBus.getDefault().post(new KSEventBusBean.RefreshNftUse());
                } else {
                    // On failure the toast shows hr.getData(), unlike nftRepair, which shows
                    // hr.getMsg().
                    MyToast.makeTextLong(hr.getData());
                }
            }
        });
    }

    /**
     * nft取消使用
     */
    public void nftUnused() {
        // Mirror of nftUsed against the unused endpoint; on success it sets the use label and
        // refetches.
        Map<String, Object> params = new HashMap<>();
        params.put("nft_id", bean.getDb_id());
        HttpRequests.PostRequests(params, "/sleep_nft/nft_unused", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    btn_use.setText(R.string.use);
                    //更新nft资产
                    getNftInfo();
                    EventBus.getDefault().post(new KSEventBusBean.RefreshNftUse());
                } else {
                    MyToast.makeTextLong(hr.getData());
                }
            }
        });
    }


    /**
     * 获取睡眠收益信息
     */
    private void getSleepDate() {
        // Sends an empty sleep_time_list to the reward endpoint; the only result kept is whether
        // any reward records came back.
        Map<String, Object> params = new HashMap<>();
        params.put("sleep_time_list", new ArrayList<>());
        HttpRequests.PostRequests(params, "/sleep_nft/new_sleep_reward", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                MyLog.i("getSleepDate=" + hr.getData());
                // A non-zero ret or empty data leaves isIncome at its previous value.
                if (hr.getRet() == 0 && !TextUtils.isEmpty(hr.getData())) {
                    HomeSleepData rewardData = hr.parseObject(HomeSleepData.class);
                    //list非空且记录数大于0
                    if (EmptyUtils.isNotEmpty(rewardData.getReward_list()) && rewardData.getReward_list().size() > 0) {
                        isIncome = true;
                    } else {
                        isIncome = false;
                    }
                }
            }
        });
    }

    /**
     * 更新nft资产
     */
    private void getNftInfo() {
        // Asks for a one-item list holding this NFT's db_id and takes the first entry of nft_list
        // as the new bean.
        Map<String, Object> params = new HashMap<>();
        params.put("db_id_list", Arrays.asList(bean.getDb_id()));
        HttpRequests.PostRequests(params, "/sleep_nft/nft_list", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    MyLog.i(">>>>>>>>>>>>>>>>" + hr.getData());
                    List<NftBean> list = hr.parseArray(NftBean.class, hr.dataToJson().getString("nft_list"));
                    // An empty list keeps the current bean and display unchanged.
                    if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                        NftInfoFragment.this.bean = list.get(0);
                        upDateUI();
                    }
                }
                // Runs on every onSuccess callback, whatever ret is, so btn_use becomes enabled
                // even when the refresh returned no data.
                btn_use.setEnabled(true);
            }
        });
    }

    @Override
    public void onEvent(EventBusBean msg) {
        super.onEvent(msg);
        if (msg instanceof KSEventBusBean.RefreshNftData) {
            KSEventBusBean.RefreshNftData data = (KSEventBusBean.RefreshNftData) msg;
            bean = data.nft;
            upDateUI();
        }
    }
}
