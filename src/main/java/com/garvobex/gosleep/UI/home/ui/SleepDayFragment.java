/*
 * Shows one day of sleep records, chosen as a day offset with the left and right arrows. The
 * offset becomes a time range whose records are observed as LiveData from the app repository. Each
 * emission is reversed into time order and summed per sleep state into pie slices and percentage
 * labels by setPieData. It is also laid out as timeline segments under five hour labels from
 * getTexts, and scored by adding each record's integral. That score is compared with the sum for
 * the preceding offset, which getYesterdayScore fetches through a second observed query.
 */
package com.garvobex.gosleep.UI.home.ui;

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
import com.garvobex.gosleep.widget.chart.CirclePercentView;
import com.garvobex.gosleep.widget.chart.HollowPieChart;
import com.garvobex.gosleep.widget.chart.PercentView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import zcy.applibrary.utils.DateUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;

@LayoutRes(resId = R.layout.fragment_sleep_day)
public class SleepDayFragment extends BaseFragment {
    @BindView(R.id.pv_sleep)
    PercentView pv_sleep;
    @BindView(R.id.tv_core_time)
    TextView tv_core_time;
    @BindView(R.id.tv_core_ratio)
    TextView tv_core_ratio;
    @BindView(R.id.tv_rem_time)
    TextView tv_rem_time;
    @BindView(R.id.tv_rem_ratio)
    TextView tv_rem_ratio;
    @BindView(R.id.tv_deep_time)
    TextView tv_deep_time;
    @BindView(R.id.tv_deep_ratio)
    TextView tv_deep_ratio;
    @BindView(R.id.tv_awake_time)
    TextView tv_awake_time;
    @BindView(R.id.tv_core_awake)
    TextView tv_core_awake;
    @BindView(R.id.pie_chart)
    HollowPieChart pie_chart;
    @BindView(R.id.tv_total_times)
    TextView tv_total_times;
    @BindView(R.id.tv_wearables_hint)
    TextView tv_wearables_hint;
    @BindView(R.id.tv_contrast)
    TextView tv_contrast;
    @BindView(R.id.hc_score_rate)
    CirclePercentView hc_score_rate;
    @BindView(R.id.cl_group)
    ConstraintLayout cl_group;
    @BindView(R.id.tv_sleep_quality)
    TextView tv_sleep_quality;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    float curPosX;
    float curPosY;
    float posX;
    float posY;

    private String id;
    List<SleepDate> sleepDates;
    List<PieDataEntity> dataEntities;
    /**
     * Axis labels for the timeline. They start as the defaults added in afterViews and are
     * replaced only when a day has records, so an empty day keeps the previous labels.
     */
    List<String> times = new ArrayList<>();
    /**
     * Day offset passed to the repository range helpers. It is 0 at start, each left click
     * subtracts one, and the right arrow adds one only while it is below zero, so the shown code
     * never takes it above zero.
     */
    int day_curr = 0;
    /**
     * Width of the timeline in hours. The default 8 matches the default labels 22:00 to 06:00,
     * which are four steps of two hours.
     */
    private int time_len = 8;
    /**
     * Held so the observer on the previous query can be removed before a new query replaces it;
     * otherwise an older day's updates would keep redrawing the views.
     */
    private LiveData<List<SleepServerDataEntity>> dayData;
    private LiveData<List<SleepServerDataEntity>> yesterdayData;

    private int[] mColors = new int[]{
            0xFFCCFF00,
            0xFF6495ED,
            0xFFE32636,
            0xFF800000,
            0xFF808000,
            0xFFFF8C69,
            0xFF808080,
            0xFFE6B800,
            0xFF7CFC00};

    @Override
    protected void beforeViews() {
        id = parseString("");
        super.beforeViews();
    }

    @Override
    protected void afterViews() {
        sleepDates = new ArrayList<>();
        // Default axis, used until a day with records replaces it.
        String[] texts = {"22:00", "00:00", "02:00", "04:00", "06:00"};
        times.addAll(Arrays.asList(texts));
        dataEntities = new ArrayList<>();
        addViewListeners(R.id.iv_left, R.id.iv_right);
        // Loads the starting day at once; later loads come only from the arrow clicks.
        getSleepData(day_curr);

    }

