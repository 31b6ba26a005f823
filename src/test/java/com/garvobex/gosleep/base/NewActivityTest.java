/*
 * Starts NewActivity from the splash screen with UpdateLoginPasswordFragment as its content. It
 * then checks that the fragment is attached, that its bound views are the screen's own views, that
 * the title bar shows the fragment's title, and that the back icon closes the screen.
 */
package com.garvobex.gosleep.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.SplashActivity;
import com.garvobex.gosleep.UI.my.ui.UpdateLoginPasswordFragment;
import com.garvobex.gosleep.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** A fragment screen opened through NewActivity: layout, @BindView fields, title and back button. */
@RunWith(RobolectricTestRunner.class)
public class NewActivityTest {

    @Test
    public void fragmentScreenComesUpWithItsBoundViewsAndTitle() throws Exception {
        Activity from = AppRun.launch(SplashActivity.class);
        Utils.startActivityLoadFragment(from, UpdateLoginPasswordFragment.class);
        Activity screen = AppRun.next();
        // The fragment is attached only after the activity starts, so without this wait the get(0)
        // below could find an empty list.
        AppRun.waitUntil(() -> !((NewActivity) screen).getSupportFragmentManager().getFragments().isEmpty());

        assertEquals(NewActivity.class, screen.getClass());
        Fragment fragment = ((NewActivity) screen).getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment instanceof UpdateLoginPasswordFragment);
        // email is private, so reflection reads it; assertSame requires the very view instance
        // findViewById returns, not an equal one.
        Field email = UpdateLoginPasswordFragment.class.getDeclaredField("email");
        email.setAccessible(true);
        assertSame(screen.findViewById(R.id.email), email.get(fragment));
        assertEquals(screen.getString(R.string.update_login_pwd),
                ((TextView) screen.findViewById(R.id.simple_title_name_tv)).getText().toString());

        AppRun.tap(screen.findViewById(R.id.simple_title_back_iv));
        assertTrue(screen.isFinishing());
    }
}
