/*
 * Seeds the backend with sleep records and lets the app's start copy them into Room. It then opens
 * the sleep analysis from the Home tab and reads the day, week and month pages, including private
 * chart fields fetched through AppRun.field. The first test follows one night and one nap across
 * all three pages. The second checks that nights begun on either side of midnight share one week
 * axis.
 */
package com.garvobex.gosleep.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.UI.home.ui.SleepDayFragment;
import com.garvobex.gosleep.UI.home.ui.SleepMonthFragment;
import com.garvobex.gosleep.UI.home.ui.SleepWeekFragment;
import com.garvobex.gosleep.bean.SleepDate;
import com.garvobex.gosleep.sleep_data.data.db.SleepServerDataEntity;

import zcy.applibrary.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Sleep analysis from Home: the day, week and month pages on yesterday's recorded night and nap. */
@RunWith(RobolectricTestRunner.class)
public class SleepAnalysisTest extends HomeRun {

    @Test
    @SuppressWarnings("unchecked")
    public void aNightAndANapShowInOrderOnTheDayWeekAndMonthPages() throws Exception {
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // the backend recorded a night (00:30 to 07:00) and a nap (14:00 to 15:00) yesterday
        long night = at(yesterday, 0, 0) + 30 * 60000;
        // The night 00:30 to 07:00 is 390 minutes and the nap 14:00 to 15:00 is 60, together 450
        // minutes: the 7h 30m every page checks.
        long nap = at(yesterday, 0, 14);
        backend.list("sleep_records").add(record(3, night, at(yesterday, 0, 7), 70));
        backend.list("sleep_records").add(record(4, nap, at(yesterday, 0, 15), 20));
        home();
        // the app's start copies them into Room
        List<SleepServerDataEntity> stored = new ArrayList<>();
        // The query runs from the night's start to 1 ms past the nap's start, so both starts lie
        // inside it; the observer appends what each emission carries.
        MyApp.repository.selectSleepServerData(night, nap + 1).observeForever(stored::addAll);
        AppRun.waitUntil(() -> stored.size() == 2);

        AppRun.tap(home().getView().findViewById(R.id.view_record));
        Activity analysis = AppRun.next();
        View day = AppRun.fragment(analysis, SleepDayFragment.class).getView();
        // iv_left steps the day page back one day to reach yesterday, where the records lie.
        AppRun.tap(day.findViewById(R.id.iv_left));
        AppRun.waitUntil(() -> AppRun.text(day, R.id.tv_total_times).equals("7h 30m"));
        Object chart = day.findViewById(R.id.pv_sleep);
        // the axis starts at the night's hour
        assertEquals(Arrays.asList("00:00", "05:00", "10:00", "15:00", "20:00"), AppRun.field(chart, "textS"));
        assertBars((List<SleepDate>) AppRun.field(chart, "dates"));
        // 90 matches the two records' integral values added, 70 + 20.
        assertEquals("90", AppRun.text(day, R.id.tv_sleep_quality));
        // nothing the day before
        AppRun.waitUntil(() -> AppRun.text(day, R.id.tv_contrast).equals("Better than yesterday"));

        AppRun.tapText(analysis.getWindow().getDecorView(), "Week");
        View week = AppRun.fragment(analysis, SleepWeekFragment.class).getView();
        // Week bars are indexed by DAY_OF_WEEK - 1, Sunday first. When today is Sunday, yesterday
        // is Saturday of the previous week, so the page steps back once.
        if (today.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) AppRun.tap(week.findViewById(R.id.iv_left));
        AppRun.waitUntil(() -> AppRun.text(week, R.id.tv_total_times).equals("7h 30m"));
        List<List<SleepDate>> weekBars = (List<List<SleepDate>>) AppRun.field(week.findViewById(R.id.chart_bar), "mData");
        assertBars(weekBars.get(yesterday.get(Calendar.DAY_OF_WEEK) - 1));
        // the week before scores less
        AppRun.waitUntil(() -> AppRun.text(week, R.id.tv_contrast).equals("Better than yesterday"));

        AppRun.tapText(analysis.getWindow().getDecorView(), "Month");
        View month = AppRun.fragment(analysis, SleepMonthFragment.class).getView();
        // On the 1st, yesterday lies in the previous month, so the month page steps back; its bars
        // are indexed by day of month minus one.
        if (today.get(Calendar.DAY_OF_MONTH) == 1) AppRun.tap(month.findViewById(R.id.iv_left));
        AppRun.waitUntil(() -> AppRun.text(month, R.id.tv_total_times).equals("7h 30m"));
        List<List<SleepDate>> monthBars = (List<List<SleepDate>>) AppRun.field(month.findViewById(R.id.chart_bar), "mData");
        assertBars(monthBars.get(yesterday.get(Calendar.DAY_OF_MONTH) - 1));
        AppRun.waitUntil(() -> AppRun.text(month, R.id.tv_contrast).equals("Better than yesterday"));
    }