    @Override
    public void onClick(View v) {
        // Drops a click that isRepeatClick reports as repeated, so quick taps do not skip days.
        if (isRepeatClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_left:
                day_curr--;
                break;
            case R.id.iv_right:
                // Clamps at zero: pressing right on the starting day leaves day_curr at 0, yet the
                // block below still reloads that day.
                if (day_curr < 0) {
                    day_curr += 1;
                }
                break;
        }
        // The right arrow is shown only while an earlier day is displayed, since offset 0 has no
        // later day to move to.
        if (day_curr < 0) {
            iv_right.setVisibility(View.VISIBLE);
        } else {
            iv_right.setVisibility(View.GONE);
        }
        if (day_curr <= 0) {
            getSleepData(day_curr);
        }
    }

    /**
     * Swaps the query for offset curr; all drawing happens inside the observer, so views update on
     * every emission and not only on this call.
     */
    private void getSleepData(int curr) {
        // 获取一天的时间段
        if (dayData != null) {
            dayData.removeObservers(SleepDayFragment.this);
        }
        dayData = MyApp.repository.selectSleepServerData(DateUtils.getBeginDayOfYesterday(curr), DateUtils.getEndDayOfYesterDay(curr));
        dayData.observe(SleepDayFragment.this, new Observer<List<SleepServerDataEntity>>() {
            @Override
            public void onChanged(List<SleepServerDataEntity> sleepServerDataEntities) {
                // The DAO returns the newest first; the chart reads the day oldest first.
                Collections.reverse(sleepServerDataEntities);
                sleepDates.clear();
                dataEntities.clear();
                Calendar calendar = Calendar.getInstance();
                // Labels are cleared only when new ones will be computed; with no records the
                // previous labels stay on the empty chart.
                if (EmptyUtils.isNotEmpty(times) && EmptyUtils.isNotEmpty(sleepServerDataEntities)) {
                    times.clear();
                }
                int integral = 0;
                if (EmptyUtils.isNotEmpty(sleepServerDataEntities)) {
                    int hour;
                    int stall, hour_end;
                    setPieData(sleepServerDataEntities);
                    // Span in whole hours, from the hour of the first record's start to the hour
                    // of the last record's end; with one record both ends come from that record.
                    if (sleepServerDataEntities.size() > 1) {
                        hour = new Date(sleepServerDataEntities.get(0).getStart_time()).getHours();
                        hour_end = new Date(sleepServerDataEntities.get(sleepServerDataEntities.size() - 1).getEnd_time()).getHours();
                        // A start hour later than the end hour means the night crosses midnight:
                        // 23 to 7 gives 24 - 16 = 8, while 1 to 6 gives 6 - 1 + 1 = 6.
                        if (hour > hour_end) {
                            stall = 24 - (hour - hour_end);
                        } else {
                            stall = hour_end - hour + 1;
                        }
                        // Rounds the span up to the next multiple of four strictly above it, so 8
                        // becomes 12 and 6 becomes 8, which splits the axis into four equal steps.
                        time_len = (stall / 4) * 4 + 4;
                    } else {
                        hour = new Date(sleepServerDataEntities.get(0).getStart_time()).getHours();
                        hour_end = new Date(sleepServerDataEntities.get(0).getEnd_time()).getHours();
                        if (hour > hour_end) {
                            stall = 24 - (hour - hour_end);
                        } else {
                            stall = hour_end - hour + 1;
                        }
                        time_len = (stall / 4) * 4 + 4;
                    }
                    // Hours between neighbouring labels: 12 / 4 = 3, so a night starting at 23
                    // gets 23:00, 02:00, 05:00, 08:00, 11:00.
                    stall = time_len / 4;
                    times.addAll(getTexts(stall, hour));

                    for (int i = 0; i < sleepServerDataEntities.size(); i++) {
                        SleepServerDataEntity entity = sleepServerDataEntities.get(i);
                        integral += entity.getIntegral();

                        // Duration in whole minutes, truncated.
                        int len = (int) ((entity.getEnd_time() - entity.getStart_time()) / 1000 / 60);
                        int left;
                        // The first segment is offset by its start minute, because the first label
                        // sits on the whole hour of that start. Each later segment is offset by
                        // its gap in minutes after the previous record's end, which relies on the
                        // reversed, time-ordered list.
                        if (i == 0) {
                            left = new Date(entity.getStart_time()).getMinutes();
                        } else {
                            left = (int) (((entity.getStart_time() - sleepServerDataEntities.get(i - 1).getEnd_time()) / 1000 / 60));
                        }
                        sleepDates.add(new SleepDate(0.0F, len, SleepUtils.getColorByState(entity.getState()), left, entity.getState()));
                    }
                    // The date label comes from the first record's end time.
                    calendar.setTimeInMillis(sleepServerDataEntities.get(0).getEnd_time());
                    getMonthText(sleepServerDataEntities.get(0).getEnd_time());
                } else {
                    // 没有数据
                    calendar.setTimeInMillis(DateUtils.getBeginDayOfYesterday(curr));
                    // With no records, the date label uses the start of the queried range.
                    // setPieData on the empty list sets every stage to 0 and shows the wearable
                    // hint.
                    getMonthText(DateUtils.getBeginDayOfYesterday(curr));
                    setPieData(sleepServerDataEntities);
                    holder.setText(R.id.tv_hour, "0h");
                    holder.setText(R.id.tv_min, "0m");
                    tv_total_times.setText("0h 0m");
                }
                // Called from each update of this day, so the comparison is redone whenever the
                // day's records change; integral is 0 when there are no records.
                getYesterdayScore(curr, integral);
                pie_chart.setDataList(dataEntities);
                // Timeline width in minutes, so segment lengths, offsets and width share one unit.
                pv_sleep.initDate(sleepDates, times, time_len * 60);
                tv_sleep_quality.setText(integral + "");
                hc_score_rate.setPercentage(integral);
            }
        });
    }

