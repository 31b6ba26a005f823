/*
 * Opens the payment-password screen through the assets tab's settings. It enters six zeros, then
 * five ones and a zero, on the app's own grid keyboard. It checks that the differing second entry
 * is refused with a toast and that the screen asks for the first entry again. Each key is pressed
 * by sending touch events to the grid.
 */
package com.garvobex.gosleep.assets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.BackendRun;
import com.garvobex.gosleep.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The payment password: Assets → settings → password, entered twice on the app's keyboard. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPasswordTest extends BackendRun {

    private Activity main;

    @Before
    public void setUp() throws Exception {
        main = AppRun.mainScreen(backend);
    }

    @Test
    public void aDifferingSecondEntryIsRefused() {
        AppRun.tap(main.findViewById(R.id.tab4));
        AppRun.tap(main.findViewById(R.id.iv_set_pwd));
        Activity settings = AppRun.next();
        AppRun.tap(settings.findViewById(R.id.cl_password));
        Activity screen = AppRun.next();
        View page = screen.getWindow().getDecorView();
        assertEquals(screen.getString(R.string.enter_password), AppRun.text(page, R.id.tv_hint));
        GridView keys = screen.findViewById(R.id.gv_keybord);
        // Six presses complete the first entry, after which the hint asks for the password again.
        for (int i = 0; i < 6; i++) {
            tapKey(keys, 0);
        }
        assertEquals(screen.getString(R.string.Again_Password), AppRun.text(page, R.id.tv_hint));
        for (int i = 0; i < 5; i++) {
            tapKey(keys, 1);
        }
        tapKey(keys, 10); // "0", on the bottom row
        // The second entry 111110 differs from 000000, so the app toasts and starts over.
        assertEquals(screen.getString(R.string.password_different), ShadowToast.getTextOfLatestToast());
        assertEquals(screen.getString(R.string.enter_password), AppRun.text(page, R.id.tv_hint));
    }

    /** Touches the keyboard's key at this position, as a finger does (a grid's keys have no click listener of their own). */
    private static void tapKey(GridView keys, int position) {
        // A grid holds views only for its visible items, so the child index is the position minus
        // the first visible position.
        View key = AppRun.reach(keys.getChildAt(position - keys.getFirstVisiblePosition()));
        // The touch point is the key's centre in the grid's own coordinates, where the grid looks
        // up which item was hit.
        float x = key.getLeft() + key.getWidth() / 2f;
        float y = key.getTop() + key.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // Down and up share one down time, 50 ms apart, as one short press. The idles let the
        // grid's delayed press and click handling run before the next key.
        keys.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        AppRun.idle(50);
        keys.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle(200);
    }
}
