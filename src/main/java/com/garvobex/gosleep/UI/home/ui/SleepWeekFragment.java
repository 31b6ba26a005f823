/*
 * Shows one week of sleep-stage segments for a week offset, where the code treats 0 as the week
 * containing today and negative values as earlier weeks. The offset gives a time range, the
 * repository's LiveData for that range is observed, and each delivery rebuilds the per-day stacked
 * bars, a daily score line, a stage pie with totals and ratios, and an average score. Inside the
 * observer, time_max_min sets the hour axis (starT, total_time, times) and setPieData fills
 * dataEntities before the bars are built from starT, so that order matters. The resulting score is
 * then compared with the previous week's average, fetched through a second observed query.
 */
package com.garvobex.gosleep.UI.home.ui;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.UI.home.bean.LineChartEntity;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.PieDataEntity;
import com.garvobex.gosleep.bean.SleepDate;
import com.garvobex.gosleep.sleep_data.data.db.SleepServerDataEntity;
import com.garvobex.gosleep.utils.SleepUtils;
import com.garvobex.gosleep.utils.Utils;
import com.garvobex.gosleep.widget.chart.BarChartWeek;
import com.garvobex.gosleep.widget.chart.CirclePercentView;
import com.garvobex.gosleep.widget.chart.HollowPieChart;
import com.garvobex.gosleep.widget.chart.LineChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import zcy.applibrary.utils.DateUtils;
import zcy.applibrary.utils.EmptyUtils;

@LayoutRes(resId = R.layout.fragment_sleep_week)
public class SleepWeekFragment extends BaseFragment {

