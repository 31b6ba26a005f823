package com.garvobex.gosleep.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.R;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 3: the Home tab's dashboard, and pull to refresh. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeDashboardTest extends HomeRun {

    @Test
    public void dashboardShowsTheSeededStateAndPullToRefreshReloadsIt() throws Exception {
        View v = home().getView();

        // the NFT in use (level 5 of 20, quality R of UR) and its labels
        assertEquals(View.GONE, v.findViewById(R.id.cl_not_nft).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_tv_lab).getVisibility());
        assertEquals("Low level", AppRun.text(v, R.id.tv_lab_1));
        assertEquals("Low quality", AppRun.text(v, R.id.tv_lab_2));
        // the goal 23:00 - 07:00
        assertEquals("23:00", AppRun.text(v, R.id.tv_star_time));
        assertEquals("07:00", AppRun.text(v, R.id.tv_end_time));
        assertEquals("8h", AppRun.text(v, R.id.tv_hour));
        // 8 h of the 8 h counted at 3 NGT a night, out of 5.8 NGT x 1.4 with four slots at max level
        assertEquals("Expected NGT 「3/8.12」", AppRun.text(v, R.id.tv_reward_n));
        ProgressBar bar = v.findViewById(R.id.pb_reward);
        assertEquals(812000000, bar.getMax());
        assertEquals(300000000, bar.getProgress());
        // 1200 NGT and 2500 ZZZ; avatar "1" is the first head
        assertEquals("1.2K", AppRun.text(v, R.id.tv_coin_n));
        assertEquals("2.5K", AppRun.text(v, R.id.tv_coin_s));
        assertTrue(shows(v.findViewById(R.id.iv_head), R.mipmap.head_0));
        // last night's reward waits to be claimed
        assertEquals("Claim tokens", AppRun.text(v, R.id.btn_text));
        assertTrue(v.findViewById(R.id.btn_claim).isEnabled());
        // and it is on the screen, not below it
        assertTrue(v.findViewById(R.id.btn_text).getGlobalVisibleRect(new Rect()));

        user().put("ntoken", "250000000000");
        user().put("avatar", "3");
        backend.list("sleep_targets").getJSONObject(0).put("start", "22:30");
        pull(v.findViewById(R.id.smart_refresh));
        AppRun.waitUntil(() -> AppRun.text(v, R.id.tv_coin_n).equals("2.5K") && AppRun.text(v, R.id.tv_star_time).equals("22:30"));
        assertEquals("8h", AppRun.text(v, R.id.tv_hour));
        assertEquals("30m", AppRun.text(v, R.id.tv_min));
        assertTrue(shows(v.findViewById(R.id.iv_head), R.mipmap.head_2));
    }

    private static boolean shows(ImageView view, int mipmap) {
        Bitmap shown = ((RoundedDrawable) view.getDrawable()).getSourceBitmap();
        return shown.sameAs(BitmapFactory.decodeResource(view.getResources(), mipmap));
    }

    /** A pull down on the refresh layout, as a finger makes it. */
    public static void pull(View layout) {
        drag(layout, 20, 300);
    }

    /** A finger drawn up the layout, for the next page where the list has reached its end. */
    public static void pullUp(View layout) {
        drag(layout, 300, 20);
    }

    private static void drag(View layout, int fromY, int toY) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, 100, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}
