/*
 * Shows one calendar month of sleep records. The arrow buttons move a month offset, where 0 is the
 * current month and negative values are earlier months. getSleepData queries the repository for
 * that month and redraws the views when results arrive. Results pass first through time_max_min,
 * which sets the hour window (starT, total_time) and the axis labels in times. Then setPieData
 * fills dataEntities and the per-stage text, and the records are grouped by day to feed the score
 * line chart and the stacked bar chart. The fields bars, dataEntities, times, starT and total_time
 * are shared state rebuilt on every load, so time_max_min must run before the bar offsets are
 * computed.
 */
package com.garvobex.gosleep.UI.home.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.garvobex.gosleep.widget.chart.BarChartMonthNew;
import com.garvobex.gosleep.widget.chart.BarChartMonthScore;
import com.garvobex.gosleep.widget.chart.CirclePercentView;
import com.garvobex.gosleep.widget.chart.HollowPieChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import zcy.applibrary.utils.DateUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.UIUtils;

@LayoutRes(resId = R.layout.fragment_sleep_month_new)
public class NewSleepMonthFragment extends BaseFragment {

    @BindView(R.id.chart_bar)
    BarChartMonthNew chart_bar;
    @BindView(R.id.chart_line)
    BarChartMonthScore chart_line;
    @BindView(R.id.hc_score_rate)
    CirclePercentView hc_score_rate;
    @BindView(R.id.tv_sleep_quality)
    TextView tv_sleep_quality;

