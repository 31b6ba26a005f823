/*
 * Opens the goal dialog from the Home tab's square and sets times on TimeSelectDialog's wheels by
 * feeding them touch drags through spin. It checks the dialog's labels, the backend's
 * sleep_targets row and the Home tab. One test saves a 22:30 bedtime after the seven-day
 * confirmation. The other sets wake-up equal to bedtime and expects a toast with nothing saved.
 */
package com.garvobex.gosleep.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.dialog.NFTTipDialog;
import com.garvobex.gosleep.dialog.SetSleepGoalsDialog;
import com.garvobex.gosleep.dialog.TimeSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 7: setting the sleep goal on the dial and the time wheels. */
@RunWith(RobolectricTestRunner.class)
public class SleepGoalsTest extends HomeRun {

    @Test
    public void newBedtimeIsSavedAndShownOnTheHomeTab() throws Exception {
        View home = home().getView();
        AppRun.tap(home.findViewById(R.id.view_group_square));
        View goals = AppRun.dialog(main, SetSleepGoalsDialog.class).requireView();
        // The seeded goal is 23:00 to 07:00, eight hours.
        assertEquals("23:00", AppRun.text(goals, R.id.tv_bedtime));
        assertEquals("07:00", AppRun.text(goals, R.id.tv_wakeup));
        assertEquals("8h", AppRun.text(goals, R.id.tv_goal_hr));

        // bedtime 22:30: the hour wheel one row back, the minute wheel 30 rows on
        AppRun.tap(goals.findViewById(R.id.tv_bedtime));
        View wheels = AppRun.dialog(main, TimeSelectDialog.class).requireView();
        spin(wheels.findViewById(R.id.time_hour), -1);
        spin(wheels.findViewById(R.id.time_min), 30);
        AppRun.tap(wheels.findViewById(R.id.btn_confirm));
        assertEquals("22:30", AppRun.text(goals, R.id.tv_bedtime));
        // 22:30 to 07:00 is 8 h 30 min, split into the hour and minute labels.
        assertEquals("8h", AppRun.text(goals, R.id.tv_goal_hr));
        assertEquals("30m", AppRun.text(goals, R.id.tv_goal_min));

        AppRun.tap(goals.findViewById(R.id.btn_confirm));
        View confirm = AppRun.dialog(main, NFTTipDialog.class).requireView();
        assertEquals("Sleep goals can be changed once every 7 days. Save this goal?", AppRun.text(confirm, R.id.tv_hint));
        // The goal reaches the backend after btn_i_know on NFTTipDialog; the goal dialog then
        // closes and the row holds the new start.
        AppRun.tap(confirm.findViewById(R.id.btn_i_know));
        AppRun.waitUntil(() -> !AppRun.showing(main, SetSleepGoalsDialog.class));
        assertEquals("22:30", backend.list("sleep_targets").getJSONObject(0).getString("start"));
        AppRun.waitUntil(() -> AppRun.text(home, R.id.tv_star_time).equals("22:30"));
        assertEquals("8h", AppRun.text(home, R.id.tv_hour));
        assertEquals("30m", AppRun.text(home, R.id.tv_min));
    }

    @Test
    public void wakeUpAtBedtimeIsRefused() throws Exception {
        View home = home().getView();
        AppRun.tap(home.findViewById(R.id.view_group_square));
        View goals = AppRun.dialog(main, SetSleepGoalsDialog.class).requireView();
        AppRun.tap(goals.findViewById(R.id.tv_wakeup));
        View wheels = AppRun.dialog(main, TimeSelectDialog.class).requireView();
        // Sixteen rows on from hour 07 gives 23, the bedtime's hour, so both times read 23:00.
        spin(wheels.findViewById(R.id.time_hour), 16);
        AppRun.tap(wheels.findViewById(R.id.btn_confirm));
        assertEquals("23:00", AppRun.text(goals, R.id.tv_wakeup));

        AppRun.tap(goals.findViewById(R.id.btn_confirm));
        assertEquals("Bedtime and wake-up time cannot be the same.", ShadowToast.getTextOfLatestToast());
        assertFalse(AppRun.showing(main, NFTTipDialog.class));
        // The backend's end still holds 07:00, since the refusal comes before the confirmation
        // dialog.
        assertEquals("07:00", backend.list("sleep_targets").getJSONObject(0).getString("end"));
    }

    /** Drags a time wheel by rows (positive: towards later values), a row per move. */
    private static void spin(View wheel, int rows) {
        // Five rows fill the wheel's height once it is laid out. Before layout, when the height is
        // 0, a row is taken as twice 22sp in pixels.
        float row = wheel.getHeight() > 0 ? wheel.getHeight() / 5f
                : 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, wheel.getResources().getDisplayMetrics());
        long t = SystemClock.uptimeMillis();
        float y = 0;
        // Every event shares one timestamp t and x = 10; only y changes from event to event.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 0; i < Math.abs(rows); i++) {
            // A finger moving up (y decreasing) brings later values, so rows = -1 moves down one
            // row to the earlier value.
            y -= Math.signum(rows) * row;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
    }
}