    @BindView(R.id.chart_line)
    LineChart chart_line;
    @BindView(R.id.chart_bar)
    BarChartWeek chart_bar;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.pie_chart)
    HollowPieChart pie_chart;
    @BindView(R.id.hc_score_rate)
    CirclePercentView hc_score_rate;
    @BindView(R.id.tv_sleep_quality)
    TextView tv_sleep_quality;
    @BindView(R.id.tv_core_time)
    TextView tv_core_time;
    @BindView(R.id.tv_deep_time)
    TextView tv_deep_time;
    @BindView(R.id.tv_rem_time)
    TextView tv_rem_time;
    @BindView(R.id.tv_awake_time)
    TextView tv_awake_time;
    @BindView(R.id.tv_core_ratio)
    TextView tv_core_ratio;
    @BindView(R.id.tv_deep_ratio)
    TextView tv_deep_ratio;
    @BindView(R.id.tv_rem_ratio)
    TextView tv_rem_ratio;
    @BindView(R.id.tv_core_awake)
    TextView tv_core_awake;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_total_times)
    TextView tv_total_times;
    @BindView(R.id.tv_wearables_hint)
    TextView tv_wearables_hint;
    @BindView(R.id.tv_week_score)
    TextView tv_week_score;
    @BindView(R.id.tv_contrast)
    TextView tv_contrast;
    @BindView(R.id.ll_bar)
    LinearLayout ll_bar;

    /**
     * Height of the bar chart's axis in hours. It starts at 16 and time_max_min rounds it to a
     * multiple of 8; it is passed to the chart in minutes.
     */
    int total_time = 16;
    /**
     * Week offset. It starts at 0 and onClick never raises it above 0.
     */
    int week_curr;

    /**
     * Nine hour labels for the bar chart's axis. They come from time_max_min, or from the fixed
     * list used for an empty week.
     */
    private List<String> times = new ArrayList<>();
    List<PieDataEntity> dataEntities = new ArrayList<>();
    /**
     * One list per weekday, indexed 0..6 for Calendar.DAY_OF_WEEK 1..7, so Sunday comes first.
     */
    List<List<SleepDate>> bars = new ArrayList<>();
    /**
     * First and last axis hour. Each day's first bar is offset from starT.
     */
    private int starT = 24;
    private int endT = 0;

    Handler mHandler = new Handler();
    /**
     * Held so the previous query's observer can be removed before a new range is observed.
     */
    private LiveData<List<SleepServerDataEntity>> weekData;
    private LiveData<List<SleepServerDataEntity>> lastWeekData;
    private String id;
    float curPosX;
    float curPosY;
    float posX;
    float posY;


    @Override
    protected void beforeViews() {
        id = parseString("");
        super.beforeViews();
    }


    @Override
    protected void afterViews() {
        // Labels are Sunday first to match the DAY_OF_WEEK order used to bucket segments into
        // days.
        List<String> list = Arrays.asList(getResources().getString(R.string.sun), getResources().getString(R.string.mon), getResources().getString(R.string.tue), getResources().getString(R.string.wed), getResources().getString(R.string.thu), getResources().getString(R.string.fri), getResources().getString(R.string.sta));
        chart_bar.setWeekText(list);
        chart_line.setWeekText(list);
        getSleepData(week_curr);
        addViewListeners(R.id.iv_left, R.id.iv_right);
    }

    @Override
    public void onClick(View v) {
        if (isRepeatClick()) return;
        switch (v.getId()) {
            case R.id.iv_left:
                week_curr--;
                break;
            case R.id.iv_right:
                // The right arrow only moves forward while viewing a past week.
                if (week_curr < 0) {
                    week_curr++;
                }
                break;
        }
        // Hidden on the current week, because there is no later week to move to.
        if (week_curr < 0) {
            iv_right.setVisibility(View.VISIBLE);
        } else {
            iv_right.setVisibility(View.GONE);
        }
        if (week_curr <= 0) {
            getSleepData(week_curr);
        }
    }


    /**
     * Sets the range label, swaps the observed query for the week at week_curr, and on every
     * delivery rebuilds all charts and texts from the list.
     */
    private void getSleepData(int week_curr) {
        long start = DateUtils.getBeginWeekTimeMillis(week_curr);
        long end = DateUtils.getEndWeekTimeMillis(week_curr);
        tv_date.setText("< " + Utils.monthOrDayTextToLocale(start) + "~" + Utils.monthOrDayTextToLocale(end) + " >");
        // Without this, the previously shown week's LiveData would keep pushing its data into the
        // same views.
        if (weekData != null) {
            weekData.removeObservers(this);
        }
        weekData = MyApp.repository.selectSleepServerData(start, end);
        weekData.observe(this, new Observer<List<SleepServerDataEntity>>() {
            @Override
            public void onChanged(List<SleepServerDataEntity> sleepSegments) {
                // The DAO returns the newest first; each day's bars are read oldest first.
                Collections.reverse(sleepSegments);
                Calendar calendar = Calendar.getInstance();
                int score = 0;
                bars.clear();
                dataEntities.clear();
                // Reset on every delivery so values from a previously shown week do not linger.
                tv_deep_time.setText(SleepUtils.getHourMin(0));
                tv_rem_time.setText(SleepUtils.getHourMin(0));
                tv_core_time.setText(SleepUtils.getHourMin(0));
                tv_awake_time.setText(SleepUtils.getHourMin(0));
                tv_deep_ratio.setText("0%");
                tv_rem_ratio.setText("0%");
                tv_core_ratio.setText("0%");
                tv_core_awake.setText("0%");
                if (EmptyUtils.isNotEmpty(sleepSegments)) {
                    bars.clear();
                    // Must run before the bar loop below, which measures each day's first offset
                    // from starT.
                    time_max_min(sleepSegments);
                    setPieData(sleepSegments);
                    //按天分类
                    List<List<SleepServerDataEntity>> segmentItemLists = new ArrayList<>();
                    int sum = 0;
                    // Buckets by the weekday of each segment's end time, so a segment from
                    // Saturday 23:00 to Sunday 01:00 lands in Sunday's list. The integral of every
                    // matched segment also goes into the weekly sum.
                    for (int i = 1; i <= 7; i++) {
                        List<SleepServerDataEntity> segmentItems = new ArrayList<>();
                        for (SleepServerDataEntity segmentItem: sleepSegments) {
                            calendar.setTimeInMillis(segmentItem.getEnd_time());
                            int day = calendar.get(Calendar.DAY_OF_WEEK);
                            if (i == day) {
                                segmentItems.add(segmentItem);
                                sum += segmentItem.getIntegral();
                            }
                        }
                        segmentItemLists.add(segmentItems);
                    }
                    // The current week averages over the days so far, counting today. On Wednesday
                    // DAY_OF_WEEK is 4, so a sum of 320 gives 80. Past weeks always divide by 7,
                    // and both use integer division.
                    if (SleepWeekFragment.this.week_curr == 0) {
                        Calendar instance = Calendar.getInstance();
                        if (sum > 0) {
                            score = sum / instance.get(Calendar.DAY_OF_WEEK);
                        } else {
                            score = 0;
                        }
                    } else {
                        if (sum > 0) {
                            score = sum / 7;
                        } else {
                            score = 0;
                        }
                    }
                    tv_week_score.setText(String.format(MyApp.currentActivity.getString(R.string.average_sleep_score), score + ""));
                    //week line
                    chart_line.setData(getLineChartData(segmentItemLists));

                    for (int i = 0; i < segmentItemLists.size(); i++) {
                        List<SleepDate> barList = new ArrayList<>();
                        for (int j = 0; j < segmentItemLists.get(i).size(); j++) {
                            SleepServerDataEntity segmentItem = segmentItemLists.get(i).get(j);
                            // Segment length in whole minutes, which becomes the bar piece's size.
                            int w = (int) ((segmentItem.getEnd_time() - (segmentItem.getStart_time())) / 1000 / 60);
                            calendar.setTimeInMillis(segmentItem.getStart_time());
                            int back;
                            // The first segment is offset from the axis top starT. With starT 22,
                            // a start at 23:15 gives 1 hour, so 75 minutes. A start at 01:30 gives
                            // -21, which wraps to 3 hours, so 195 minutes. Later segments use the
                            // gap in minutes since the previous segment ended, which relies on the
                            // oldest-first order.
                            if (j == 0) {
                                back = calendar.get(Calendar.HOUR_OF_DAY) - starT;
                                if (back < 0) {
                                    back = 24 - Math.abs(back);
                                }
                                back = back * 60 + calendar.get(Calendar.MINUTE);
                            } else {
                                back = (int) ((segmentItem.getStart_time() - segmentItemLists.get(i).get(j - 1).getEnd_time()) / 1000 / 60);
                            }
                            // The colour comes from the segment's state. w and back are the
                            // minutes for its length and the gap before it.
                            barList.add(new SleepDate(0, w, SleepUtils.getColorByState(segmentItem.getState()), back));
                        }
                        bars.add(barList);
                    }
                } else {
                    // Empty week: a fixed 22:00 to 14:00 axis in 2-hour steps, and seven empty day
                    // lists so the chart still draws every weekday.
                    times.clear();
                    times.addAll(Arrays.asList("22:00", "00:00", "02:00", "04:00", "06:00", "08:00", "10:00", "12:00", "14:00"));
                    for (int i = 0; i < 7; i++) {
                        ArrayList<SleepDate> sleepDates = new ArrayList<>();
                        bars.add(sleepDates);
                    }
                    tv_hour.setText("0h");
                    tv_min.setText("0m");
                    tv_total_times.setText("0h 0m");
                    tv_wearables_hint.setVisibility(View.VISIBLE);
                    tv_week_score.setText(String.format(MyApp.currentActivity.getString(R.string.average_sleep_score), "0"));
                    chart_line.setData(getLineChartNullData());
                }
                // The chart's full height in minutes, matching the span covered by the nine
                // labels.
                chart_bar.setmMaxTime(total_time * 60);
                chart_bar.setData(bars, new int[]{getResources().getColor(R.color.sleep_deep_color), getResources().getColor(R.color.sleep_rem_color), getResources().getColor(R.color.sleep_core_color), getResources().getColor(R.color.sleep_awake_color)}, times);
                pie_chart.setDataList(dataEntities);
                tv_sleep_quality.setText(score + "");
                hc_score_rate.setPercentage(score);
                // Each delivery re-queries the previous week to compare it with this score.
                getLastWeekScore(week_curr, score);
            }
        });
    }

    /**
     * A zero point for each day. For the current week it stops after today: on a Tuesday
     * (DAY_OF_WEEK 3) it yields points 0, 1 and 2.
     */
    private List<LineChartEntity> getLineChartNullData() {
        List<LineChartEntity> groupData = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            if (week_curr!=0 || Calendar.getInstance().get(Calendar.DAY_OF_WEEK) >= i + 1) {
                groupData.add(new LineChartEntity(String.valueOf(i), 0f));
            } else {
                break;
            }
        }
        return groupData;
    }

    /**
     * Each point is the summed integral of one day's segments. For the current week the list is
     * cut after today, the same way as the empty case.
     */
    private List<LineChartEntity> getLineChartData(List<List<SleepServerDataEntity>> segmentItemLists) {
        List<LineChartEntity> week = new ArrayList<>();
        for (int i = 0; i < segmentItemLists.size(); i++) {
            float sum = 0;
            if (week_curr!=0 || Calendar.getInstance().get(Calendar.DAY_OF_WEEK) >= i + 1) {
                for (SleepServerDataEntity segmentItem: segmentItemLists.get(i)) {
                    sum += segmentItem.getIntegral();
                }
            } else {
                break;
            }
            week.add(new LineChartEntity(String.valueOf(i), sum));
        }
        return week;
    }

    /**
     * Observes the week before week_curr and replaces any earlier observer. Its total integral
     * divided by 7 is compared with this week's score to pick the contrast text.
     */
    private void getLastWeekScore(int week_curr, int score) {
        long start = DateUtils.getBeginWeekTimeMillis(week_curr - 1);
        long end = DateUtils.getEndWeekTimeMillis(week_curr - 1);
        if (lastWeekData != null) {
            lastWeekData.removeObservers(SleepWeekFragment.this);
        }
        lastWeekData = MyApp.repository.selectSleepServerData(start, end);
        lastWeekData.observe(SleepWeekFragment.this, new Observer<List<SleepServerDataEntity>>() {
            @Override
            public void onChanged(List<SleepServerDataEntity> longListMap) {
                int sum = 0;
                if (EmptyUtils.isNotEmpty(longListMap)) {
                    for (int j = 0; j < longListMap.size(); j++) {
                        sum += longListMap.get(j).getIntegral();
                    }
                }
                // Always divides by 7, so an empty previous week averages 0.
                sum = sum / 7;
                // A higher average for the previous week selects less_than_yesterday, an equal one
                // same_as_yesterday, and anything else better_than_yesterday.
                if (sum > score) {
                    tv_contrast.setText(R.string.less_than_yesterday);
                } else if (sum == score) {
                    tv_contrast.setText(R.string.same_as_yesterday);
                } else {
                    tv_contrast.setText(R.string.better_than_yesterday);
                }
            }
        });
    }

    /**
     * Finds the earliest start hour (capped at 23; a segment begun the day before the day it ends
     * on, where its bar is drawn, starts before midnight) and the latest end hour + 1 (at least
     * 7). The span between them is rounded up to a multiple of 8, then 9 axis labels are built,
     * starting at starT and 8 intervals apart.
     */
    private void time_max_min(List<SleepServerDataEntity> longListMap) {
        // Reset on every call, so the axis is rebuilt from this week's segments alone.
        starT = 23;
        endT = 7;
        Calendar instance = Calendar.getInstance();
        for (int i = 0; i < longListMap.size(); i++) {
            SleepServerDataEntity segmentItem = longListMap.get(i);
            instance.setTimeInMillis(segmentItem.getStart_time());
            int sH = instance.get(Calendar.HOUR_OF_DAY);
            int sD = instance.get(Calendar.DAY_OF_YEAR);
            instance.setTimeInMillis(segmentItem.getEnd_time());
            int eH = instance.get(Calendar.HOUR_OF_DAY);
            // A segment starting on an earlier day than it ends gets a negative start hour: 22
            // becomes -2. That keeps it below 23 so it can become starT.
            if (sD != instance.get(Calendar.DAY_OF_YEAR)) {
                sH -= 24;
            }
            if (sH < starT) {
                starT = sH;
            }
            // Adding one makes the axis reach past the hour in which the latest segment ends: an
            // end at 08:40 gives 9.
            if (eH >= endT) {
                eH = eH + 1;
                endT = eH;
            }
        }
        // For example, starT -2 becomes 22.
        if (starT < 0) {
            starT += 24;
        }
        // The axis wraps midnight. With starT 22 and endT 8, the span is 24 - 14 = 10, which
        // rounds up to 16.
        if (starT > endT) {
            if ((24 - (starT - endT)) % 8 != 0) {
                total_time = (24 - (starT - endT)) / 8 * 8 + 8;
            } else {
                total_time = (24 - (starT - endT));
            }
        } else if (starT < endT) {
            if ((endT - starT) % 8 != 0) {
                total_time = (endT - starT) / 8 * 8 + 8;
            } else {
                total_time = (endT - starT);
            }
            // A full 24-hour span starts the labels at endT.
            if (total_time == 24) {
                starT = endT;
            }
        } else {
            total_time = 24;
        }
        // Hours between labels: nine labels give eight intervals. With total_time 16 and starT 22,
        // the step is 2 and the labels are 22:00, 00:00, 02:00 and so on up to 14:00.
        int i1 = total_time / 8;
        times.clear();
        int temp = starT;
        for (int i = 0; i < 9; i++) {
            // Wraps past midnight: 24 becomes 00:00, and values above 24 are reduced by 24 before
            // formatting.
            if (temp == 24) {
                times.add("00:00");
                temp = 0;
            } else if (temp > 24) {
                temp -= 24;
                times.add((temp >= 10 ? temp + "" : "0" + temp) + ":00");
            } else {
                times.add((temp >= 10 ? temp + "" : "0" + temp) + ":00");
            }
            temp += i1;
        }
    }

    /**
     * Sums the seconds per state: 2 awake, 3 core, 4 deep, 5 REM, and anything else as other. It
     * then sets the totals, ratios and pie slices, and shows the hint only when no staged sleep
     * exists.
     */
    private void setPieData(List<SleepServerDataEntity> longListMap) {
        int deepT = 0;
        int coreT = 0;
        int awakeT = 0;
        int remT = 0;
        int otherT = 0;
        for (int i = 0; i < longListMap.size(); i++) {
            SleepServerDataEntity segmentItem = longListMap.get(i);
            if (segmentItem.getState() == 2) {
                awakeT += (segmentItem.getEnd_time() - segmentItem.getStart_time()) / 1000;
            } else if (segmentItem.getState() == 3) {
                coreT += (segmentItem.getEnd_time() - segmentItem.getStart_time()) / 1000;
            } else if (segmentItem.getState() == 4) {
                deepT += (segmentItem.getEnd_time() - segmentItem.getStart_time()) / 1000;
            } else if (segmentItem.getState() == 5) {
                remT += (segmentItem.getEnd_time() - segmentItem.getStart_time()) / 1000;
            } else {
                otherT += (segmentItem.getEnd_time() - segmentItem.getStart_time()) / 1000;
            }
        }
        // Each stage is truncated to whole minutes before totalling, so the total can be slightly
        // below the summed seconds divided by 60.
        int deepM = deepT / 60;
        int remM = remT / 60;
        int coreM = coreT / 60;
        int awakenM = awakeT / 60;
        int otherM = otherT / 60;
        // Other-state minutes count toward the total and the ratios, but get no text of their own.
        int totalTime = deepM + remM + coreM + awakenM + otherM;
        String hourText = totalTime / 60 + "h";
        String minText = totalTime % 60 + "m";
        holder.setText(R.id.tv_hour, hourText);
        holder.setText(R.id.tv_min, minText);
        tv_total_times.setText(hourText + " " + minText);
        // The > 0 guards also keep totalTime non-zero for the divisions. A stage with no minutes
        // keeps the zero texts set in getSleepData.
        if (deepM > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.deep), deepM, getResources().getColor(R.color.sleep_deep_color)));
            tv_deep_time.setText(SleepUtils.getHourMin(deepM));
            // Integer percent, truncated: 90 deep minutes out of 480 gives 18%.
            tv_deep_ratio.setText(deepM * 100 / totalTime + "%");
        }
        if (remM > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.rem), remM, getResources().getColor(R.color.sleep_rem_color)));
            tv_rem_time.setText(SleepUtils.getHourMin(remM));
            tv_rem_ratio.setText(remM * 100 / totalTime + "%");
        }
        if (coreM > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.core), coreM, getResources().getColor(R.color.sleep_core_color)));
            tv_core_time.setText(SleepUtils.getHourMin(coreM));
            tv_core_ratio.setText(coreM * 100 / totalTime + "%");
        }
        if (awakenM > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.awake), awakenM, getResources().getColor(R.color.sleep_awake_color)));
            tv_awake_time.setText(SleepUtils.getHourMin(awakenM));
            tv_core_awake.setText(awakenM * 100 / totalTime + "%");
        }
        if (otherM > 0) {
            // Other-state time appears only as a pie slice.
            dataEntities.add(new PieDataEntity("qt", otherM, getResources().getColor(R.color.sleep_color)));
        }
        // A week holding only other-state segments still shows the wearables hint.
        boolean sleep = awakenM > 0 || coreM > 0 || remM > 0 || deepM > 0;
        tv_wearables_hint.setVisibility(sleep ? View.GONE : View.VISIBLE);
    }

}