    @BindView(R.id.pie_chart)
    HollowPieChart pie_chart;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_info_hour)
    TextView tv_info_hour;
    @BindView(R.id.tv_info_min)
    TextView tv_info_min;
    @BindView(R.id.tv_total_times)
    TextView tv_total_times;

    @BindView(R.id.tv_deep_time)
    TextView tv_deep_time;
    @BindView(R.id.tv_deep_ratio)
    TextView tv_deep_ratio;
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
    @BindView(R.id.tv_inbed_time)
    TextView tv_inbed_time;
    @BindView(R.id.tv_inbed_ratio)
    TextView tv_inbed_ratio;
    @BindView(R.id.tv_asleep_time)
    TextView tv_asleep_time;
    @BindView(R.id.tv_asleep_ratio)
    TextView tv_asleep_ratio;

    @BindView(R.id.tv_date)
    TextView tv_date;

    /**
     * Month offset from the current month: 0 is this month, -1 the previous one, and so on; the
     * click handler never lets it rise above 0.
     */
    int month_curr;
    /**
     * Hours covered by the bar chart's vertical span, a multiple of 8 set by time_max_min; it is
     * 16 before any data load, matching the default 22:00 to 14:00 labels.
     */
    int total_time = 16;
    /**
     * Nine hour labels for the bar chart axis, running from starT in steps of total_time / 8;
     * time_max_min rebuilds them, and an empty month resets them to defaults.
     */
    private final List<String> times = new ArrayList<>();

    /**
     * Pie slices for the displayed month; emptied at the start of each load and appended to by
     * setPieData.
     */
    List<PieDataEntity> dataEntities = new ArrayList<>();

    /**
     * One list of SleepDate segments per day of the month, with index 0 being day 1.
     */
    List<List<SleepDate>> bars = new ArrayList<>();

    @Override
    protected void beforeViews() {
        super.beforeViews();
    }

    @Override
    protected void afterViews() {
        // Loads the month at the current offset, then registers both arrow views for the click
        // handler below.
        getSleepData(month_curr);
        addViewListeners(R.id.iv_left,R.id.iv_right);
    }

    @Override
    public void onClick(View v) {
        if (isRepeatClick()) return;
        switch (v.getId()) {
            case R.id.iv_left:
                // The left arrow steps back without limit; the right arrow only moves forward
                // while a past month is shown, so the offset never passes 0.
                month_curr--;
                break;
            case R.id.iv_right:
                if (month_curr < 0) {
                    month_curr++;
                }
                break;
        }
        // Forward navigation is enabled only while a past month is shown; at offset 0 the right
        // arrow is disabled and drawn dark.
        if (month_curr < 0) {
            iv_right.setImageResource(R.mipmap.ic_date_right_bright);
            iv_right.setEnabled(true);
        } else {
            iv_right.setEnabled(false);
            iv_right.setImageResource(R.mipmap.ic_right_dark);
        }
        if (month_curr <= 0) {
            getSleepData(month_curr);
        }
    }

    /**
     * The parameter receives month_curr; that month's start and end times come from DateUtils and
     * bound the repository query, whose observer does all of the drawing.
     */
    private void getSleepData(int numberOfWeek) {
        MyApp.repository.selectSleepServerData(DateUtils.getLastMonthStartTime(numberOfWeek), DateUtils.getLastMonthEndTime(numberOfWeek))
                .observe(this, new Observer<List<SleepServerDataEntity>>() {
                    @Override
                    public void onChanged(List<SleepServerDataEntity> sleepServerDataEntities) {
                        // Observers registered for months the user has since left stay attached to
                        // this lifecycle owner, so any emission for a month other than the one on
                        // screen is ignored.
                        if (numberOfWeek != month_curr) return;
                        MyLog.i("----sleepSegments=" + sleepServerDataEntities.toString());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(DateUtils.getLastMonthStartTime(numberOfWeek));
                        long startTime = DateUtils.getLastMonthStartTime(numberOfWeek);
                        Date date = new Date(startTime);

                        // The month name is always English, e.g. "March", whatever the device
                        // locale.
                        SimpleDateFormat format = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                        String month = format.format(date);
                        calendar.setTimeInMillis(DateUtils.getLastMonthStartTime(numberOfWeek));
                        // Used as the day count of the shown month (the month is passed 1-based);
                        // it sizes both charts and the per-day grouping.
                        int dayOfMonth = DateUtils.getDayOfMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                        tv_date.setText("< " + month + " >");

                        // The shared lists are emptied first so that each emission rebuilds from
                        // scratch rather than appending to the previous month's data.
                        bars.clear();
                        dataEntities.clear();
                        int score = 0;
                        if (EmptyUtils.isNotEmpty(sleepServerDataEntities)) {
                            bars.clear();
                            // Must run before the bar loop below, because it sets starT (used for
                            // each day's first offset) as well as total_time and the axis labels.
                            time_max_min(sleepServerDataEntities);
                            setPieData(sleepServerDataEntities);
                            chart_bar.setDays(dayOfMonth);
                            chart_line.setDays(dayOfMonth);
                            // Groups segments by the day of month of their end time, so a segment
                            // from 23:00 on the 4th to 06:00 on the 5th lands in day 5; every
                            // grouped segment's integral is also added to score.
                            List<List<SleepServerDataEntity>> eachDayList = new ArrayList<>();
                            for (int i = 1; i <= dayOfMonth; i++) {
                                List<SleepServerDataEntity> list = new ArrayList<>();
                                for (SleepServerDataEntity entity : sleepServerDataEntities) {
                                    calendar.setTimeInMillis(entity.getEnd_time());
                                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                                    if (i == day) {
                                        list.add(entity);
                                        score += entity.getIntegral();
                                    }
                                }
                                eachDayList.add(list);
                            }
                            // Averages the summed integral over elapsed days: today's day of month
                            // for the current month, the full day count for past months. For
                            // example, a sum of 1500 on the 20th gives 75, and 2400 over a 30-day
                            // past month gives 80; integer division truncates.
                            if (month_curr == 0) {
                                Calendar instance = Calendar.getInstance();
                                if (score > 0) {
                                    score = score / instance.get(Calendar.DAY_OF_MONTH);
                                }
                            } else {
                                calendar.setTimeInMillis(DateUtils.getLastMonthStartTime(numberOfWeek));
                                if (score > 0) {
                                    score = score / DateUtils.getDayOfMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                                }
                            }
                            chart_line.setData(getLineChartData(eachDayList));
                            for (int i = 0; i < eachDayList.size(); i++) {
                                List<SleepDate> list = new ArrayList<>();
                                for (int j = 0; j < eachDayList.get(i).size(); j++) {
                                    SleepServerDataEntity entity = eachDayList.get(i).get(j);
                                    // Segment length in whole minutes, truncated.
                                    int time = (int) ((entity.getEnd_time() - entity.getStart_time()) / 1000 / 60);
                                    calendar.setTimeInMillis(entity.getStart_time());
                                    int startOffset = 0;
                                    // A day's first segment is offset from the top of the window
                                    // at hour starT, and the hour difference wraps past midnight.
                                    // With starT 22, a 23:15 start gives 1*60+15 = 75 minutes,
                                    // while a 01:30 start gives -21, which wraps to 3 and yields
                                    // 210 minutes.
                                    if (j == 0) {
                                        int hour = calendar.get(Calendar.HOUR_OF_DAY) - starT;
                                        if (hour < 0) {
                                            hour = 24 - Math.abs(hour);
                                        }
                                        startOffset = hour * 60 + calendar.get(Calendar.MINUTE);
                                    } else {
                                        // Later segments are offset by the gap after the previous
                                        // segment in this day's list, in minutes, so the bar
                                        // stacks segments in list order.
                                        SleepServerDataEntity entityPre = eachDayList.get(i).get(j - 1);
                                        startOffset = (int) ((entity.getStart_time() - entityPre.getEnd_time()) / 1000 / 60);
                                    }
                                    list.add(new SleepDate(0f, time, SleepUtils.getColorBySleepState(entity.getState()), startOffset));
                                }
                                bars.add(list);
                            }
                        } else {
                            // With no records, the chart falls back to a fixed axis of nine labels
                            // from 22:00 to 14:00, one empty bar per day, zero totals and a flat
                            // zero line.
                            times.clear();
                            times.addAll(Arrays.asList("22:00", "00:00", "02:00", "04:00", "06:00", "08:00", "10:00", "12:00", "14:00"));
                            calendar.setTimeInMillis(DateUtils.getLastMonthStartTime(numberOfWeek));
                            chart_bar.setDays(dayOfMonth);
                            for (int i = 0; i < dayOfMonth; i++) {
                                ArrayList<SleepDate> list = new ArrayList<>();
                                bars.add(list);
                            }
                            tv_hour.setText("0h 0m");
                            tv_total_times.setText("0h 0m");
                            // With an empty list every stage view is reset to 0, and no division
                            // by zero occurs because each ratio is computed only when its minutes
                            // are positive.
                            setPieData(new ArrayList<>());
                            chart_line.setData(getLineChartNullData(dayOfMonth));
                        }
                        // Chart span in minutes; for example, total_time 16 gives 960.
                        chart_bar.setMaxTime(total_time * 60);
                        // Colors are passed in deep, REM, core, awake order, together with the
                        // axis labels.
                        chart_bar.setData(bars, new int[]
                                        {
                                                getResources().getColor(R.color.sleep_deep_color),
                                                getResources().getColor(R.color.sleep_rem_color),
                                                getResources().getColor(R.color.sleep_core_color),
                                                getResources().getColor(R.color.sleep_awake_color)
                                        }
                                , times);
                        pie_chart.setDataList(dataEntities);
                        // Shows the average score with a percent sign, with the "%" part styled
                        // separately, and drives the ring view with the same value.
                        UIUtils.setColorSizeSpan(tv_sleep_quality, score + "%", "%", Color.parseColor("#FFFFFF"), 15);
                        hc_score_rate.setPercentage(score);
                        getLastMonthScore(numberOfWeek, score);
                    }
                });
    }

    /**
     * Builds zero-valued line points, one per day, labeled by 0-based index; for the current month
     * it stops after today, e.g. 12 points on the 12th.
     */
    private List<LineChartEntity> getLineChartNullData(int dayOfMonth) {
        List<LineChartEntity> list = new ArrayList<>();
        for (int i = 0; i < dayOfMonth; i++) {
            if (month_curr == 0) {
                Calendar instance = Calendar.getInstance();
                int day = instance.get(Calendar.DAY_OF_MONTH);
                if (day < i + 1) {
                    break;
                }
            }
            list.add(new LineChartEntity(String.valueOf(i), 0f, "#30C5C2"));
        }
        return list;
    }

    /**
     * Builds one point per day whose value is that day's summed integral, not an average, and
     * drops days after today for the current month. Above 70 gets one color, above 50 another, and
     * anything else gets the color used for empty points; for example, segments scoring 40 and 35
     * give 75, the top band.
     */
    private List<LineChartEntity> getLineChartData(List<List<SleepServerDataEntity>> sleepSegments) {
        List<LineChartEntity> list = new ArrayList<>();
        for (int i = 0; i < sleepSegments.size(); i++) {
            float score = 0;
            if (month_curr == 0) {
                Calendar instance = Calendar.getInstance();
                int day = instance.get(Calendar.DAY_OF_MONTH);
                if (day < i + 1) {
                    break;
                }
            }
            for (SleepServerDataEntity entity : sleepSegments.get(i)) {
                score += entity.getIntegral();
            }
            String color;
            if (score > 70) {
                color = "#822FF6";
            } else if (score > 50) {
                color = "#2B7FEF";
            } else {
                color = "#30C5C2";
            }
            list.add(new LineChartEntity(String.valueOf(i), score, color));
        }
        return list;
    }

    /**
     * Queries the month before the given offset and sums the integral of its segments.
     */
    private void getLastMonthScore(int numberOfWeek, final int score) {
        MyApp.repository.selectSleepServerData(DateUtils.getLastMonthStartTime(numberOfWeek - 1), DateUtils.getLastMonthEndTime(numberOfWeek - 1))
                .observe(this, new Observer<List<SleepServerDataEntity>>() {
                    @Override
                    public void onChanged(List<SleepServerDataEntity> sleepServerDataEntities) {
                        int score = 0;
                        if (EmptyUtils.isNotEmpty(sleepServerDataEntities)) {
                            for (int i = 0; i < sleepServerDataEntities.size(); i++) {
                                score += sleepServerDataEntities.get(i).getIntegral();
                            }
                        }
                        int middle = score / 7;
                    }
                });
    }

    /**
     * Start and end hours of the bar chart window, defaulting to 23 and 7; time_max_min widens
     * them from the data, and getSleepData reads starT for bar offsets.
     */
    private int starT = 23;
    private int endT = 7;
    /**
     * Widens the 23:00 to 7:00 window to cover every segment: starT becomes the earliest start
     * hour and endT one past the latest end hour. A start on an earlier day than its end is made
     * negative so that it sorts before any same-day hour, and is folded back into 0 to 23 after
     * the loop.
     */
    private void time_max_min(List<SleepServerDataEntity> sleepSegments) {
        starT = 23;
        endT = 7;
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < sleepSegments.size(); i++) {
            SleepServerDataEntity entity = sleepSegments.get(i);
            calendar.setTimeInMillis(entity.getStart_time());
            int start_hour = calendar.get(Calendar.HOUR_OF_DAY);
            int start_day = calendar.get(Calendar.DAY_OF_YEAR);
            calendar.setTimeInMillis(entity.getEnd_time());
            int end_hour = calendar.get(Calendar.HOUR_OF_DAY);
            // Begun the day before the day it ends on (where its bar is drawn): before midnight.
            if (start_day != calendar.get(Calendar.DAY_OF_YEAR)) {
                // For example, a 22:xx start that ends the next morning becomes -2, below the
                // default 23, and after the loop it returns to 22.
                start_hour -= 24;
            }
            if (start_hour < starT) {
                starT = start_hour;
            }
            // An end at 07:40 makes endT 8 so the window covers the whole hour; ends before the
            // current endT leave it unchanged.
            if (end_hour >= endT) {
                end_hour++;
                endT = end_hour;
            }
        }
        if (starT < 0) {
            starT += 24;
        }
        // Round the displayed hour span up to a multiple of 8
        int i = 0;
        // Window wraps midnight: starT 22 and endT 8 span 24 - 14 = 10 hours, which rounds to 16.
        if (starT > endT) {
            i = ((24 - (starT - endT)) % 8);
            i = i != 0 ? (((24 - (starT - endT)) / 8) * 8 + 8) : (24 - (starT - endT));
            total_time = i;
        } else if (starT < endT) {
            i = ((endT - starT) % 8);
            i = i != 0 ? (((endT - starT) / 8) * 8 + 8) : ((endT - starT));
            total_time = i;
            if(total_time==24){
                starT=endT;
            }
        } else {
            // Equal bounds are treated as a full 24-hour day.
            total_time = 24;
        }
        // Hours between the nine labels, so eight gaps cover total_time; for example, 16 gives
        // steps of 2.
        int space = total_time / 8;

        times.clear();
        int startTime = starT;
        // Labels past midnight wrap. From 22 in steps of 2, the second value reaches 24, prints
        // 00:00 and continues from 0; from 23, the value 25 prints as 01:00.
        for (int j = 0; j < 9; j++) {
            if (startTime == 24) {
                times.add("00:00");
                startTime = 0;
            }else if(startTime>24){
                startTime=startTime-24;
                times.add((startTime>=10?(startTime + "") : ("0" + startTime)) + ":00");
            } else {
                times.add((startTime>=10?(startTime + "") : ("0" + startTime)) + ":00");
            }
            startTime = startTime + space;
        }
    }

    /**
     * Sums minutes per state code (1 asleep, 2 awake, 3 core, 4 deep, 5 REM, anything else inbed),
     * truncating each segment to whole minutes. It then writes the totals and ratios and appends
     * pie slices in the order deep, REM, core, awake, inbed, asleep.
     */
    private void setPieData(List<SleepServerDataEntity> sleepServerDataEntities) {
        int deep = 0;
        int rem = 0;
        int core = 0;
        int awake = 0;
        int lightSleep = 0;
        int asleep = 0;
        for (SleepServerDataEntity entity : sleepServerDataEntities) {
            if (entity.getState() == 1) {
                asleep += (entity.getEnd_time() - entity.getStart_time()) / (1000 * 60);
            } else if (entity.getState() == 2) {
                awake += (entity.getEnd_time() - entity.getStart_time()) / (1000 * 60);
            } else if (entity.getState() == 3) {
                core += (entity.getEnd_time() - entity.getStart_time()) / (1000 * 60);
            } else if (entity.getState() == 4) {
                deep += (entity.getEnd_time() - entity.getStart_time()) / (1000 * 60);
            } else if (entity.getState() == 5) {
                rem += (entity.getEnd_time() - entity.getStart_time()) / (1000 * 60);
            } else {
                lightSleep += (entity.getEnd_time() - entity.getStart_time()) / (1000 * 60);
            }
        }
        // Total split into hours and minutes; for example, 485 minutes gives "8h" and "5m".
        int all = deep + rem + core + awake + lightSleep + asleep;
        String hour = all / 60 + "h";
        String minute = all % 60 + "m";
        // The total goes to tv_hour through the base class holder and to tv_total_times; the split
        // hour and minute views get their unit letter passed for styling at size 12.
        holder.setText(R.id.tv_hour, hour + " " + minute);
        UIUtils.setColorSizeSpan(tv_info_hour, hour, "h", -1, 12);
        UIUtils.setColorSizeSpan(tv_info_min, minute, "m", -1, 12);
        tv_total_times.setText(hour + " " + minute);
        // Only states with time get a pie slice. Views for absent states show zero.
        if (deep > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.deep), deep, getResources().getColor(R.color.color_deep)));
            tv_deep_time.setText(SleepUtils.getHourMin(deep));
            // Ratios are truncated integer percents, so they may not add up to 100; for example,
            // 120 of 485 minutes shows (24%).
            tv_deep_ratio.setText("(" + deep * 100 / all + "%)");
        } else {
            tv_deep_time.setText(SleepUtils.getHourMin(0));
            tv_deep_ratio.setText("(0%)");
        }
        if (rem > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.rem), rem, getResources().getColor(R.color.color_rem)));
            tv_rem_time.setText(SleepUtils.getHourMin(rem));
            tv_rem_ratio.setText("(" + rem * 100 / all + "%)");
        } else {
            tv_rem_time.setText(SleepUtils.getHourMin(0));
            tv_rem_ratio.setText("(0%)");
        }
        if (core > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.core), core, getResources().getColor(R.color.color_core)));
            tv_core_time.setText(SleepUtils.getHourMin(core));
            tv_core_ratio.setText("(" + core * 100 / all + "%)");
        } else {
            tv_core_time.setText(SleepUtils.getHourMin(0));
            tv_core_ratio.setText("(0%)");
        }
        if (awake > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.awake), awake, getResources().getColor(R.color.color_awake)));
            tv_awake_time.setText(SleepUtils.getHourMin(awake));
            tv_core_awake.setText("(" + awake * 100 / all + "%)");
        } else {
            tv_awake_time.setText(SleepUtils.getHourMin(0));
            tv_core_awake.setText("(0%)");
        }

        // States outside codes 1 to 5 are labeled and shown as inbed.
        if (lightSleep > 0) {
            dataEntities.add(new PieDataEntity("inbed", lightSleep, getResources().getColor(R.color.color_inbed)));
            tv_inbed_time.setText(SleepUtils.getHourMin(lightSleep));
            tv_inbed_ratio.setText("(" + lightSleep * 100 / all + "%)");
        } else {
            tv_inbed_time.setText(SleepUtils.getHourMin(0));
            tv_inbed_ratio.setText("(0%)");
        }
        if (asleep > 0) {
            dataEntities.add(new PieDataEntity("asleep", asleep, getResources().getColor(R.color.color_asleep)));
            tv_asleep_time.setText(SleepUtils.getHourMin(asleep));
            tv_asleep_ratio.setText("(" + asleep * 100 / all + "%)");
        } else {
            tv_asleep_time.setText(SleepUtils.getHourMin(0));
            tv_asleep_ratio.setText("(0%)");
        }
    }
}