    private void getYesterdayScore(int curr, int integral) {
        if (yesterdayData != null) {
            yesterdayData.removeObservers(SleepDayFragment.this);
        }
        // Offset curr - 1 is the day before the one shown.
        yesterdayData = MyApp.repository.selectSleepServerData(DateUtils.getBeginDayOfYesterday(curr - 1), DateUtils.getEndDayOfYesterDay(curr - 1));
        yesterdayData.observe(SleepDayFragment.this, new Observer<List<SleepServerDataEntity>>() {
            @Override
            public void onChanged(List<SleepServerDataEntity> sleepServerDataEntities) {
                Calendar calendar = Calendar.getInstance();
                // Summed the same way as the shown day's score.
                int integral_yester = 0;
                if (EmptyUtils.isNotEmpty(sleepServerDataEntities)) {
                    for (int i = 0; i < sleepServerDataEntities.size(); i++) {
                        SleepServerDataEntity entity = sleepServerDataEntities.get(i);
                        integral_yester += entity.getIntegral();
                    }
                }
                // A higher earlier total shows less_than_yesterday, and equal totals, including
                // both 0, show same_as_yesterday. Otherwise better_than_yesterday is shown.
                if (integral_yester > integral) {
                    tv_contrast.setText(R.string.less_than_yesterday);
                } else if (integral_yester == integral) {
                    tv_contrast.setText(R.string.same_as_yesterday);
                } else {
                    tv_contrast.setText(R.string.better_than_yesterday);
                }
            }
        });

    }

