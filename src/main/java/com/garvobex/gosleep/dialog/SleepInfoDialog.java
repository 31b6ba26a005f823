/*
 * Shows the reward summary for the latest sleep and lets the user claim it. Opening the dialog
 * posts the current time and the currency type to the reward-data endpoint. A successful reply is
 * stored in rewardReceive and drawn by updateUi, which fills the coin, goal, actual-sleep,
 * bed/wake and score rows. Confirm claims through getSleepReward when reward data is present, and
 * a successful claim plays an animation whose finish closes the dialog. Outcomes reach callers
 * through inputResult, which subclasses override.
 */
package com.garvobex.gosleep.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.RewardReceive;
import com.garvobex.gosleep.bean.SleepRewardBean;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.SvgaHelper;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.Utils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.DateUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.StringUtils;
import zcy.applibrary.utils.UIUtils;

@DialogLayoutRes(resId = R.layout.dialog_info_nft)
public class SleepInfoDialog extends BDVH {

    /**
     * Rows of the summary; each *_scale view holds the bracketed percentage or standard shown
     * beside its value.
     */
    TextView n_coin,s_coin,tv_efficiency,tv_goal,tv_goal_scale,tv_score,tv_score_scale,
            tv_actual,tv_actual_scale,tv_comfort,tv_bedtime,tv_wakeup,tv_wakeup_scale,tv_increase;
    SVGAImageView claim_svga;
    /**
     * Last parsed reply from the reward-data endpoint; null until that request succeeds, and read
     * by the confirm button, getMoreData and getSleepReward.
     */
    RewardReceive rewardReceive;
    /**
     * Currency type sent as currency_type to both endpoints; 1 hides the s_coin row, shows only
     * the n amount and picks the claim_ngt animation.
     */
    int type;
    /**
     * True when the reply lists more than one sleep interval; set by updateUi, it gates the
     * wake-up row's help icon and its click.
     */
    boolean isMore;
    private FragmentActivity context;

