/*
 * Shows a popup that compares an NFT's current stats and expected reward against their maximums,
 * and lets the user pick which stat to raise. initView fills each row with "current/max" text and
 * a progress bar, and shows either a static image or an upgrade animation depending on whether the
 * max is reached. Row taps report a numeric choice through inputResult, which subclasses override,
 * and then dismiss. The durability row runs a chain instead: tip dialog, then getSpendCoins
 * fetches the repair cost, NftRepairDialog confirms, and nftRepair posts the repair and redraws
 * the durability row in place.
 */
package com.garvobex.gosleep.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.Constants;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.HitTipsBean;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.MoreNftIncomeBean;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.bean.NftConing;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.SvgaHelper;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.utils.Utils;
import com.opensource.svgaplayer.SVGAImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.StringUtils;
import zcy.applibrary.utils.UIUtils;

@DialogLayoutRes(resId = R.layout.dialog_earn_more)
public class EarnMoreDialog extends BDVH {

    /**
     * Holds the dialog's live durability: nftRepair writes the repaired value here while nftBean
     * is left unchanged, and the durability click checks this bar.
     */
    ProgressBar pb_durable;
    NftBean nftBean;
    BaseFragment context;
    /**
     * A value of 1 shows only n_coin, filled from getReward_n; any other value shows s_coin as
     * well and fills both from getReward_s.
     */
    int type;
    TextView s_coin;
    TextView n_coin;
    /**
     * Kept as a field so nftRepair can relabel it with the repaired durability after the network
     * reply.
     */
    TextView tv_durable;
    SVGAImageView durable_svga;

    /**
     * The fragment is used later to show the tip and repair dialogs and to supply the activity for
     * the repair request.
     */
    public EarnMoreDialog(BaseFragment context, NftBean nftBean, MoreNftIncomeBean nftIncomeBean, int dialogType) {
        this.nftBean = nftBean;
        this.nftIncomeBean = nftIncomeBean;
        this.type = dialogType;
        this.context = context;
    }

    /**
     * Supplies the expected reward and its maximum, which drive the sleep duration row, the three
     * slot rows and the coin labels.
     */
    MoreNftIncomeBean nftIncomeBean;

