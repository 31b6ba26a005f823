/*
 * Shows one day's sleep records for a day offset. getSleepData observes the repository query for
 * that offset. Each emission resets the shared lists and labels, then fills the per-state
 * breakdown and pie through setPieData. It also builds one bar segment per record, with the gap
 * since the previous record, and sets the score ring and quality text from the summed integral
 * values. The left and right arrows move day_curr back or toward zero, and every accepted tap
 * re-runs the query for the new offset.
 */
package com.garvobex.gosleep.UI.home.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.PieDataEntity;
import com.garvobex.gosleep.bean.SleepDate;
import com.garvobex.gosleep.sleep_data.data.db.SleepServerDataEntity;
import com.garvobex.gosleep.utils.SleepUtils;
import com.garvobex.gosleep.utils.Utils;
import com.garvobex.gosleep.widget.chart.BarChartDayNew;
import com.garvobex.gosleep.widget.chart.CirclePercentView;
import com.garvobex.gosleep.widget.chart.HollowPieChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import zcy.applibrary.utils.DateUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.UIUtils;

@LayoutRes(resId = R.layout.fragment_sleep_day_new)
public class NewSleepDayFragment extends BaseFragment {
    @BindView(R.id.pie_chart)
    HollowPieChart pie_chart;//饼图
    @BindView(R.id.tv_bedtime)
    TextView tv_bedtime;//入睡时间
    @BindView(R.id.tv_wakeup)
    TextView tv_wakeup;//醒来时间
    @BindView(R.id.tv_awake_time)
    TextView tv_awake_time;
    @BindView(R.id.tv_core_time)
    TextView tv_core_time;
    @BindView(R.id.tv_deep_time)
    TextView tv_deep_time;
    @BindView(R.id.tv_rem_time)
    TextView tv_rem_time;
    @BindView(R.id.tv_asleep_time)
    TextView tv_asleep_time;
    @BindView(R.id.tv_inbed_time)
    TextView tv_inbed_time;
    @BindView(R.id.tv_core_awake)
    TextView tv_core_awake;
    @BindView(R.id.tv_core_ratio)
    TextView tv_core_ratio;
    @BindView(R.id.tv_deep_ratio)
    TextView tv_deep_ratio;
    @BindView(R.id.tv_rem_ratio)
    TextView tv_rem_ratio;
    @BindView(R.id.tv_asleep_ratio)
    TextView tv_asleep_ratio;
    @BindView(R.id.tv_inbed_ratio)
    TextView tv_inbed_ratio;
    @BindView(R.id.pv_sleep)
    BarChartDayNew pv_sleep;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.cl_group)
    ConstraintLayout cl_group;
    @BindView(R.id.tv_total_times)
    TextView tv_total_times;
    @BindView(R.id.hc_score_rate)
    CirclePercentView hc_score_rate;
    @BindView(R.id.tv_info_hour)
    TextView tv_info_hour;
    @BindView(R.id.tv_info_min)
    TextView tv_info_min;
    @BindView(R.id.tv_wearables_hint)
    TextView tv_wearables_hint;
    @BindView(R.id.tv_sleep_quality)
    TextView tv_sleep_quality;

    float curPosX;
    float curPosY;
    float posX;
    float posY;
    List<SleepDate> sleepDates;
    List<String> times = new ArrayList<>();
    List<PieDataEntity> dataEntities;
    private String id;
    /**
     * Kept at or below zero: the right arrow only increments while the value is negative, and it
     * is disabled once the value reaches 0.
     */
    int day_curr = 0;//当前日期，负数表示往前推days天
    private int[] mColors = {0xFFCCFF00, 0xFF6495ED, 0XFFE32636, 0XFF800000, 0XFF808000, 0XFFFF8C69, 0XFF808080,
            0XFFE6B800, 0XFF7CFC00};
    private int time_len = 8;
    /**
     * Kept so the next getSleepData can detach this observer first; otherwise an earlier day's
     * emissions would keep redrawing the charts alongside the new day's.
     */
    private LiveData<List<SleepServerDataEntity>> sleepLiveData;

    @Override
    protected void beforeViews() {
        id = parseString("");
        super.beforeViews();
    }

    @Override
    protected void afterViews() {
        // The lists must exist before getSleepData runs, because its observer clears and refills
        // them on every emission.
        sleepDates = new ArrayList<>();
        times.addAll(Arrays.asList("22:00", "00:00", "02:00", "04:00", "06:00"));
        dataEntities = new ArrayList<>();
        addViewListeners(R.id.iv_left, R.id.iv_right);
        getSleepData(day_curr);
    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the previous one are dropped, so a double tap cannot
        // shift the day twice.
        if (isRepeatClick()) return;
        switch (v.getId()) {
            case R.id.iv_left:
                // There is no lower bound, so the user can step back any number of days.
                day_curr -= 1;
                break;
            case R.id.iv_right:
                if (day_curr < 0) {
                    day_curr += 1;
                }
                break;
        }
        // The right arrow is enabled and bright only while viewing a past day; at offset 0 it is
        // dimmed and disabled, which stops navigation past the newest day.
        if (day_curr < 0) {
            iv_right.setImageResource(R.mipmap.ic_date_right_bright);
            iv_right.setEnabled(true);
        } else {
            iv_right.setImageResource(R.mipmap.ic_right_dark);
            iv_right.setEnabled(false);
        }

        if (day_curr <= 0) {
            getSleepData(day_curr);
        }
    }


    /**
     * Loads the records for the day at this offset and redraws every chart from them. Each call
     * detaches the previous day's observer and attaches a new one to that day's query.
     */
    private void getSleepData(int day) {
        // Detach the previous day's observer before replacing the LiveData, so only one day's
        // query drives the views.
        if (sleepLiveData != null) {
            sleepLiveData.removeObservers(this);
        }
        sleepLiveData = MyApp.repository.selectSleepServerData(DateUtils.getBeginDayOfYesterday(day), DateUtils.getEndDayOfYesterDay(day));
        sleepLiveData.observe(this, new Observer<List<SleepServerDataEntity>>() {
            @Override
            public void onChanged(List<SleepServerDataEntity> items) {
                // Holds the total span in minutes that is passed to the bar chart; it stays 0 when
                // the day has no records.
                int min = 0;
                sleepDates.clear();
                dataEntities.clear();
                Calendar calendar = Calendar.getInstance();
                int total_score = 0;
                // The time labels are emptied only when records arrived; with no records they keep
                // their earlier contents.
                if (EmptyUtils.isNotEmpty(times) && EmptyUtils.isNotEmpty(items)) {
                    times.clear();
                }
                // Reset every state label first, so that states missing from this day show 0
                // instead of the previous day's values.
                clearStateLabels();
                if (EmptyUtils.isNotEmpty(items)) {
                    setPieData(items);
                    // The span runs from the first record's start to the last record's end, so it
                    // relies on the list's order. For example, a first start at 23:00 and a last
                    // end at 06:30 differ by 27,000,000 ms, which divided by 60,000 gives 450
                    // minutes.
                    if (items.size() > 1) {
                        tv_wakeup.setText(DateUtils.millisecondToString(items.get(items.size() - 1).getEnd_time(), "HH:mm") + " " + mContext.getString(R.string.wakeup));
                        min = (int) (items.get(items.size() - 1).getEnd_time() - items.get(0).getStart_time()) / (1000 * 60);
                    } else {
                        min = (int) (items.get(0).getEnd_time() - items.get(0).getStart_time()) / (1000 * 60);
                        tv_wakeup.setText(DateUtils.millisecondToString(items.get(0).getEnd_time(), "HH:mm") + " " + mContext.getString(R.string.wakeup));
                    }
                    tv_bedtime.setText(DateUtils.millisecondToString(items.get(0).getStart_time(), "HH:mm") + " " + mContext.getString(R.string.bedtime));
                    for (int i = 0; i < items.size(); i++) {
                        SleepServerDataEntity server = items.get(i);
                        total_score += server.getIntegral();
                        // Gives the record's own length in minutes. The gap is the number of
                        // minutes between the previous record's end and this record's start, and
                        // it is 0 for the first record. For example, an end at 01:00 followed by a
                        // start at 01:20 gives a gap of 20.
                        int state_time = (int) ((server.getEnd_time() - server.getStart_time()) / 1000 / 60);
                        int gap = 0;
                        if (i == 0) {
                            gap = 0;
                        } else {
                            gap = (int) ((server.getStart_time() - items.get(i - 1).getEnd_time()) / 1000 / 60);
                        }
                        sleepDates.add(new SleepDate(0, state_time, SleepUtils.getColorBySleepState(server.getState()), gap, server.getState()));
                    }
                    calendar.setTimeInMillis(items.get(0).getEnd_time());
                    // The date label follows the first record's end time. With no records it
                    // follows the start of the queried range instead.
                    getMonthText(items.get(0).getEnd_time());
                } else {
                    calendar.setTimeInMillis(DateUtils.getBeginDayOfYesterday(day));
                    getMonthText(DateUtils.getBeginDayOfYesterday(day));
                    // With no records, every total shows zero, and the pie and bar chart receive
                    // the lists that were just cleared.
                    holder.setText(R.id.tv_hour, "0h");
                    tv_total_times.setText("0h 0m");
                    UIUtils.setColorSizeSpan(tv_info_hour, "0h", "h", Color.WHITE, 12);
                    UIUtils.setColorSizeSpan(tv_info_min, "0m", "m", Color.WHITE, 12);
                }
                getYesterdayScore(day, total_score);
                pie_chart.setDataList(dataEntities);
                pv_sleep.initDate(sleepDates, min);
                // The score is the plain sum of each record's integral value, shown as a
                // percentage. For example, integrals of 30, 25 and 20 give "75%" and a ring set to
                // 75.
                UIUtils.setColorSizeSpan(tv_sleep_quality, total_score + "%", "%", Color.parseColor("#FFFFFF"), 15);
                hc_score_rate.setPercentage(total_score);
            }
        });
    }

    /**
     * Queries the day before this offset and adds up its integral values into a local total inside
     * the observer.
     */
    private void getYesterdayScore(int day, int total_score) {
        MyApp.repository.selectSleepServerData(DateUtils.getBeginDayOfYesterday(day - 1), DateUtils.getEndDayOfYesterDay(day - 1)).observe(this, new Observer<List<SleepServerDataEntity>>() {
            @Override
            public void onChanged(List<SleepServerDataEntity> items) {
                Calendar calendar = Calendar.getInstance();
                int total_score_yesterday = 0;
                if (EmptyUtils.isNotEmpty(items)) {
                    for (int i = 0; i < items.size(); i++) {
                        total_score_yesterday += items.get(i).getIntegral();
                    }
                }
            }
        });
    }

    /**
     * Adds up the minutes for each state code, writes the total and the per-state labels, and
     * appends one pie entry for each state that has minutes. Any state code other than 1 to 5,
     * including 0, is counted as in-bed.
     */
    private void setPieData(List<SleepServerDataEntity> items) {
        int asleep = 0, inbed = 0, awake = 0, core = 0, deep = 0, rem = 0;
        for (SleepServerDataEntity serverEntity : items) {
            //        0=在床1=入睡2=醒来3=核心睡眠4=深度睡眠5=快速眼动睡眠
            if (serverEntity.getState() == 1) {
                asleep += (int) ((serverEntity.getEnd_time() - serverEntity.getStart_time()) / (1000 * 60));
            } else if (serverEntity.getState() == 2) {
                awake += (int) ((serverEntity.getEnd_time() - serverEntity.getStart_time()) / (1000 * 60));
            } else if (serverEntity.getState() == 3) {
                core += (int) ((serverEntity.getEnd_time() - serverEntity.getStart_time()) / (1000 * 60));
            } else if (serverEntity.getState() == 4) {
                deep += (int) ((serverEntity.getEnd_time() - serverEntity.getStart_time()) / (1000 * 60));
            } else if (serverEntity.getState() == 5) {
                rem += (int) ((serverEntity.getEnd_time() - serverEntity.getStart_time()) / (1000 * 60));
            } else {
                inbed += (int) ((serverEntity.getEnd_time() - serverEntity.getStart_time()) / (1000 * 60));
            }
        }
        // All is a total of minutes. For example, 450 becomes "7h" and "30m".
        int all = asleep + inbed + awake + core + deep + rem;
        String hour = all / 60 + "h";
        String min = all % 60 + "m";
        holder.setText(R.id.tv_hour, hour + " " + min);
        tv_total_times.setText(hour + " " + min);
        UIUtils.setColorSizeSpan(tv_info_hour, hour, "h", Color.WHITE, 12);
        UIUtils.setColorSizeSpan(tv_info_min, min, "m", Color.WHITE, 12);
        // Each ratio runs only when its bucket is positive, which makes all positive as well, so
        // there is no division by zero. The percentages use integer division and truncate: 95 deep
        // minutes out of 480 give 9500/480, which shows as "(19%)". As a result, the shown ratios
        // can add up to less than 100.
        if (deep > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.deep), deep, this.getResources().getColor(R.color.color_deep)));
            tv_deep_time.setText(SleepUtils.getHourMin(deep));
            tv_deep_ratio.setText("(" + (deep * 100 / all) + "%)");
        }
        if (rem > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.rem), rem, this.getResources().getColor(R.color.color_rem)));
            tv_rem_time.setText(SleepUtils.getHourMin(rem));
            tv_rem_ratio.setText("(" + (rem * 100 / all) + "%)");
        }
        if (core > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.core), core, this.getResources().getColor(R.color.color_core)));
            tv_core_time.setText(SleepUtils.getHourMin(core));
            tv_core_ratio.setText("(" + (core * 100 / all) + "%)");
        }
        if (awake > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.awake), awake, this.getResources().getColor(R.color.color_awake)));
            tv_awake_time.setText(SleepUtils.getHourMin(awake));
            // The awake ratio is written to tv_core_awake, which is the same view clearStateLabels
            // resets to "(0%)".
            tv_core_awake.setText("(" + (awake * 100 / all) + "%)");
        }
        if (inbed > 0) {
            dataEntities.add(new PieDataEntity("inbed", inbed, this.getResources().getColor(R.color.color_inbed)));
            tv_inbed_time.setText(SleepUtils.getHourMin(inbed));
            tv_inbed_ratio.setText("(" + (inbed * 100 / all) + "%)");
        }
        if (asleep > 0) {
            dataEntities.add(new PieDataEntity("asleep", asleep, this.getResources().getColor(R.color.color_asleep)));
            tv_asleep_time.setText(SleepUtils.getHourMin(asleep));
            tv_asleep_ratio.setText("(" + (asleep * 100 / all) + "%)");
        }
        // Picks the bar chart's sleep type: 0 if there are any in-bed minutes, otherwise 1 if
        // there are any asleep minutes, otherwise 2.
        if (inbed > 0) {
            pv_sleep.setSleepTypes(0);
        } else {
            if (asleep > 0) {
                pv_sleep.setSleepTypes(1);
            } else {
                pv_sleep.setSleepTypes(2);
            }
        }
    }

    /**
     * Builds five hourly labels that start at baseHour and step by interval, wrapping past
     * midnight. With interval 2 and baseHour 22 the trace gives 22:00, then 24 becomes 00:00 and
     * resets to 0, then 02:00, 04:00 and 06:00. A value above 24 has 24 subtracted once, so
     * interval 3 from 23 gives 23:00, then 26 becomes 02:00.
     */
    private List<String> getTexts(int interval, int baseHour) {
        List<String> texts = new ArrayList<>();
        int x;
        for (x = 0; x < 5; x++) {
            if (baseHour == 24) {
                texts.add("00:00");
                baseHour = 0;
            } else if (baseHour > 24) {
                baseHour -= 24;
                texts.add((baseHour >= 10 ? baseHour + "" : "0" + baseHour) + ":00");
            } else {
                texts.add((baseHour >= 10 ? baseHour + "" : "0" + baseHour) + ":00");
            }
            baseHour += interval;
        }
        return texts;
    }

    /**
     * Sets every state's time to SleepUtils.getHourMin(0) and every ratio to "(0%)", before new
     * data is applied.
     */
    private void clearStateLabels() {
        tv_deep_time.setText(SleepUtils.getHourMin(0));
        tv_rem_time.setText(SleepUtils.getHourMin(0));
        tv_core_time.setText(SleepUtils.getHourMin(0));
        tv_awake_time.setText(SleepUtils.getHourMin(0));
        tv_inbed_time.setText(SleepUtils.getHourMin(0));
        tv_asleep_time.setText(SleepUtils.getHourMin(0));
        tv_deep_ratio.setText("(0%)");
        tv_rem_ratio.setText("(0%)");
        tv_core_ratio.setText("(0%)");
        tv_core_awake.setText("(0%)");
        tv_inbed_ratio.setText("(0%)");
        tv_asleep_ratio.setText("(0%)");
    }

    private void getMonthText(long position) {
        // Shows the locale-formatted month or day text for the given millisecond time, wrapped in
        // "< " and " >".
        holder.setText(R.id.tv_date, "< " + Utils.monthOrDayTextToLocale(position) + " >");
    }

}