    public SleepInfoDialog(FragmentActivity context,int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public void initView(ViewHolder holder) {
        // The request is sent before the views below are looked up, and updateUi writes to those
        // fields, so the reply must be handled after this method finishes.
        getSleepDate(type);
        s_coin = holder.findView(R.id.s_coin);
        n_coin = holder.findView(R.id.n_coin);
        tv_efficiency = holder.findView(R.id.tv_efficiency);
        tv_goal = holder.findView(R.id.tv_goal);
        tv_comfort = holder.findView(R.id.tv_comfort);
        tv_goal_scale = holder.findView(R.id.tv_goal_scale);
        tv_actual = holder.findView(R.id.tv_actual);
        tv_actual_scale = holder.findView(R.id.tv_actual_scale);
        tv_wakeup = holder.findView(R.id.tv_wakeup);
        tv_wakeup_scale = holder.findView(R.id.tv_wakeup_scale);
        tv_score = holder.findView(R.id.tv_score);
        tv_score_scale = holder.findView(R.id.tv_score_scale);
        tv_bedtime = holder.findView(R.id.tv_bedtime);
        tv_increase = holder.findView(R.id.tv_increase);
        claim_svga = holder.findView(R.id.claim_svga);
        //s币领取入口隐藏
        s_coin.setVisibility(type == 1 ? View.GONE:View.VISIBLE);
        holder.findView(R.id.iv_close).setOnClickListener(v -> dismiss());
        // Repeat clicks are dropped. Without reward data (failed or empty reply, or no reward
        // object), code 3 is reported and the dialog closes; otherwise the claim is sent and the
        // dialog is not dismissed here.
        holder.findView(R.id.btn_confirm).setOnClickListener(v -> {
            if (Utils.isRepeatClick(context)) { //防暴力点击
                return;
            }
            if (EmptyUtils.isNotEmpty(rewardReceive) && EmptyUtils.isNotEmpty(rewardReceive.getReward())) {
                getSleepReward(type);
            } else {
                inputResult(3,"",null);
                dismiss();
            }
        });
        // Tapping the wake-up row reports code 1 with the full interval text, and only when
        // several intervals exist.
        tv_wakeup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMore) {
                    inputResult(1,getMoreData(),null);
                }
            }
        });
        claim_svga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            // Fires when the claim animation, loaded in getSleepReward to play once, completes.
            @Override
            public void onFinished() {
                SleepInfoDialog.this.dismiss();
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
     * Builds the hint text followed by every interval as HH:mm~HH:mm, comma-separated and ending
     * in a period. For example, two intervals give the hint plus 23:00~02:00,03:00~07:00. The
     * method is only called when isMore is set, so the list has at least two entries.
     */
    private String getMoreData(){
        StringBuffer stringBuffer = new StringBuffer(context.getString(R.string.sleep_reward_more_hint));
        List<RewardReceive.TimeDict> time_list = rewardReceive.getAll_time_list();
        for (int i = 0; i < time_list.size(); i++) {
            RewardReceive.TimeDict time = time_list.get(i);
            stringBuffer.append(DateUtils.convertToString(time.start_time,"HH:mm"));
            stringBuffer.append("~");
            stringBuffer.append(DateUtils.convertToString(time.end_time,"HH:mm"));
            if (i == time_list.size() - 1) {
                stringBuffer.append(".");
            } else {
                stringBuffer.append(",");
            }
        }
        return stringBuffer.toString();
    }


    //获取当前睡眠数据
    private void getSleepDate(int type){
        Map<String,Object> map = new HashMap<>();
        // Timestamp in seconds.
        map.put("timestamp",System.currentTimeMillis()/ 1000);
        map.put("currency_type",type);
        HttpRequests.PostRequests(map, "/sleep_nft/get_reward_data", new HttpSimpleCallback(context,true) {
            @Override
            public void onSuccess(HR result) {
                // Any reply other than ret 0 with data leaves rewardReceive null, so the confirm
                // button later takes the code-3 path.
                if (result.getRet() == 0 && !TextUtils.isEmpty(result.getData())) {
                    rewardReceive = result.parseObject(RewardReceive.class);
                    updateUi(rewardReceive);
                }
            }
        });

    }

    private void updateUi(RewardReceive rewardReceive) {
        // Nothing is drawn unless both the reply and its reward object are present.
        if (!EmptyUtils.isEmpty(rewardReceive) && ! EmptyUtils.isEmpty(rewardReceive.getReward())) {
            isMore = rewardReceive.getAll_time_list().size() > 1;
            // A missing n amount becomes "0", so parseDouble and BigDecimal below always get a
            // number.
            String reward_n = EmptyUtils.isEmpty(rewardReceive.getReward().reward_n) ? "0" : rewardReceive.getReward().reward_n;
            // For type 1 only the n amount is shown. For other types the n row is hidden unless
            // its amount is above zero, and the s amount is shown as well.
            if (type == 1) {
                n_coin.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(reward_n)), 0, 2));
            } else {
                String reward_s = EmptyUtils.isEmpty(rewardReceive.getReward().reward_s) ? "0" : rewardReceive.getReward().reward_s;
                n_coin.setVisibility(Double.parseDouble(reward_n) > 0 ? View.VISIBLE : View.GONE);
                n_coin.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(reward_n)), 0, 2));
                s_coin.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(reward_s)), 0, 2));
            }
            tv_efficiency.setText(rewardReceive.getNft_attribute().productivity);
            tv_comfort.setText(rewardReceive.getNft_attribute().comfort_num);
            tv_increase.setText(rewardReceive.getIncrease() + "%");
            //总睡眠目标
            String all_time = getTime(rewardReceive.getSleep_goals().max_goals);
            // Seconds become text through getTime, so goals 25200 of max 28800 read "7h /8h ",
            // with the max part styled.
            String time = getTime(rewardReceive.getSleep_goals().goals) + "/" + all_time;
            UIUtils.setColorSizeSpan(tv_goal, time, all_time, Color.parseColor("#ADA5DB"), 14);
            // Integer percent capped at 100: 25200 * 100 / 28800 = 87, shown as (87%).
            int percent = rewardReceive.getSleep_goals().goals * 100 / rewardReceive.getSleep_goals().max_goals;
            tv_goal_scale.setText("(" + (percent > 100 ? 100 : percent) + "%)");
            //实际睡眠
            int actual_time = rewardReceive.getActual_sleep().actual - rewardReceive.getActual_sleep().goals;
            String timeDiff = getTime(Math.abs(actual_time));
            String diff = (actual_time > 0 ? "+" : "-") + timeDiff;
            // When the gap is under a minute, getTime returns an empty string and the /diff suffix
            // is left out.
            String actual = getTime(rewardReceive.getActual_sleep().actual) + (TextUtils.isEmpty(timeDiff)? "":
                    ("/" + diff));
            UIUtils.setColorSizeSpan(tv_actual, actual, diff, Color.parseColor("#ADA5DB"), 14);
            // A zero goal or zero actual shows (0%), which also keeps the division below from
            // running with a zero divisor.
            if (rewardReceive.getActual_sleep().goals == 0 || rewardReceive.getActual_sleep().actual == 0) {
                tv_actual_scale.setText("(0%)");
            } else {
                int actualPercent = rewardReceive.getActual_sleep().actual * 100 / rewardReceive.getActual_sleep().goals;
                tv_actual_scale.setText("(" + (actualPercent > 100 ? 100 : actualPercent) + "%)");
            }
            //入睡和醒来
            getTimeDiffNew(tv_bedtime,tv_wakeup,rewardReceive.getTime_dict());
            // The help icon marks the wake-up row as tappable for the full interval list.
            if (isMore) {
                tv_wakeup.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.home_sleep_nodata_help, 0);
            } else {
                tv_wakeup.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            //入睡醒来百分比
            int sleep_percent = (int) ((rewardReceive.getBedtime_wake_up().completeness * 100) / (rewardReceive.getBedtime_wake_up().max_completeness));
            //完成度：bedtime_wake_up.completeness*100/bedtime_wake_up.max_completeness%
            tv_wakeup_scale.setText("(" + (sleep_percent > 100 ? 100 : sleep_percent) + "%)");
            //睡眠积分
            String score = rewardReceive.getSleep_integral().integral + "/" + rewardReceive.getSleep_integral().max_integral;
            // The score row reads integral/max_integral with the max part styled, and its scale
            // shows the server's standard text in brackets.
            String max_integral = rewardReceive.getSleep_integral().max_integral + "";
            UIUtils.setColorSizeSpan(tv_score, score, max_integral, Color.parseColor("#ADA5DB"), 14);
            tv_score_scale.setText("(" + rewardReceive.getSleep_integral().standard + ")");
        }
    }

    //领取睡眠奖励
    private void getSleepReward(int type){
        Map<String,Object> map = new HashMap<>();
        // Sends back the reward_list from the earlier reward-data reply, so this may run only once
        // rewardReceive and its reward are set, as the confirm handler checks.
        map.put("reward_list",rewardReceive.getReward().reward_list);
        map.put("currency_type",type);
        HttpRequests.PostRequests(map, "/sleep_nft/sleep_reward_receive", new HttpSimpleCallback(context,true) {
            @Override
            public void onSuccess(HR result) {
                // On ret 0 the claim animation is loaded to play once, and its onFinished closes
                // this dialog. Code 0 is then reported with the reply's unused_nft_token_id_list
                // when it has entries, and with null otherwise.
                if (result.getRet() == 0) {
                   if (type == 1) {
                       //领取NGT奖励动画
                       SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getClaim_ngt(),
                               claim_svga,"claim_ngt.svga",1);
                   } else {
                       //领取sS币奖励动画
                       SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getClaim_zzz(),
                               claim_svga,"claim_zzz.svga",1);
                   }
                   SleepRewardBean sleepRewardBean = result.parseObject(SleepRewardBean.class);
                    if (EmptyUtils.isNotEmpty(sleepRewardBean.getUnused_nft_token_id_list())) {
                        inputResult(0,"",sleepRewardBean.getUnused_nft_token_id_list());
                    } else {
                        inputResult(0,"",null);
                    }
                } else if (result.getRet() == 707) {
                    //使用批量修复
                    SleepRewardBean sleepRewardBean = result.parseObject(SleepRewardBean.class);
                    // Ret 707 opens a bulk durability repair dialog built from the reply, and this
                    // handler takes no action on its result. Other ret values lead to no action
                    // here.
                    BaseDialog dialog = new BaseDialog().setHolder(
                            new BulkRepairDurabilityDialog(sleepRewardBean,SleepInfoDialog.this.context.getString(R.string.repair_durability),SleepInfoDialog.this.context.getString(R.string.pi_liang_xiufu),SleepInfoDialog.this.context) {
                                @Override
                                protected void inputResult(int type) {

                                }
                            });
                    dialog.show(SleepInfoDialog.this.context.getSupportFragmentManager(),null);
                }
            }
        });
    }

    // 使用此方法格式化秒数
    private String getTime(long del) {
        //秒数转换，给出形如 Xh Xm 的结果
        long h = (int) (del / 3600);
        // Converts seconds to Xh Xm and leaves out any zero part. For example, 3720 gives "1h 2m",
        // 3600 gives "1h " with a trailing space, and anything below 60 gives an empty string.
        long m = (int) (del / 60) % 60;
        StringBuilder time = new StringBuilder();
        time.append( h == 0? "":h +"h ");
        time.append( m == 0? "": m+"m");
        return time.toString();
    }

    /**
     * Hook for subclasses. Code 0 comes after a successful claim, with token ids or null; code 1
     * carries the interval text; code 3 means there was no reward to claim.
     */
    protected void inputResult(int type,String moreData, List<Integer> tokenIds) {

    }

    /**
     * Reduces actual and target bed/wake epoch-second timestamps to minutes of the day in the
     * device's default time zone. Each pair is compared with getDiff, giving labels such as
     * 23:30(-1h ) and " - 07:15(+15m)" with the bracketed offset styled.
     */
    private void getTimeDiffNew(TextView tv_bedtime,TextView tv_wakeup, RewardReceive.TimeDict timeDict) {
        Calendar calendar = Calendar.getInstance();
        //实际入睡点
        calendar.setTimeInMillis(timeDict.start_time * 1000L);
        int bedPoint = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        //实际醒来点
        calendar.setTimeInMillis(timeDict.end_time * 1000L);
        int wakePoint = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        //最佳入睡点
        calendar.setTimeInMillis(timeDict.target_start * 1000L);
        int bestBedTime = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        //最佳醒来点
        calendar.setTimeInMillis(timeDict.target_end * 1000L);
        int bestWakeUpTime = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);

        int bedDiff = getDiff(bedPoint,bestBedTime);
        int wakeUpDiff = getDiff(wakePoint,bestWakeUpTime);

        // The bracket is omitted when the times match to the minute; the same bracket text is
        // built again as the span target so the two match exactly.
        String bedTime = DateUtils.convertToString(timeDict.start_time, "HH:mm") + (bedDiff != 0? ("("+ (bedDiff > 0 ? "+" : "-") + getTime(Math.abs(bedDiff)*60)+")"):"");
        UIUtils.setColorSizeSpan(tv_bedtime,bedTime,(bedDiff != 0? ("("+ (bedDiff > 0 ? "+" : "-") + getTime(Math.abs(bedDiff)*60)+")"):""),Color.parseColor("#ADA5DB"),14);

        String wakeTime = " - " + DateUtils.convertToString(timeDict.end_time, "HH:mm") + (wakeUpDiff != 0? ("("+ (wakeUpDiff <= 0 ? "-" : "+") + getTime(Math.abs(wakeUpDiff)*60)+")"):"");
        UIUtils.setColorSizeSpan(tv_wakeup,wakeTime,(wakeUpDiff != 0? ("("+ (wakeUpDiff <= 0 ? "-" : "+") + getTime(Math.abs(wakeUpDiff)*60)+")"):""),Color.parseColor("#ADA5DB"),14);
    }

    /**
     * Returns the signed shortest offset in minutes around a 1440-minute day, positive when
     * pointTime is later than timeStart. For example, 1410 vs 30 gives -60, 30 vs 1380 gives 90,
     * and 1320 vs 1380 gives -60. Points exactly 720 apart give +720.
     */
    private int getDiff(int pointTime,int timeStart){
        int actual = pointTime - timeStart;
        // Both branches equal actual + 1440, so spit is chosen only when actual is below -720,
        // turning a gap across midnight into a small positive one.
        int spit = pointTime > timeStart ? actual + 1440 : 1440 + pointTime - timeStart;
        int diff = Math.abs(actual) > Math.abs(spit) ? spit : actual;
        // Folds any remaining gap over half a day back to its shorter side and drops the sign,
        // which the checks below restore.
        if (diff > 720) {
            diff = Math.abs(1440 - diff);
        } else {
            diff = Math.abs(diff);
        }
        // Being later by more than half a day means being earlier across midnight, and being
        // earlier by less than half a day is plainly earlier.
        if (pointTime > timeStart && (Math.abs(actual) > 720)) {
            return 0 - diff;
        } else if (pointTime < timeStart && (Math.abs(actual) < 720)){
            return 0 - diff;
        }
        return diff;
    }

    private String calculateTimeDiff(long start,long end){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(start * 1000);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int time1 = hour * 60 + minute;

        calendar.setTimeInMillis(end * 1000);
        int hour2 = calendar.get(Calendar.HOUR_OF_DAY);
        int minute2 = calendar.get(Calendar.MINUTE);

        int time2 = hour2 * 60 + minute2;
        return getTime(time1 - time2);
    }

}