    /** Last week a night begun at 23:00 and one begun at 00:30: the week's axis starts at 23:00 and holds both. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void nightsBegunBeforeAndAfterMidnightShareTheWeekAxis() throws Exception {
        Calendar sunday = Calendar.getInstance();
        // The records begin at 23:00 two days after sunday and at 00:30 four days after it. They
        // last 7 h and 6.5 h, 13h 30m in all.
        sunday.setTimeInMillis(DateUtils.getBeginWeekTimeMillis(-1));
        backend.list("sleep_records").add(record(3, at(sunday, 2, 23), at(sunday, 3, 6), 70));
        backend.list("sleep_records").add(record(4, at(sunday, 4, 0) + 30 * 60000, at(sunday, 4, 7), 70));
        home();
        List<SleepServerDataEntity> stored = new ArrayList<>();
        // The query runs from 23:00 on day 2 to 01:00 on day 4, which covers the 00:30 start of
        // the second record.
        MyApp.repository.selectSleepServerData(at(sunday, 2, 23), at(sunday, 4, 1)).observeForever(stored::addAll);
        // native graphics, which draw the frames that slide to the week page, slow each looper step
        // down: the copy into Room gets its time first
        AppRun.idle(3000);
        AppRun.waitUntil(() -> stored.size() == 2);
        AppRun.tap(home().getView().findViewById(R.id.view_record));
        Activity analysis = AppRun.next();
        AppRun.tapText(analysis.getWindow().getDecorView(), "Week");
        AppRun.frames(analysis);
        View week = AppRun.fragment(analysis, SleepWeekFragment.class).getView();
        AppRun.tap(week.findViewById(R.id.iv_left));
        AppRun.waitUntil(() -> AppRun.text(week, R.id.tv_total_times).equals("13h 30m"));
        Object chart = week.findViewById(R.id.chart_bar);
        assertEquals("23:00", ((List<String>) AppRun.field(chart, "timeLis")).get(0));
        // 23:00 to 07:00 rounds up to 16 hours
        assertEquals(16 * 60, AppRun.field(chart, "mMaxTime"));
        List<List<SleepDate>> bars = (List<List<SleepDate>>) AppRun.field(chart, "mData");
        // The night begun at 23:00 on day 2 sits in slot 3 at the axis start (diff 0). The one
        // begun at 00:30 sits in slot 4, 90 minutes after 23:00.
        assertEquals(0, bars.get(3).get(0).getStartTimeDiff());
        assertEquals(90, bars.get(4).get(0).getStartTimeDiff());
    }

    /** The night first (6.5 h, 30 min after the axis starts at 00:00), then the nap (1 h) 7 h after the night's end. */
    private static void assertBars(List<SleepDate> bars) {
        // The first bar's getStartTimeDiff counts from the axis start, and each later bar's from
        // the previous bar's end; getTimeL is the bar's length in minutes.
        assertEquals(2, bars.size());
        assertEquals(Arrays.asList(30, 390, 420, 60), Arrays.asList(bars.get(0).getStartTimeDiff(),
                bars.get(0).getTimeL(), bars.get(1).getStartTimeDiff(), bars.get(1).getTimeL()));
    }

    /** Epoch millis of hour:00 on the day that is days after the given one. */
    private static long at(Calendar day, int days, int hour) {
        // Works on a clone so the caller's Calendar is left as it was, and zeroes minutes and
        // smaller fields; at(yesterday, 0, 14) is yesterday at 14:00.
        Calendar c = (Calendar) day.clone();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private JSONObject record(int dbId, long start, long end, int integral) {
        // Builds a sleep_records row; true makes fastjson keep keys in insertion order, and times
        // are stored in epoch seconds, so millis are divided by 1000.
        JSONObject r = new JSONObject(true);
        r.put("uid", AppRun.SEEDED_UID);
        r.put("db_id", dbId);
        r.put("start_time", start / 1000);
        r.put("end_time", end / 1000);
        r.put("integral", integral);
        r.put("state", 1);
        return r;
    }
}
