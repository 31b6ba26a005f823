/*
 * Opens How it works from the Home tab's button and walks its pager. The first page shows the
 * first title. Each of three taps on the Next button moves the pager one item on. On the fourth
 * page the same button reads Done and finishes the activity.
 */
package com.garvobex.gosleep.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.home.HowWorksActivity;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's "How it works": four pages, Next on each, Done on the last. */
@RunWith(RobolectricTestRunner.class)
public class HowWorksTest extends HomeRun {

    @Test
    public void fourPagesEndWithDone() throws Exception {
        AppRun.tap(home().requireView().findViewById(R.id.btn_how_works));
        Activity how = AppRun.next();
        assertEquals(HowWorksActivity.class, how.getClass());
        BannerViewPager<?, ?> pager = how.findViewById(R.id.viewpager);
        Button next = how.findViewById(R.id.btn_next);
        View page = how.getWindow().getDecorView();
        assertNotNull(AppRun.textView(page, how.getString(R.string.works_title_1)));
        // i is the pager index expected after the i-th tap, so three taps from item 0 reach item
        // 3, the fourth and last page.
        for (int i = 1; i <= 3; i++) {
            assertEquals("Next", next.getText().toString());
            AppRun.tap(next);
            // Idles 1.5 s so the page change has run before the current item is read.
            AppRun.idle(1500);
            assertEquals(i, pager.getCurrentItem());
        }
        assertNotNull(AppRun.textView(page, how.getString(R.string.works_title_4)));
        assertEquals("Done", next.getText().toString());
        AppRun.tap(next);
        assertTrue(how.isFinishing());
    }
}
