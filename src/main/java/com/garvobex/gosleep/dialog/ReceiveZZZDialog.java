/*
 * Fetches the user's ZZZ rewards when the dialog opens and shows either an unclaimed amount with a
 * claim button or a sleeping amount with a remaining-time line. Pressing the button posts the
 * stored reward_old_list to the claim endpoint. On success a claim animation plays once, and its
 * finish callback calls the empty, overridable inputResult hook and dismisses. The fetch callback
 * fills awardBean, and upDataUi and receiveAward both read it.
 */
package com.garvobex.gosleep.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.ZZZAwardBean;
import com.garvobex.gosleep.bean.ZZZAwardData;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.SvgaHelper;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.StringUtils;
import zcy.applibrary.utils.UIUtils;

@DialogLayoutRes(resId = R.layout.dialog_receive_zzz, gravity = Gravity.CENTER)
public class ReceiveZZZDialog extends BDVH {
    FragmentActivity context;
    private TextView tv_amount, tv_time;
    private Button btn_confirm;
    private SVGAImageView claim_svga;
    /**
     * Null until get_output_zzz returns ret 0 with data; it is only assigned in that callback.
     */
    private ZZZAwardBean awardBean;

    public ReceiveZZZDialog(FragmentActivity context) {
        this.context = context;
    }

    @Override
    public void initView(ViewHolder holder) {
        tv_amount = holder.findView(R.id.tv_amount);
        tv_time = holder.findView(R.id.tv_time);
        btn_confirm = holder.findView(R.id.btn_confirm);
        claim_svga = holder.findView(R.id.claim_svga);

        holder.findView(R.id.iv_close).setOnClickListener(view -> dismiss());

        holder.findView(R.id.btn_confirm).setOnClickListener(view -> receiveAward());

        //获取zzz奖励
        getZZZReceive();

        // After a claim, the dialog closes here rather than in the claim response, so the
        // animation runs to its end before the dialog disappears.
        claim_svga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                //隐藏自己
                inputResult();
                dismiss();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    private void upDataUi() {
        // Nothing is shown until the fetch has produced a bean.
        if (awardBean == null) return;
        // The unclaimed reward takes priority over the sleeping reward. new BigDecimal throws if
        // either field holds non-numeric text. If neither value is positive, the views keep their
        // layout defaults.
        if (EmptyUtils.isNotEmpty(awardBean.reward_old) && new BigDecimal(awardBean.reward_old).signum() > 0) {
            tv_amount.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(awardBean.reward_old)), 0, 2));
            tv_time.setVisibility(View.INVISIBLE);
            btn_confirm.setVisibility(View.VISIBLE);
        } else if (EmptyUtils.isNotEmpty(awardBean.reward_s) && new BigDecimal(awardBean.reward_s).signum() > 0) {
            tv_amount.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(awardBean.reward_s)), 0, 2));
            tv_time.setVisibility(View.VISIBLE);
            // There is no claim button while only the sleeping reward exists; the countdown text
            // is shown instead.
            btn_confirm.setVisibility(View.GONE);
            getDownTime(awardBean.reward_second);

        }

    }

    private void getZZZReceive() {
        HashMap<String, Object> params = new HashMap<>();
        HttpRequests.PostRequests(params, "/sleep_nft/get_output_zzz", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                // On a non-zero ret or empty data nothing changes, so the views keep their layout
                // defaults.
                if (hr.getRet() == 0 && EmptyUtils.isNotEmpty(hr.getData())) {
                    ZZZAwardData data = hr.parseObject(ZZZAwardData.class);
                    awardBean = new ZZZAwardBean();
                    //未领取
                    awardBean.reward_old = data.getReward_old_info().reward_old;
                    awardBean.reward_old_list = data.getReward_old_info().reward_old_list;
                    //睡眠中
                    awardBean.reward_s = data.getSleep_reward().reward_s;
                    awardBean.reward_second = data.getSleep_reward().reward_second;
                    upDataUi();
                }
            }
        });
    }

    private void receiveAward() {
        Map<String, Object> map = new HashMap<>();
        // Sends back the list received from the fetch, so the claim request names the same entries
        // the fetch reported as unclaimed.
        map.put("reward_old_list", awardBean.reward_old_list);
        HttpRequests.PostRequests(map, "/sleep_nft/receive_output_zzz", new HttpSimpleCallback(context, true) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0 && EmptyUtils.isNotEmpty(hr.getData())) {
                    // Plays the claim animation once; the SVGA callback set in initView dismisses
                    // the dialog when it ends.
                    SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getClaim_zzz(), claim_svga, "claim_zzz.svga", 1);
                } else {
                    // On failure the response data is shown as toast text and the dialog stays
                    // open.
                    MyToast.makeTextLong(hr.getData());
                }
            }
        });
    }

    /**
     * The argument is treated as seconds, since it is split by 86400, 3600 and 60. Days and hours
     * are printed when positive, minutes only when there are no days, and a bare seconds remainder
     * is shown as "1m". For 90061 this gives dd=1, hh=1, mm=1, ss=1 and the text "1d 1h ". For 125
     * it gives "2m", for 30 it gives "1m", and for 0 the text is empty.
     */
    private void getDownTime(long millisUntilFinished) {

        long time = millisUntilFinished;
        int dd = (int) (time / (60 * 60 * 24));
        time = time - dd * (60 * 60 * 24);
        int hh = (int) (time / (60 * 60));
        time = time - hh * (60 * 60);
        int mm = (int) (time / 60);
        time = time - mm * 60;
        int ss = (int) (time);
        StringBuffer s = new StringBuffer();
        if (dd > 0) {
            s.append(dd).append("d ");
        }
        if (hh > 0) {
            s.append(hh).append("h ");
        }
        if (dd <= 0 && mm > 0) {
            s.append(mm).append("m");
        }
        if (dd <= 0 && hh <= 0 && mm <= 0 && ss > 0) {
            s.append("1").append("m");
        }
        String s1 = s.toString();
        // The duration string is inserted into the receive_award_zzz format, and that substring is
        // recoloured and resized.
        if (tv_time != null)
            UIUtils.setColorSizeSpan(tv_time, String.format(context.getString(R.string.receive_award_zzz), s1),
                    s1, Color.parseColor("#7525ED"), 15);
    }


    @Override
    public boolean isFullScreen() {
        return true;
    }

    protected void inputResult() {

    }


}