    private void setPieData(List<SleepServerDataEntity> autoSleepDataEntities) {
        // Accumulates seconds per state. The labels below tie state 4 to deep, 5 to REM, 3 to core
        // and 2 to awake; any other state goes to an unlabeled remainder.
        int shen = 0;
        int mi = 0;
        int ke = 0;
        int xing = 0;
        int qt = 0;

        for (SleepServerDataEntity entity : autoSleepDataEntities) {
            if (entity.getState() == 2) {
                xing += (int) ((entity.getEnd_time() - entity.getStart_time()) / 1000);
            } else if (entity.getState() == 3) {
                ke += (int) ((entity.getEnd_time() - entity.getStart_time()) / 1000);
            } else if (entity.getState() == 4) {
                shen += (int) ((entity.getEnd_time() - entity.getStart_time()) / 1000);
            } else if (entity.getState() == 5) {
                mi += (int) ((entity.getEnd_time() - entity.getStart_time()) / 1000);
            } else {
                MyLog.i("----------END=" + DateUtils.longToString(entity.getEnd_time(), "yyyy-MM-dd HH:mm:ss"));
                MyLog.i("----------START=" + DateUtils.longToString(entity.getStart_time(), "yyyy-MM-dd HH:mm:ss"));
                qt += (int) ((entity.getEnd_time() - entity.getStart_time()) / 1000);
                MyLog.i("----------qt=" + qt);
            }
        }
        // Each state's total is converted to minutes once, after its seconds are summed, so
        // truncation happens once per bucket and not per record.
        shen /= 60;
        mi /= 60;
        ke /= 60;
        xing /= 60;
        qt /= 60;
        // The total includes the remainder bucket; for example, 420 minutes shows as 7h and 0m.
        int sum = shen + mi + ke + xing + qt;//分钟
        String hour = sum / 60 + "h";
        String min = sum % 60 + "m";
        holder.setText(R.id.tv_hour, hour);
        holder.setText(R.id.tv_min, min);
        tv_total_times.setText(hour + " " + min);

        // A share is computed only when its bucket is above zero, which means sum is also above
        // zero, so the division never sees zero. Integer division truncates: 90 of 420 minutes
        // gives 21%, and the shown percentages can add up to less than 100.
        if (shen > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.deep), shen, getResources().getColor(R.color.sleep_deep_color)));
            tv_deep_time.setText(SleepUtils.getHourMin(shen));
            tv_deep_ratio.setText(shen * 100 / sum + "%");
        } else {
            tv_deep_time.setText(SleepUtils.getHourMin(0));
            tv_deep_ratio.setText("0%");
        }
        if (mi > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.rem), mi, getResources().getColor(R.color.sleep_rem_color)));
            tv_rem_time.setText(SleepUtils.getHourMin(mi));
            tv_rem_ratio.setText(mi * 100 / sum + "%");
        } else {
            tv_rem_time.setText(SleepUtils.getHourMin(0));
            tv_rem_ratio.setText("0%");
        }
        if (ke > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.core), ke, getResources().getColor(R.color.sleep_core_color)));
            tv_core_time.setText(SleepUtils.getHourMin(ke));
            tv_core_ratio.setText(ke * 100 / sum + "%");
        } else {
            tv_core_time.setText(SleepUtils.getHourMin(0));
            tv_core_ratio.setText("0%");
        }
        if (xing > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.awake), xing, getResources().getColor(R.color.sleep_awake_color)));
            tv_awake_time.setText(SleepUtils.getHourMin(xing));//醒来时间(分钟)
            tv_core_awake.setText(xing * 100 / sum + "%");
        } else {
            tv_awake_time.setText(SleepUtils.getHourMin(0));
            tv_core_awake.setText("0%");
        }
        // The remainder becomes a pie slice but has no text views of its own.
        if (qt > 0) {
            dataEntities.add(new PieDataEntity("qt", qt, getResources().getColor(R.color.sleep_color)));
        }
        // The hint is shown when none of states 2 to 5 reach a whole minute, including days whose
        // records all have other states.
        boolean sleep_state = xing > 0 || ke > 0 || mi > 0 || shen > 0;
        tv_wearables_hint.setVisibility(sleep_state ? View.GONE : View.VISIBLE);
    }

    /***
     * 获取xTile刻度上面的时间
     * @param stall，刻度之间间隔的小时数.
     * @param hour,起始的时间
     * @return List<String>
     */
    private List<String> getTexts(int stall, int hour) {
        List<String> temps = new ArrayList<>();
        int start = hour;
        StringBuilder builder = new StringBuilder();
        // Exactly five labels. Hours past midnight wrap: 24 prints 00:00 and resets to 0, values
        // above 24 lose 24 once, and hours below 10 are zero padded.
        for (int i = 0; i < 5; i++) {
            if (start == 24) {
                temps.add("00:00");
                start = 0;
            } else if (start > 24) {
                start -= 24;
                builder.append((start >= 10 ? start + "" : ("0" + start))).append(":00");
                temps.add(builder.toString());
            } else {
                builder.append((start >= 10 ? start + "" : ("0" + start))).append(":00");
                temps.add(builder.toString());
            }
            start += stall;
            // The builder is reused, so it is emptied after each label.
            builder.delete(0, builder.length());
        }
        return temps;
    }

    /***
     * 获取日期
     */
    private void getMonthText(long data) {
        StringBuilder builder = new StringBuilder();
        // Wraps the locale month or day text in angle-bracket markers and shows it in tv_date.
        builder.append("< ").append(Utils.monthOrDayTextToLocale(data)).append(" >");
        holder.setText(R.id.tv_date, builder.toString());
    }

}
