/*
 * Shows one week of sleep records, starting from the current week and stepping back with the left
 * arrow. getSleepData queries the repository for the week's time span and observes the LiveData.
 * Each change clears the shared bars and dataEntities lists. time_max_min then sets the hour axis
 * (starT, total_time, times), setPieData totals minutes per sleep state, and the records are
 * grouped by weekday into a score line chart and a stacked bar chart. The average score fills the
 * percentage text and circle, and getLastWeekScore then observes the previous week.
 */
package com.garvobex.gosleep.UI.home.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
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
import com.garvobex.gosleep.widget.chart.BarChartWeekNew;
import com.garvobex.gosleep.widget.chart.BarChartWeekScore;
import com.garvobex.gosleep.widget.chart.CirclePercentView;
import com.garvobex.gosleep.widget.chart.HollowPieChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import zcy.applibrary.utils.DateUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.UIUtils;

@LayoutRes(resId = R.layout.fragment_sleep_week_new)
public class NewSleepWeekFragment extends BaseFragment {

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_info_hour)
    TextView tv_info_hour;
    @BindView(R.id.tv_info_min)
    TextView tv_info_min;
    @BindView(R.id.tv_total_times)
    TextView tv_total_times;
    @BindView(R.id.tv_sleep_quality)
    TextView tv_sleep_quality;
    @BindView(R.id.hc_score_rate)
    CirclePercentView hc_score_rate;
    @BindView(R.id.chart_line)
    BarChartWeekScore chart_line;
    @BindView(R.id.chart_bar)
    BarChartWeekNew chart_bar;
    @BindView(R.id.tv_rem_ratio)
    TextView tv_rem_ratio;
    @BindView(R.id.tv_rem_time)
    TextView tv_rem_time;
    /**
     * Week offset passed to DateUtils: 0 is the current week and each left tap subtracts one;
     * onClick never lets it rise above 0.
     */
    int week_curr;
    @BindView(R.id.pie_chart)
    HollowPieChart pie_chart;
    /**
     * Hour span of the bar chart axis; time_max_min always leaves a multiple of 8 here, and the
     * initial 16 matches the nine default labels from 22:00 to 14:00 in 2-hour steps.
     */
    int total_time = 16;
    @BindView(R.id.tv_deep_ratio)
    TextView tv_deep_ratio;
    @BindView(R.id.tv_deep_time)
    TextView tv_deep_time;
    @BindView(R.id.tv_core_ratio)
    TextView tv_core_ratio;
    @BindView(R.id.tv_core_time)
    TextView tv_core_time;
    @BindView(R.id.tv_awake_time)
    TextView tv_awake_time;
    @BindView(R.id.tv_core_awake)
    TextView tv_core_awake;
    @BindView(R.id.tv_inbed_ratio)
    TextView tv_inbed_ratio;
    @BindView(R.id.tv_inbed_time)
    TextView tv_inbed_time;
    @BindView(R.id.tv_asleep_time)
    TextView tv_asleep_time;
    @BindView(R.id.tv_asleep_ratio)
    TextView tv_asleep_ratio;
    private String id;
    /**
     * Nine hour labels for the bar chart axis, marking eight equal steps across total_time.
     */
    private List<String> times = new ArrayList<>();
    List<PieDataEntity> dataEntities = new ArrayList<>();
    /**
     * One list of sleep segments per weekday, index 0 for Sunday, rebuilt on every data change.
     */
    List<List<SleepDate>> bars = new ArrayList<>();
    /**
     * Axis start and end hours; each time_max_min call resets them to 23 and 7 and then widens
     * them from the records.
     */
    private int starT = 23;
    private int endT = 7;
    /**
     * Kept so the next query can remove this fragment's observers from the earlier LiveData;
     * otherwise an old week's updates would keep redrawing the views.
     */
    private LiveData<List<SleepServerDataEntity>> weekData;
    private LiveData<List<SleepServerDataEntity>> lastWeekData;

    @Override
    protected void beforeViews() {
        id = parseString("");
        super.beforeViews();
    }

    @Override
    protected void afterViews() {
        // Labels run Sunday first, the same order as Calendar.DAY_OF_WEEK (SUNDAY is 1), which
        // getSleepData uses to fill the daily lists.
        List<String> week_txt = Arrays.asList(getResources().getString(R.string.sun)
                , getResources().getString(R.string.mon)
                , getResources().getString(R.string.tue)
                , getResources().getString(R.string.wed)
                , getResources().getString(R.string.thu)
                , getResources().getString(R.string.fri)
                , getResources().getString(R.string.sta));
        chart_bar.setWeekText(week_txt);
        chart_line.setWeekText(week_txt);
        // Loads the current week first, since week_curr starts at 0; the two arrow ids are then
        // passed to addViewListeners, and onClick handles those ids.
        getSleepData(week_curr);
        addViewListeners(R.id.iv_left,
                R.id.iv_right);
    }


    @Override
    public void onClick(View v) {
        // A tap for which isRepeatClick is true is ignored entirely, so the week and the arrow
        // state stay as they were.
        if (isRepeatClick()) {
            return;
        }
        switch (v.getId()) {
            //上一页
            case R.id.iv_left:
                week_curr--;
                break;
            case R.id.iv_right:
                // Right only moves forward while a past week is shown, so the offset never passes
                // 0, the current week.
                if (week_curr < 0){
                    week_curr++;
                }
                break;
            default:
                break;
        }
        // The right arrow is bright and clickable only while a later week exists, that is, while
        // the offset is negative.
        if (week_curr < 0){
            iv_right.setImageResource(R.mipmap.ic_date_right_bright);
            iv_right.setEnabled(true);
        }else {
            iv_right.setImageResource(R.mipmap.ic_right_dark);
            iv_right.setEnabled(false);
        }
        if (week_curr <= 0){
            getSleepData(week_curr);
        }
    }

    private void getSleepData(int index) {
        // Week bounds for the offset; the same span is shown in tv_date and used for the
        // repository query.
        long begin = DateUtils.getBeginWeekTimeMillis(index);
        long end = DateUtils.getEndWeekTimeMillis(index);
        tv_date.setText("< " + Utils.monthOrDayTextToLocale(begin) + "~" + Utils.monthOrDayTextToLocale(end) + " >");
        // Drops the observer on the previously shown week before switching, so only the selected
        // week's LiveData updates the charts.
        if (weekData != null) {
            weekData.removeObservers(this);
        }
        weekData = MyApp.repository.selectSleepServerData(begin, end);
        weekData.observe(this, new Observer<List<SleepServerDataEntity>>() {
            @Override
            public void onChanged(List<SleepServerDataEntity> sleepServerDataEntities) {

                Calendar calendar = Calendar.getInstance();
                // bars and dataEntities are fields reused across changes, so they are emptied
                // first; otherwise each update would add to the previous week's bars and pie
                // slices.
                bars.clear();
                dataEntities.clear();
                int score_1 = 0;
                if (EmptyUtils.isNotEmpty(sleepServerDataEntities)) {
                    bars.clear();
                    // Must run before the bar loop: it sets starT, which the first-segment gap
                    // below is measured from, and it also sets the times labels and total_time
                    // used by chart_bar.
                    time_max_min(sleepServerDataEntities);
                    setPieData(sleepServerDataEntities);
                    //分割好每一天的数据
                    List<List<SleepServerDataEntity>> dataDate = new ArrayList<>();
                    int score = 0;
                    // Splits records into seven lists by the weekday of their end time (1 = Sunday
                    // to 7 = Saturday), so a night from Monday evening to Tuesday morning counts
                    // for Tuesday; score sums the integral of every record.
                    for (int i = 1; i <= 7; i++) {
                        List<SleepServerDataEntity> sleepDay = new ArrayList<>();
                        for (SleepServerDataEntity sleepServerDataEntity : sleepServerDataEntities) {
                            calendar.setTimeInMillis(sleepServerDataEntity.getEnd_time());
                            if (i == calendar.get(Calendar.DAY_OF_WEEK)) {
                                sleepDay.add(sleepServerDataEntity);
                                score += sleepServerDataEntity.getIntegral();
                            }
                        }
                        dataDate.add(sleepDay);
                    }
                    // For the current week the total is averaged over the days so far, today
                    // included: 280 points on a Wednesday (DAY_OF_WEEK 4) gives 70. Past weeks
                    // divide by 7, and integer division truncates.
                    if (week_curr == 0){
                        Calendar calendar_today = Calendar.getInstance();
                        if (score > 0){
                            score_1 = score / calendar_today.get(Calendar.DAY_OF_WEEK);
                        }else {
                            score_1 = 0;
                        }
                    }else {
                        if (score > 0){
                            score_1 = score / 7;
                        }else {
                            score_1 = 0;
                        }
                    }
                    // The flag tells the chart whether this is the current week, in which case
                    // getLineChartData also stops at today.
                    chart_line.setData(getLineChartData(dataDate),week_curr == 0);
                    for (int i = 0; i < dataDate.size(); i++) {
                        List<SleepDate> bar = new ArrayList<>();
                        for (int j = 0; j < dataDate.get(i).size(); j++) {
                            SleepServerDataEntity date = dataDate.get(i).get(j);
                            // Segment length in whole minutes, truncated.
                            int time = (int) ((date.getEnd_time() - date.getStart_time()) / 1000 / 60);
                            MyLog.i("-----------start=>" + DateUtils.convertToString(date.getStart_time() / 1000) + "------end=>" + DateUtils.convertToString(date.getEnd_time() / 1000));
                            calendar.setTimeInMillis(date.getStart_time());
                            //与前一段之间的空白时间（分钟）
                            int max = 0;
                            // The first segment of a day is offset from the axis start starT,
                            // wrapping past midnight: with starT 22, a start at 23:15 gives 1 h,
                            // so 60 + 15 = 75 minutes; a start at 01:30 gives 1 - 22 = -21, then
                            // 24 - 21 = 3 h, so 180 + 30 = 210 minutes.
                            if (j == 0) {
                                max = calendar.get(Calendar.HOUR_OF_DAY) - starT;
                                if (max < 0) {
                                    max = 24 - Math.abs(max);
                                }
                                max = max * 60 + calendar.get(Calendar.MINUTE);
                            } else {
                                // Later segments are offset from the end of the one before them in
                                // the list, which takes each day's records to be in chronological
                                // order as returned.
                                SleepServerDataEntity date1 = dataDate.get(i).get(j - 1);
                                max = (int) ((date.getStart_time() - date1.getEnd_time()) / 1000 / 60);
                            }
                            // Each bar piece carries its length, its state colour and the gap
                            // before it, all in minutes.
                            SleepDate data1 = new SleepDate(0, time, SleepUtils.getColorBySleepState(date.getState()), max);
                            MyLog.i("==================" + data1.toString());
                            bar.add(data1);
                        }
                        bars.add(bar);
                    }
                } else {
                    // With no records the axis falls back to nine fixed labels from 22:00 to 14:00
                    // and seven empty bars; score_1 stays 0 and total_time keeps its current
                    // value.
                    times.clear();
                    times.addAll(Arrays.asList("22:00", "00:00", "02:00", "04:00", "06:00", "08:00", "10:00", "12:00", "14:00"));
                    for (int i = 0; i < 7; i++) {
                        ArrayList<SleepDate> bar = new ArrayList<>();
                        bars.add(bar);
                    }
                    // An empty list makes setPieData write zero times and ratios and add no pie
                    // slices.
                    setPieData(new ArrayList<SleepServerDataEntity>());
                    tv_hour.setText("0h 0m");
                    tv_total_times.setText("0h 0m");
                    chart_line.setData(getLineChartNullData(),week_curr == 0);
                }
                // The bar chart maximum is the axis span in minutes, e.g. 16 h gives 960.
                chart_bar.setmMaxTime(total_time * 60);
                chart_bar.setData(bars, times,week_curr == 0);
                pie_chart.setDataList(dataEntities);
                UIUtils.setColorSizeSpan(tv_sleep_quality, score_1 + "%", "%", Color.parseColor("#FFFFFF"), 15);
                hc_score_rate.setPercentage(score_1);
                // Runs after every change of this week's data, replacing the observer on the
                // previous week's query.
                getLastWeekScore(index, score_1);
            }
        });
    }

    /**
     * Seven zero-score points, one per weekday; for the current week the loop stops after today,
     * so on a Tuesday (DAY_OF_WEEK 3) only points 0 to 2 are added.
     */
    private List<LineChartEntity> getLineChartNullData() {
        List<LineChartEntity> lineChartEntities = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Calendar calendar= Calendar.getInstance();
            if (week_curr == 0 && calendar.get(Calendar.DAY_OF_WEEK) < i + 1){
                break;
            }
            lineChartEntities.add(new LineChartEntity(String.valueOf(i),0f));
        }
        return lineChartEntities;
    }

    /**
     * One point per weekday, valued at that day's summed integral and cut off after today for the
     * current week; the colour band is above 70, above 50 or otherwise, so exactly 70 falls in the
     * middle band.
     */
    private List<LineChartEntity> getLineChartData(List<List<SleepServerDataEntity>> dates) {
        List<LineChartEntity> lineChartEntities = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            Calendar calendar= Calendar.getInstance();
            if (week_curr == 0 && calendar.get(Calendar.DAY_OF_WEEK) < i + 1){
                break;
            }
            float score = 0;
            List<SleepServerDataEntity> entityList = dates.get(i);
            for (SleepServerDataEntity date : entityList) {
                score += date.getIntegral();
            }
            LineChartEntity lineChartEntity = null;
            if (score > 70) {
                lineChartEntity = new LineChartEntity(String.valueOf(i), score, "#822FF6");
            } else if (score > 50) {
                lineChartEntity = new LineChartEntity(String.valueOf(i), score, "#2B7FEF");
            } else {
                lineChartEntity = new LineChartEntity(String.valueOf(i), score, "#30C5C2");
            }
            lineChartEntities.add(lineChartEntity);
        }
        return lineChartEntities;
    }

    /**
     * Observes the week before the given offset with the same remove-then-observe swap as
     * getSleepData; each change sums that week's integral values and divides the total by 7, and
     * an empty week gives 0.
     */
    private void getLastWeekScore(int week, int score) {
        if (lastWeekData != null) {
            lastWeekData.removeObservers(this);
        }
        lastWeekData = MyApp.repository.selectSleepServerData(DateUtils.getBeginWeekTimeMillis(week - 1), DateUtils.getEndWeekTimeMillis(week - 1));
        lastWeekData.observe(this, new Observer<List<SleepServerDataEntity>>() {
            @Override
            public void onChanged(List<SleepServerDataEntity> sleepServerDataEntities) {
                int score_last = 0;
                if (EmptyUtils.isNotEmpty(sleepServerDataEntities)) {
                    for (int i = 0; i < sleepServerDataEntities.size(); i++) {
                        score_last += sleepServerDataEntities.get(i).getIntegral();
                    }
                }
                score_last = score_last / 7;
            }
        });
    }

    /**
     * Start hours are measured on a scale where a record that began the day before its end day
     * counts as negative (22:00 becomes -2), so the earliest bedtime wins across midnight; the end
     * bound is one hour past the latest end hour.
     */
    private void time_max_min(List<SleepServerDataEntity> entities) {
        starT = 23;
        endT = 7;
        Calendar calendar = Calendar.getInstance();
        for (SleepServerDataEntity entity : entities) {
            calendar.setTimeInMillis(entity.getStart_time());
            int startT = calendar.get(Calendar.HOUR_OF_DAY);
            int startDay = calendar.get(Calendar.DAY_OF_YEAR);
            calendar.setTimeInMillis(entity.getEnd_time());
            int endT = calendar.get(Calendar.HOUR_OF_DAY);
            // Begun the day before the day it ends on (where its bar is drawn): before midnight.
            if (startDay != calendar.get(Calendar.DAY_OF_YEAR)) {
                startT -= 24;
            }
            if (startT < starT) {
                starT = startT;
            }
            if (endT + 1 > this.endT) {
                this.endT = endT + 1;
            }
        }
        if (starT < 0) {
            starT += 24;
        }
        // Example: a record from 22:30 to 06:40 the next day gives starT -2, then 22, and endT
        // stays 7; the span 24 - (22 - 7) = 9 rounds up to 16, so frequency is 2.
        if (starT > endT) {
            int residue = (24 - (starT - endT)) % 8;
            total_time = 24 - (starT - endT);
            if (residue != 0) {
                total_time = (total_time / 8) * 8 + 8;
            }
        } else if (starT < endT) {
            int residue = (endT - starT) % 8;
            total_time = endT - starT;
            if (residue != 0) {
                total_time = (total_time / 8) * 8 + 8;
            }
            // If a same-day span rounds up to 24 hours, the axis restarts at endT: starT 0 and
            // endT 18 give 18, rounded to 24, so the labels begin at 18:00.
            if (total_time == 24){
                starT = endT;
            }
        } else {
            total_time = 24;
        }
        int frequency = total_time / 8;
        times.clear();
        int _starT = starT;
        // Nine labels mark eight equal intervals; hour 24 is written as 00:00 and later hours wrap
        // by subtracting 24, so a 22:00 start with step 2 gives 22:00, 00:00, 02:00 up to 14:00.
        for (int i = 0; i < 9; i++) {
            if (_starT == 24) {
                times.add("00:00");
                _starT = 0;
            } else if (_starT > 24) {
                _starT = _starT - 24;
                times.add((_starT >= 10 ? _starT + "" : "0" + _starT) + ":00");
            } else {
                times.add((_starT >= 10 ? _starT + "" : "0" + _starT) + ":00");
            }
            _starT += frequency;
        }
    }

    /**
     * Sums minutes per state (1 asleep, 2 awake, 3 core, 4 deep, 5 REM, any other value in bed),
     * shows the week total and the daily average, and appends one pie slice per non-zero state to
     * dataEntities, which the caller clears first.
     */
    private void setPieData(List<SleepServerDataEntity> data_all) {
        int rem = 0;
        int deep = 0;
        int core = 0;
        int awake = 0;
        int inbed = 0;
        int asleep = 0;
        for (SleepServerDataEntity data : data_all) {
            if (data.getState() == 1) {
                // Each record is truncated to whole minutes before it is added.
                asleep += (data.getEnd_time() - data.getStart_time()) / 60000;
            } else if (data.getState() == 2) {
                awake += (data.getEnd_time() - data.getStart_time()) / 60000;
            } else if (data.getState() == 3) {
                core += (data.getEnd_time() - data.getStart_time()) / 60000;
            } else if (data.getState() == 4) {
                deep += (data.getEnd_time() - data.getStart_time()) / 60000;
            } else if (data.getState() == 5) {
                rem += (data.getEnd_time() - data.getStart_time()) / 60000;
            } else {
                //其他
                inbed += (data.getEnd_time() - data.getStart_time()) / 60000;
            }
        }
        int all_time = rem + deep + core + awake + inbed + asleep;
        String hour = all_time / 60 + "h";
        String min = all_time % 60 + "m";
        holder.setText(R.id.tv_hour, hour + " " + min);
        UIUtils.setColorSizeSpan(tv_info_hour, hour, "h", Color.WHITE, 12);
        UIUtils.setColorSizeSpan(tv_info_min, min, "m", Color.WHITE, 12);
        // The daily average always divides by 7: 3150 minutes gives 450, shown as 7h 30m.
        tv_total_times.setText(all_time / 7 / 60 + "h " + all_time / 7 % 60 + "m");
        // Each ratio is a truncated integer percent of all_time, e.g. deep 90 of 450 gives 20%;
        // the > 0 guard also keeps all_time non-zero for the division.
        if (deep > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.deep), deep, getResources().getColor(R.color.color_deep)));
            tv_deep_time.setText(SleepUtils.getHourMin(deep));
            tv_deep_ratio.setText("(" + deep * 100 / all_time + "%)");
        } else {
            tv_deep_time.setText(SleepUtils.getHourMin(0));
            tv_deep_ratio.setText("(0%)");
        }
        if (rem > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.rem), rem, getResources().getColor(R.color.color_rem)));
            tv_rem_time.setText(SleepUtils.getHourMin(rem));
            tv_rem_ratio.setText("(" + rem * 100 / all_time + "%)");
        } else {
            tv_rem_time.setText(SleepUtils.getHourMin(0));
            tv_rem_ratio.setText("(0%)");
        }
        if (core > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.core), core, getResources().getColor(R.color.color_core)));
            tv_core_time.setText(SleepUtils.getHourMin(core));
            tv_core_ratio.setText("(" + core * 100 / all_time + "%)");
        } else {
            tv_core_time.setText(SleepUtils.getHourMin(0));
            tv_core_ratio.setText("(0%)");
        }
        if (awake > 0) {
            dataEntities.add(new PieDataEntity(mContext.getString(R.string.awake), awake, getResources().getColor(R.color.color_awake)));
            tv_awake_time.setText(SleepUtils.getHourMin(awake));
            tv_core_awake.setText("(" + awake * 100 / all_time + "%)");
        } else {
            tv_awake_time.setText(SleepUtils.getHourMin(0));
            tv_core_awake.setText("(0%)");
        }
        if (inbed > 0){
            dataEntities.add(new PieDataEntity("inbed", inbed, getResources().getColor(R.color.color_inbed)));
            tv_inbed_time.setText(SleepUtils.getHourMin(inbed));
            tv_inbed_ratio.setText("(" + inbed * 100 / all_time + "%)");
        } else {
            tv_inbed_time.setText(SleepUtils.getHourMin(0));
            tv_inbed_ratio.setText("(0%)");
        }
        if (asleep > 0) {
            dataEntities.add(new PieDataEntity("asleep", asleep, getResources().getColor(R.color.color_asleep)));
            tv_asleep_time.setText(SleepUtils.getHourMin(asleep));
            tv_asleep_ratio.setText("(" + asleep * 100 / all_time + "%)");
        } else {
            tv_asleep_time.setText(SleepUtils.getHourMin(0));
            tv_asleep_ratio.setText("(0%)");
        }
    }
}