    @Override
    public void initView(ViewHolder holder) {

        TextView tv_level = holder.findView(R.id.tv_level);
        tv_durable = holder.findView(R.id.tv_durable);
        TextView tv_quality = holder.findView(R.id.tv_quality);
        TextView tv_sleep_duration = holder.findView(R.id.tv_sleep_duration);
        SVGAImageView sleep_svga = holder.findView(R.id.sleep_svga);
        durable_svga = holder.findView(R.id.durable_svga);
        SVGAImageView level_svga = holder.findView(R.id.level_svga);
        SVGAImageView quantity_svga = holder.findView(R.id.quantity_svga);
        s_coin = holder.findView(R.id.s_coin);
        n_coin = holder.findView(R.id.n_coin);
        ProgressBar pb_level = holder.findView(R.id.pb_level);
        pb_durable = holder.findView(R.id.pb_durable);
        ProgressBar pb_sleep_durable = holder.findView(R.id.pb_sleep_durable);
        ProgressBar pb_nft_quality = holder.findView(R.id.pb_nft_quality);

        TextView tv_slot = holder.findView(R.id.tv_slot);
        ProgressBar pb_slot = holder.findView(R.id.pb_slot);
        SVGAImageView slot_svga = holder.findView(R.id.slot_svga);
        TextView tv_fu_level = holder.findView(R.id.tv_fu_level);
        ProgressBar pb_fu_level = holder.findView(R.id.pb_fu_level);
        SVGAImageView fu_level_svga = holder.findView(R.id.fu_level_svga);
        TextView tv_fu_quality = holder.findView(R.id.tv_fu_quality);
        ProgressBar pb_nft_fu_quality = holder.findView(R.id.pb_nft_fu_quality);
        SVGAImageView fu_quantity_svga = holder.findView(R.id.fu_quantity_svga);

        // 睡眠时长
        if (nftIncomeBean.getMultiple_expected_reward().getDuration() >= nftIncomeBean.getMultiple_max_expected_reward().getDuration()) {
            // At or above the max, the row shows a fixed image in place of the animated upgrade
            // hint; each row below follows the same rule.
            holder.loadImageResource(R.id.iv_sleep_duration, R.mipmap.ib_earnings_bkd);
        } else {
            SvgaHelper.loadBtnAnimation(SvgaHelper.getSvageHelper().getDialog_up(), sleep_svga, "dialog_up.svga");
        }

        // Durability uses its own pair of assets, the bkxf image and the dialog_xf animation, not
        // the shared up assets.
        if (nftBean.getNew_durability() >= nftBean.max_attribute.new_max_durability) {
            holder.loadImageResource(R.id.iv_durable_up, R.mipmap.ib_earnings_bkxf);
        } else {
            SvgaHelper.loadBtnAnimation(SvgaHelper.getSvageHelper().getDialog_xf(), durable_svga, "dialog_xf.svga");
        }
        if (nftBean.getLevel() >= nftBean.max_attribute.max_level) {
            holder.loadImageResource(R.id.iv_level_up, R.mipmap.ib_earnings_bkd);
        } else {
            SvgaHelper.loadBtnAnimation(SvgaHelper.getSvageHelper().getDialog_up(), level_svga, "dialog_up.svga");
        }

        if (nftBean.getQuality() >= nftBean.max_attribute.max_quality) {
            holder.loadImageResource(R.id.iv_quality_up, R.mipmap.ib_earnings_bkd);
        } else {
            SvgaHelper.loadBtnAnimation(SvgaHelper.getSvageHelper().getDialog_up(), quantity_svga, "dialog_up.svga");
        }
        // slot
        if (nftIncomeBean.getMultiple_expected_reward().getSlot_num() >= nftIncomeBean.getMultiple_max_expected_reward().getSlot_num()) {
            holder.loadImageResource(R.id.iv_slot_up, R.mipmap.ib_earnings_bkd);
        } else {
            SvgaHelper.loadBtnAnimation(SvgaHelper.getSvageHelper().getDialog_up(), slot_svga, "dialog_up.svga");
        }
        if (nftIncomeBean.getMultiple_expected_reward().getSlot_level() >= nftIncomeBean.getMultiple_max_expected_reward().getSlot_level()) {
            holder.loadImageResource(R.id.iv_fu_level_up, R.mipmap.ib_earnings_bkd);
        } else {
            SvgaHelper.loadBtnAnimation(SvgaHelper.getSvageHelper().getDialog_up(), fu_level_svga, "dialog_up.svga");
        }

        if (nftIncomeBean.getMultiple_expected_reward().getSlot_quality() >= nftIncomeBean.getMultiple_max_expected_reward().getSlot_quality()) {
            holder.loadImageResource(R.id.iv_fu_quality_up, R.mipmap.ib_earnings_bkd);
        } else {
            SvgaHelper.loadBtnAnimation(SvgaHelper.getSvageHelper().getDialog_up(), fu_quantity_svga, "dialog_up.svga");
        }

        // The text is "current/max", and only the "/max" suffix is passed as the styled part. For
        // example, level 3 of 30 gives "3/30" with "/30" drawn in #785DA7 at size 14.
        String max_str = "/" + nftBean.max_attribute.max_level;
        UIUtils.setColorSizeSpan(tv_level, nftBean.getLevel() + max_str, max_str, Color.parseColor("#785DA7"), 14);

        String max_xf = "/" + nftBean.max_attribute.new_max_durability;
        UIUtils.setColorSizeSpan(tv_durable, nftBean.getNew_durability() + max_xf, max_xf, Color.parseColor("#785DA7"), 14);

        tv_quality.setText(nftBean.getQuality_str(nftBean.getSource_type()));// 设置品质
        tv_quality.setBackgroundResource(nftBean.getQuality_drw(nftBean.getQuality()));// 设置品质背景

        // Both parts go through getTime, so 27000 out of 36000 reads "7h 30m/10h ".
        String max_sleep_duration = "/" + getTime(nftIncomeBean.getMultiple_max_expected_reward().getDuration());
        if (EmptyUtils.isNotEmpty(nftIncomeBean)) {
            UIUtils.setColorSizeSpan(tv_sleep_duration, getTime(nftIncomeBean.getMultiple_expected_reward().getDuration()) + max_sleep_duration, max_sleep_duration, Color.parseColor("#785DA7"), 14);
        } else {
            UIUtils.setColorSizeSpan(tv_sleep_duration, "0" + max_sleep_duration, max_sleep_duration, Color.parseColor("#785DA7"), 14);
        }

        // Read once here; its openLeap value is the minimum level the quality row requires.
        NftConing nftConing = SPUtils.getNftConing();

        s_coin.setVisibility(type == 1 ? View.GONE : View.VISIBLE);

        if (type == 1) {
            n_coin.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(nftIncomeBean.getMultiple_expected_reward().getReward_n().total_reward_n)), 0, 2));
        } else {
            // n_coin is shown only when the s reward carries a positive n part; a value of 0 hides
            // it.
            if (nftIncomeBean.getMultiple_expected_reward().getReward_s().total_reward_n > 0) {
                n_coin.setVisibility(View.VISIBLE);
            } else {
                n_coin.setVisibility(View.GONE);
            }
            n_coin.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(nftIncomeBean.getMultiple_expected_reward().getReward_s().total_reward_n)), 0, 2));
            s_coin.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(nftIncomeBean.getMultiple_expected_reward().getReward_s().total_reward_s)), 0, 2));
        }

        // Each bar takes the stat's maximum as its max, so the fill matches the "current/max"
        // label beside it.
        pb_level.setMax(nftBean.max_attribute.max_level);
        pb_level.setProgress(nftBean.getLevel());

        pb_durable.setMax(nftBean.max_attribute.new_max_durability);
        pb_durable.setProgress(nftBean.getNew_durability());

        pb_nft_quality.setMax(nftBean.max_attribute.max_quality);
        pb_nft_quality.setProgress(nftBean.getQuality());

        pb_sleep_durable.setMax(nftIncomeBean.getMultiple_max_expected_reward().getDuration());
        pb_sleep_durable.setProgress(nftIncomeBean.getMultiple_expected_reward().getDuration());

        String max_slot_num = "/" + nftIncomeBean.getMultiple_max_expected_reward().getSlot_num();
        UIUtils.setColorSizeSpan(tv_slot, nftIncomeBean.getMultiple_expected_reward().getSlot_num() + max_slot_num, max_slot_num, Color.parseColor("#785DA7"), 14);
        pb_slot.setMax(nftIncomeBean.getMultiple_max_expected_reward().getSlot_num());
        pb_slot.setProgress(nftIncomeBean.getMultiple_expected_reward().getSlot_num());

        String max_level = "/" + nftIncomeBean.getMultiple_max_expected_reward().getSlot_level();
        UIUtils.setColorSizeSpan(tv_fu_level, nftIncomeBean.getMultiple_expected_reward().getSlot_level() + max_level, max_level, Color.parseColor("#785DA7"), 14);
        pb_fu_level.setMax(nftIncomeBean.getMultiple_max_expected_reward().getSlot_level());
        pb_fu_level.setProgress(nftIncomeBean.getMultiple_expected_reward().getSlot_level());
        // With no slot quality name, the label is hidden and its background is left unset.
        if (EmptyUtils.isEmpty(nftIncomeBean.getMultiple_expected_reward().getSlot_quality_name())) {
            tv_fu_quality.setVisibility(View.GONE);
        } else {
            tv_fu_quality.setText(nftIncomeBean.getMultiple_expected_reward().getSlot_quality_name());// 设置品质
            tv_fu_quality.setBackgroundResource(nftBean.getQuality_drw(nftIncomeBean.getMultiple_expected_reward().getSlot_quality()));// 设置品质背景
        }

        pb_nft_fu_quality.setMax(nftIncomeBean.getMultiple_max_expected_reward().getSlot_quality());
        pb_nft_fu_quality.setProgress(nftIncomeBean.getMultiple_expected_reward().getSlot_quality());


        // Close and confirm both just dismiss without reporting any choice.
        holder.findView(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        holder.findView(R.id.btn_confirm).setOnClickListener(v -> {
            dismiss();
        });
        // Level row: blocked for gift or free NFTs and at max level; otherwise it reports 1.
        holder.findView(R.id.cl_level).setOnClickListener(v -> {
            if (nftBean.isGiftOrFree(nftBean.getSource_type())) {
                MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.gifted_upgrade_hint));
                return;
            }
            if (nftBean.getLevel() >= nftBean.max_attribute.max_level) {
                MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.upgrade_max_hint));
                return;
            }

            inputResult(1);
            dismiss();
        });
        // The durability row never calls inputResult itself; code 2 is only reported by nftRepair
        // after a successful repair.
        holder.findView(R.id.cl_durable).setOnClickListener(v -> {
            // 检查是否超越
            if (nftBean.getSource_type() == 2) {
                MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.gift_repair_hint));
                return;
            }
            // Checks the bar rather than nftBean, so a repair already done in this dialog counts.
            if (pb_durable.getProgress() >= nftBean.max_attribute.new_max_durability) {
                MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.already_the_biggest));
                return;
            }
            //修复耐久消耗金币弹框提示信息
            HitTipsBean hitTipsBean = Utils.getHitTip(Constants.durable);
            // When no tip exists for Constants.durable the tap does nothing. The repair flow
            // starts only when the tip dialog reports 1.
            if (hitTipsBean != null) {
                context.showDialog(new NFTTipDialog(hitTipsBean.title, hitTipsBean.content, true) {
                    @Override
                    protected void inputResult(int value1) {
                        if (value1 == 1) {
                            getSpendCoins();
                        }
                    }
                });
            }
        });
        // Quality row: blocked for gift or free NFTs, when quality equals the max, or when level
        // is below openLeap; otherwise it reports 3.
        holder.findView(R.id.cl_quality).setOnClickListener(v -> {
            if (nftBean.isGiftOrFree(nftBean.getSource_type())) {
                MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.gift_leap_hint));
                return;
            }
            if (nftBean.getQuality() == nftBean.max_attribute.max_quality) {
                MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.nft_quality_max_hint));
                return;
            }
            // For example, with openLeap 5 and level 3, leap_hint is shown with 5 filled in.
            if (nftBean.getLevel() < nftConing.openLeap) {
                MyToast.makeTextLong(String.format(MyApp.mInstance.getResources().getString(R.string.leap_hint), nftConing.openLeap + ""));
                return;
            }
            inputResult(3);
            dismiss();
        });

        // Sleep duration reports 4, while the slot, slot level and slot quality rows all report 5,
        // so a handler cannot tell those three apart.
        holder.findView(R.id.cl_sleep_duration).setOnClickListener(v -> {
            inputResult(4);
            dismiss();
        });
        holder.findView(R.id.cl_slot).setOnClickListener(v -> {
            inputResult(5);
            dismiss();
        });
        holder.findView(R.id.cl_fu_level).setOnClickListener(v -> {
            inputResult(5);
            dismiss();
        });
        holder.findView(R.id.cl_fu_quality).setOnClickListener(v -> {
            inputResult(5);
            dismiss();
        });

    }

    /**
     * Treats time as seconds: hours are whole multiples of 3600, minutes are the whole minutes
     * left over, and seconds are dropped. 5400 gives "1h 30m", 3600 gives "1h " with a trailing
     * space, and anything under 60 gives an empty string.
     */
    private String getTime(long time) {

        int h = (int) (time / 3600);
        int min = (int) (time / 60) % 60;

        String timeStr = "";
        timeStr += h != 0 ? (h + "h ") : "";
        timeStr += min != 0 ? (min + "m") : "";

        return timeStr;
    }

    /**
     * Empty hook that subclasses override to act on the chosen code: 1 level, 2 repaired, 3
     * quality, 4 sleep duration, 5 any slot row.
     */
    protected void inputResult(int value) {

    }

    /**
     * Asks the server for this NFT's repair cost by db_id. On ret 0 with a non-empty cost_list it
     * opens NftRepairDialog with that list, and that dialog's confirm runs nftRepair. Any other
     * reply is dropped without a message.
     */
    final void getSpendCoins() {
        Map<String, Object> map = new HashMap<>();
        map.put("db_id", nftBean.getDb_id());
        HttpRequests.PostRequests(map, "/sleep_nft/repair_durability_cost", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR httpResult) {
                if (httpResult.getRet() == 0) {
                    // cost_list is parsed as a raw list of ArrayList entries and handed to
                    // NftRepairDialog as is.
                    List tokentype = httpResult.parseArray(ArrayList.class, httpResult.dataToJson().getString("cost_list"));

                    if (EmptyUtils.isEmpty(tokentype)) {
                        return;
                    }

                    context.showDialog(new NftRepairDialog(context.getContext(), tokentype) {
                        @Override
                        protected void inputResult(String value) {
                            nftRepair();
                            dismiss();
                        }
                    });
                }
            }
        });
    }


    /**
     * Posts the repair for this db_id. On ret 0 it redraws the durability row from the returned
     * value, reports 2 and posts RefreshNftList on the EventBus so list screens reload; on any
     * other ret it shows the server message. Either way this dialog stays open.
     */
    private void nftRepair() {
        Map<String, Object> map3 = new HashMap<>();
        map3.put("db_id", nftBean.getDb_id());
        HttpRequests.PostRequests(map3, "/sleep_nft/repair_durability", new HttpSimpleCallback(context.getActivity(), true) {
            @Override
            public void onSuccess(HR httpResult) {
                if (httpResult.getRet() == 0) {
                    // The returned durability string must be an integer, since parseInt throws on
                    // anything else.
                    float durability = Integer.parseInt(httpResult.dataToJson().getString("durability"));
                    pb_durable.setProgress((int) (durability));
                    // The animation is stopped first, so the branch below either replaces it with
                    // the max image or starts it again.
                    durable_svga.stopAnimation(true);

                    String max_xf = "/" + nftBean.max_attribute.new_max_durability;
                    UIUtils.setColorSizeSpan(tv_durable, ((int) durability) + max_xf, max_xf, Color.parseColor("#785DA7"), 14);
                    if (durability >= nftBean.max_attribute.new_max_durability) {
                        holder.loadImageResource(R.id.iv_durable_up, R.mipmap.ib_earnings_bkxf);
                    } else {
                        SvgaHelper.loadBtnAnimation(SvgaHelper.getSvageHelper().getDialog_xf(), durable_svga, "dialog_xf.svga");
                    }

                    inputResult(2);

                    EventBus.getDefault().post(new KSEventBusBean.RefreshNftList());
                } else {
                    MyToast.makeTextLong(httpResult.getMsg());
                }
            }
        });
    }

}
