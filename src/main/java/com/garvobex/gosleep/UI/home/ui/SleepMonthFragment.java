/*
 * Shows one calendar month of stored sleep segments as a per-day stacked bar chart, a daily score
 * line, a stage pie chart with totals and percentages, an average score and a comparison with the
 * month before. The arrows change the month offset month_curr and call getSleepData. That method
 * observes the month's LiveData and, on each change, clears the shared lists, runs time_max_min
 * and setPieData, splits segments into days, and fills bars and line points. It then calls
 * getLastMonthScore for the earlier month. starT, total_time, times, bars and dataEntities are
 * fields shared by these steps, so their order inside onChanged matters.
 */
package com.garvobex.gosleep.UI.home.ui;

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
import com.garvobex.gosleep.widget.chart.BarChartMonth;
import com.garvobex.gosleep.widget.chart.CirclePercentView;
import com.garvobex.gosleep.widget.chart.HollowPieChart;
import com.garvobex.gosleep.widget.chart.LineChartMonth;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import zcy.applibrary.utils.DateUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;

@LayoutRes(resId = R.layout.fragment_sleep_month)
public class SleepMonthFragment extends BaseFragment {
    @BindView(R.id.chart_bar)
    BarChartMonth chart_bar;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.ll_bar)
    LinearLayout ll_bar;
    @BindView(R.id.hc_score_rate)
    CirclePercentView hc_score_rate;
    @BindView(R.id.tv_rem_time)
    TextView tv_rem_time;
    @BindView(R.id.tv_rem_ratio)
    TextView tv_rem_ratio;
    @BindView(R.id.tv_core_time)
    TextView tv_core_time;
    @BindView(R.id.tv_core_ratio)
    TextView tv_core_ratio;
    @BindView(R.id.tv_awake_time)
    TextView tv_awake_time;
    @BindView(R.id.tv_core_awake)
    TextView tv_core_awake;
    @BindView(R.id.tv_wearables_hint)
    TextView tv_wearables_hint;
    @BindView(R.id.tv_sleep_quality)
    TextView tv_sleep_quality;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_total_times)
    TextView tv_total_times;
    @BindView(R.id.tv_deep_time)
    TextView tv_deep_time;
    @BindView(R.id.tv_deep_ratio)
    TextView tv_deep_ratio;
    @BindView(R.id.tv_contrast)
    TextView tv_contrast;
    @BindView(R.id.pie_chart)
    HollowPieChart pie_chart;
    @BindView(R.id.chart_line)
    LineChartMonth chart_line;
    @BindView(R.id.tv_month_score)
    TextView tv_month_score;

    /**
     * Hours the bar chart's axis spans. time_max_min rounds it up to a multiple of 8, and the
     * chart's maximum is total_time * 60 minutes. An empty month keeps whatever value the last
     * non-empty load set.
     */
    int total_time = 16;// 睡眠总时长

    /**
     * Nine hour labels for the bar axis, total_time / 8 hours apart. time_max_min rebuilds them,
     * or they are reset to fixed 22:00 to 14:00 labels for an empty month.
     */
    private final List<String> times = new ArrayList<>();
    /**
     * Pie slices that setPieData appends in deep, REM, core, awake, other order, only for stages
     * with time above zero. They are cleared at the start of each onChanged so repeated emissions
     * do not pile up.
     */
    List<PieDataEntity> dataEntities = new ArrayList<>();
    /**
     * One list of SleepDate entries per day of the month, with index 0 holding day 1.
     */
    List<List<SleepDate>> bars = new ArrayList<>();
    float curPosX, curPosY, posX, posY;
    /**
     * Month offset from the current month: 0 is this month, -1 the one before, and so on. onClick
     * never lets it rise above 0.
     */
    int month_curr;// 当月和上月

    /**
     * Hour at the bottom of the bar axis. It is used for the first label and for the gap before
     * each day's first segment. time_max_min sets it within 0..24.
     */
    private int starT = 24;// 总时长24小时的开始时间
    /**
     * One past the latest end hour seen, at least 7. It is set and read only in time_max_min.
     */
    private int endT = 0;// 睡眠结束时间
    /**
     * Kept so the shown month's observer can be removed before a new query; otherwise an emission
     * for an old month would still update the views.
     */
    private LiveData<List<SleepServerDataEntity>> monthData;
    private LiveData<List<SleepServerDataEntity>> lastMonthData;

    @Override
    protected void beforeViews() {
        super.beforeViews();

    }

    @Override
    protected void afterViews() {
        // month_curr is 0 on first display, so the current month is loaded before the arrows are
        // wired.
        getSleepData(month_curr);

        addViewListeners(R.id.iv_left, R.id.iv_right);
    }

    @Override
    public void onClick(View view) {
        // Returns early when isRepeatClick reports true, so such a click changes neither the
        // offset nor the data.
        if (isRepeatClick())
            return;

        switch (view.getId()) {
            case R.id.iv_left:// 减一个月
                month_curr--;
                break;
            case R.id.iv_right:// 加一个月
                // Only steps forward from a past month, which keeps the offset at or below 0.
                if (month_curr < 0)
                    month_curr++;
                break;
        }

        // The right arrow is shown only when a later month exists; at offset 0 it is hidden.
        if (month_curr < 0) {
            iv_right.setVisibility(View.VISIBLE);
        } else {
            iv_right.setVisibility(View.GONE);
        }

        // month_curr is never above 0 here, so every accepted click reloads the charts for the new
        // offset.
        if (month_curr <= 0) {
            getSleepData(month_curr);
        }
    }

    /**
     * index is the month offset passed to DateUtils to bound the query. The same index is reused
     * for the month name, the day count and the comparison month.
     */
    private void getSleepData(final int index) {
        if (monthData != null) {
            monthData.removeObservers(this);
        }
        monthData = MyApp.repository.selectSleepServerData(DateUtils.getLastMonthStartTime(index), DateUtils.getLastMonthEndTime(index));
        monthData.observe(this, new Observer<List<SleepServerDataEntity>>() {
                    @Override
                    public void onChanged(List<SleepServerDataEntity> sleepSegments) {
                        MyLog.i("----sleepSegments=" + sleepSegments.toString());
                        // The DAO returns the newest first; each day's bars are read oldest first.
                        Collections.reverse(sleepSegments);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(DateUtils.getLastMonthStartTime(index));

                        Date date = new Date(DateUtils.getLastMonthStartTime(index));
                        SimpleDateFormat d = new SimpleDateFormat("MMMM", Locale.ENGLISH); // 时间表达式
                        String month = d.format(date);
                        calendar.setTimeInMillis(DateUtils.getLastMonthStartTime(index));
                        // Calendar.MONTH is zero-based, hence the + 1. maxDay is the shown month's
                        // day count, for example 29 for February of a leap year, and it sizes both
                        // charts and the per-day lists.
                        int maxDay = DateUtils.getDayOfMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                        tv_date.setText("<" + " " + month + " " + ">");

                        // 数据分割，分割成天

                        bars.clear();
                        // Needed because setPieData only appends to dataEntities.
                        dataEntities.clear();

                        int avgScore = 0;
                        if (EmptyUtils.isNotEmpty(sleepSegments)) {

                            bars.clear();
                            // Must run before the bar loop and setMaxTime below, since it sets
                            // starT and total_time, which they read.
                            time_max_min(sleepSegments);

                            setPieData(sleepSegments);

                            chart_bar.setDays(maxDay);
                            chart_line.setDays(maxDay);
                            List<List<SleepServerDataEntity>> dayLists = new ArrayList<>();
                            int score = 0;
                            // Groups segments by the day of month of their end time, so a segment
                            // from 23:00 on the 4th to 06:00 on the 5th lands in day 5.
                            // dayLists.get(i - 1) holds day i, and score sums the integral of
                            // every segment placed.
                            for (int i = 1; i <= maxDay; i++) {
                                List<SleepServerDataEntity> day = new ArrayList<>();
                                for (SleepServerDataEntity sleepSegment : sleepSegments) {
                                    calendar.setTimeInMillis(sleepSegment.getEnd_time());

                                    if (i == calendar.get(Calendar.DAY_OF_MONTH)) {
                                        day.add(sleepSegment);
                                        score += sleepSegment.getIntegral();
                                    }
                                }
                                dayLists.add(day);
                            }

                            // 算平均分
                            if (month_curr == 0) {
                                Calendar c = Calendar.getInstance();
                                if (score > 0) {
                                    avgScore = score / c.get(Calendar.DATE);
                                }
                            } else {
                                calendar.setTimeInMillis(DateUtils.getLastMonthStartTime(index));
                                if (score > 0) {
                                    avgScore = score / DateUtils.getDayOfMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                                }
                            }
                            tv_month_score.setText(String.format(MyApp.currentActivity.getString(R.string.average_sleep_score), avgScore + ""));

                            // One point per day, holding that day's summed integral.
                            chart_line.setData(getLineChartData(dayLists));

                            for (int i = 0; i < dayLists.size(); i++) {
                                List<SleepDate> bar = new ArrayList<>();
                                for (int j = 0; j < dayLists.get(i).size(); j++) {
                                    SleepServerDataEntity sleepSegment = dayLists.get(i).get(j);
                                    // Segment length in whole minutes, truncated.
                                    int time = (int) ((sleepSegment.getEnd_time() - sleepSegment.getStart_time()) / 1000 / 60);
                                    calendar.setTimeInMillis(sleepSegment.getStart_time());
                                    int awake = 0;
                                    // The first segment's gap is measured from starT. With starT
                                    // 22, a start at 23:30 gives mm 1 and awake 90. A start at
                                    // 01:15 gives mm -21, wrapped to 3, and awake 195.
                                    if (j == 0) {
                                        int mm = calendar.get(Calendar.HOUR_OF_DAY) - starT;
                                        if (mm < 0) {
                                            mm = 24 - Math.abs(mm);
                                        }

                                        awake = mm * 60 + calendar.get(Calendar.MINUTE);
                                    } else {
                                        // Later gaps are minutes since the previous element ends,
                                        // so the day's list must be in time order.
                                        awake = (int) ((sleepSegment.getStart_time() -
                                                dayLists.get(i).get(j - 1).getEnd_time()) / 1000 / 60);
                                    }
                                    // time and awake are both in minutes; SleepUtils picks the
                                    // colour from the segment's state.
                                    bar.add(new SleepDate(0f, time, SleepUtils.getColorByState(sleepSegment.getState()), awake));
                                }
                                bars.add(bar);
                            }

                        } else {
                            // With no data the axis falls back to fixed labels two hours apart.
                            // Each day still gets an empty list, so bars holds maxDay entries.
                            times.clear();
                            times.addAll(Arrays.asList("22:00", "00:00", "02:00", "04:00", "06:00", "08:00", "10:00", "12:00", "14:00"));
                            calendar.setTimeInMillis(DateUtils.getLastMonthStartTime(index));
                            chart_bar.setDays(maxDay);
                            for (int i = 0; i < maxDay; i++) {
                                ArrayList<SleepDate> dataList = new ArrayList<>();
                                bars.add(dataList);
                            }

                            tv_hour.setText("0" + "h");
                            tv_min.setText("0" + "m");
                            tv_total_times.setText("0h 0m");
                            // With an empty list this zeroes the stage texts and shows the
                            // wearables hint. total is 0, but no ratio divides by it because every
                            // stage takes its zero branch.
                            setPieData(sleepSegments);

                            tv_month_score.setText(String.format(MyApp.currentActivity.getString(R.string.average_sleep_score), "0"));
                            chart_line.setData(getLineChartNullData(maxDay));
                        }

                        // Runs for both branches; the maximum is in minutes, so 16 hours gives
                        // 960. The colours are passed in deep, REM, core, awake order.
                        chart_bar.setMaxTime(total_time * 60);
                        chart_bar.setData(bars, new int[]{getResources().getColor(R.color.sleep_deep_color),
                                getResources().getColor(R.color.sleep_rem_color),
                                getResources().getColor(R.color.sleep_core_color), getResources().getColor(R.color.sleep_awake_color)}, times);

                        pie_chart.setDataList(dataEntities);

                        tv_sleep_quality.setText(avgScore + "");
                        hc_score_rate.setPercentage(avgScore);

                        // 对比
                        getLastMonthScore(index, avgScore);
                    }
                });
    }

    /**
     * 折线图没有数据的情况设置数据
     *
     * @param days 当月天数
     */
    private List<LineChartEntity> getLineChartNullData(int days) {
        List<LineChartEntity> lineChartEntities = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            float total_score = 0;
            // In the current month the points stop after today, so later days get none. Labels are
            // zero-based day indices.
            if (month_curr == 0 && Calendar.getInstance().get(Calendar.DAY_OF_MONTH) < i + 1)
                break;

            LineChartEntity entity = new LineChartEntity(String.valueOf(i), total_score);
            lineChartEntities.add(entity);
        }

        return lineChartEntities;
    }

    /**
     * 获取折线图数据
     *
     * @param dayLists 当月数据分割成天
     */
    private List<LineChartEntity> getLineChartData(List<List<SleepServerDataEntity>> dayLists) {
        List<LineChartEntity> lineChartEntities = new ArrayList<>();
        for (int i = 0; i < dayLists.size(); i++) {
            float total_score = 0;
            // Same cut-off as the empty case: in the current month, any day after today ends the
            // list.
            if (month_curr == 0 && Calendar.getInstance().get(Calendar.DAY_OF_MONTH) < i + 1)
                break;

            List<SleepServerDataEntity> sleepServerDataEntity = dayLists.get(i);
            for (SleepServerDataEntity entity : sleepServerDataEntity) {
                // A day with no segments yields a 0 point.
                total_score += entity.getIntegral();
            }
            LineChartEntity entity = new LineChartEntity(String.valueOf(i), total_score);
            lineChartEntities.add(entity);
        }

        return lineChartEntities;
    }

    /**
     * last is the shown month's offset, so last - 1 selects the month before it.
     */
    private void getLastMonthScore(final int last, final int averageScore) {
        // Only one comparison observer is kept; starting a new comparison detaches the old one.
        if (lastMonthData != null) {
            lastMonthData.removeObservers(this);
        }
        lastMonthData = MyApp.repository.selectSleepServerData(DateUtils.getLastMonthStartTime(last - 1), DateUtils.getLastMonthEndTime(last - 1));
        lastMonthData.observe(this, new Observer<List<SleepServerDataEntity>>() {
                    @Override
                    public void onChanged(List<SleepServerDataEntity> sleepSegments) {
                        int lastTotalScore = 0;
                        if (EmptyUtils.isNotEmpty(sleepSegments)) {
                            for (int i = 0; i < sleepSegments.size(); i++) {
                                lastTotalScore += sleepSegments.get(i).getIntegral();
                            }
                        }

                        // The earlier month's total is divided by its day count with integer
                        // division and compared with this month's average.
                        Calendar lastCal = Calendar.getInstance();
                        lastCal.setTimeInMillis(DateUtils.getLastMonthStartTime(last - 1));
                        // Example: a 3100 total in a 31-day month gives 100. An empty earlier
                        // month averages 0.
                        int lastAvgScore = lastTotalScore / DateUtils.getDayOfMonth(lastCal.get(Calendar.YEAR), lastCal.get(Calendar.MONTH) + 1);
                        // With averageScore 80 and an empty earlier month, 0 is lower, so the
                        // better text is shown.
                        if (lastAvgScore > averageScore) {// 比上月少
                            tv_contrast.setText(R.string.less_than_yesterday);
                        } else if (lastAvgScore == averageScore) {// 和上月相同
                            tv_contrast.setText(R.string.same_as_yesterday);
                        } else {// 比上月多
                            tv_contrast.setText(R.string.better_than_yesterday);
                        }
                    }
                });
    }

    /**
     * Derives the bar axis window from every segment and then writes nine labels into times. starT
     * becomes the earliest start hour, endT one past the latest end hour, and total_time their
     * span rounded up to a multiple of 8.
     */
    private void time_max_min(List<SleepServerDataEntity> sleepSegments) {
        // Reset on each call so another month's values do not carry over; 23 and 7 stay if no
        // segment goes earlier or later.
        starT = 23;// 总时长24小时的开始时间
        endT = 7;// 睡眠结束时间

        Calendar calendar = Calendar.getInstance();

        for (SleepServerDataEntity sleepSegment : sleepSegments) {
            int time1, time2;
            calendar.setTimeInMillis(sleepSegment.getStart_time());
            time1 = calendar.get(Calendar.HOUR_OF_DAY);
            int day1 = calendar.get(Calendar.DAY_OF_YEAR);

            calendar.setTimeInMillis(sleepSegment.getEnd_time());
            time2 = calendar.get(Calendar.HOUR_OF_DAY);

            // starT ends as the smallest start hour, at most 23; a segment begun the day before
            // the day it ends on (where its bar is drawn) starts before midnight, below hour 0.
            if (day1 != calendar.get(Calendar.DAY_OF_YEAR))
                time1 -= 24;
            if (time1 < starT)
                starT = time1;

            // endT ends as one past the latest end hour, or stays 7 if every segment ends before
            // 7 o'clock.
            if (time2 >= endT)
                endT = time2 + 1;
        }
        // Wraps a negative start back to a clock hour, so -2 becomes 22.
        if (starT < 0)
            starT += 24;

        // 总时长向上取整到8的倍数
        if (starT > endT) {// 如果开始时间大于结束时间
            // The window crosses midnight. With starT 22 and endT 7 the span is 24 - 15 = 9, not a
            // multiple of 8, so 9 / 8 * 8 + 8 = 16.
            if ((24 - (starT - endT)) % 8 != 0) {
                total_time = (24 - (starT - endT)) / 8 * 8 + 8;
            } else {
                total_time = 24 - (starT - endT);
            }
        } else if (starT < endT) {// 如果结束时间大于开始时间
            if ((endT - starT) % 8 != 0) {
                // Same rounding within one day: starT 1 and endT 9 give exactly 8, while 1 and 12
                // give 16.
                total_time = (endT - starT) / 8 * 8 + 8;
            } else {
                total_time = endT - starT;
            }

            // A full-day window starts at endT. For example, starT 0 and endT 20 round up to 24
            // and starT becomes 20, which also shifts the gaps getSleepData measures from starT.
            if (total_time == 24) {
                starT = endT;// 总时长24小时的开始时间
            }
        } else {
            // Equal start and end hours are treated as a full day.
            total_time = 24;
        }

        // Eight steps between nine labels, so 16 hours gives 2-hour steps.
        int interval_times = total_time / 8;// 时间间隔

        // 9个刻度标签
        times.clear();
        // With starT 22 and step 2 the labels run 22:00, then 24 is printed as 00:00 and reset to
        // 0, then 02:00 through 14:00. Values above 24 lose 24 first, so 25 prints 01:00.
        int starT_ = starT;
        for (int i = 0; i < 9; i++) {
            if (starT_ == 24) {
                times.add("00" + ":00");
                starT_ = 0;
            } else if (starT_ > 24) {
                starT_ -= 24;
                times.add((starT_ >= 10 ? starT_ + "" : "0" + starT_) + ":00");
            } else {
                times.add((starT_ >= 10 ? starT_ + "" : "0" + starT_) + ":00");
            }

            starT_ += interval_times;
        }
    }

    /**
     * Sums segment durations per state, fills the total and per-stage texts, and appends a slice
     * for each stage with time. States 2, 3, 4 and 5 are awake, core, deep and REM; any other
     * value counts as other. Callers must clear dataEntities first.
     */
    private void setPieData(List<SleepServerDataEntity> sleepSegments) {
        // rem时间
        int rem_time = 0;

        // 核心时间
        int core_time = 0;

        // 清醒时间
        int awake_time = 0;

        // 深睡时间
        int deep_time = 0;

        // 其它时间
        int qt_time = 0;

        // Durations are summed in seconds and converted to minutes only afterwards, so each short
        // segment is not truncated separately.
        for (SleepServerDataEntity sleepSegment : sleepSegments) {
            if (sleepSegment.getState() == 2) {// 清醒
                awake_time += (sleepSegment.getEnd_time() - sleepSegment.getStart_time()) / 1000;
            } else if (sleepSegment.getState() == 3) {// 核心时间
                core_time += (sleepSegment.getEnd_time() - sleepSegment.getStart_time()) / 1000;
            } else if (sleepSegment.getState() == 4) {// 深睡时间
                deep_time += (sleepSegment.getEnd_time() - sleepSegment.getStart_time()) / 1000;
            } else if (sleepSegment.getState() == 5) {// rem时间
                rem_time += (sleepSegment.getEnd_time() - sleepSegment.getStart_time()) / 1000;
            } else {// 其它
                qt_time += (sleepSegment.getEnd_time() - sleepSegment.getStart_time()) / 1000;
            }
        }
        // 以分钟为单位
        deep_time = deep_time / 60;
        rem_time = rem_time / 60;
        core_time = core_time / 60;
        awake_time = awake_time / 60;
        qt_time = qt_time / 60;

        // total includes other-state time, which has no text of its own, so the four shown ratios
        // can add up to less than 100.
        int total = deep_time + rem_time + core_time + awake_time + qt_time;
        // For example, 485 minutes gives "8h" and "5m".
        String hh = total / 60 + "h";
        String mm = total % 60 + "m";

        holder.setText(R.id.tv_hour, hh);
        holder.setText(R.id.tv_min, mm);
        tv_total_times.setText(hh + " " + mm);

        // Ratios use integer division and run only when the stage has time, so total is above 0:
        // 95 deep minutes of 480 gives 19%.
        if (deep_time > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.deep), deep_time, getResources().getColor(R.color.sleep_deep_color)));
            tv_deep_time.setText(SleepUtils.getHourMin(deep_time));
            tv_deep_ratio.setText(deep_time * 100 / total + "%");
        } else {
            tv_deep_time.setText(SleepUtils.getHourMin(0));
            tv_deep_ratio.setText("0%");
        }

        if (rem_time > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.rem), rem_time, getResources().getColor(R.color.sleep_rem_color)));
            tv_rem_time.setText(SleepUtils.getHourMin(rem_time));
            tv_rem_ratio.setText(rem_time * 100 / total + "%");
        } else {
            tv_rem_time.setText(SleepUtils.getHourMin(0));
            tv_rem_ratio.setText("0%");
        }

        if (core_time > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.core), core_time, getResources().getColor(R.color.sleep_core_color)));
            tv_core_time.setText(SleepUtils.getHourMin(core_time));
            tv_core_ratio.setText(core_time * 100 / total + "%");
        } else {
            tv_core_time.setText(SleepUtils.getHourMin(0));
            tv_core_ratio.setText("0%");
        }

        if (awake_time > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.awake), awake_time, getResources().getColor(R.color.sleep_awake_color)));
            tv_awake_time.setText(SleepUtils.getHourMin(awake_time));
            tv_core_awake.setText(awake_time * 100 / total + "%");
        } else {
            tv_awake_time.setText(SleepUtils.getHourMin(0));
            tv_core_awake.setText("0%");
        }

        if (qt_time > 0) {
            // The other-state slice has a fixed label and the general sleep colour, and no text
            // views.
            dataEntities.add(new PieDataEntity("qt", qt_time, getResources().getColor(R.color.sleep_color)));
        }

        // The hint is shown when none of the four named stages has a minute, for example for an
        // empty month or only other-state data.
        boolean isOk = awake_time > 0 || core_time > 0 || rem_time > 0 || deep_time > 0;
        tv_wearables_hint.setVisibility(isOk ? View.GONE : View.VISIBLE);
    }

}
