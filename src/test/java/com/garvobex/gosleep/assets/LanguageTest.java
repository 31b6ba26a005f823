/*
 * Picks Japanese in the Me screen's language dialog and follows the app through its in-process
 * restart. It checks that the old screens finish and the launcher comes back. It then checks that
 * both Home and a freshly opened Me read in Japanese.
 */
package com.garvobex.gosleep.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.BackendRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.SplashActivity;
import com.garvobex.gosleep.UI.home.HomeFragment;
import com.garvobex.gosleep.dialog.LanguageSelectDialog;
import com.garvobex.gosleep.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The language switch on the Me screen: the app restarts and its screens read in the picked language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest extends BackendRun {

    /** Me opened from Home's head, each time a new screen. */
    private static Activity openMe(Activity main) {
        AppRun.tap(main.findViewById(R.id.iv_head));
        Activity me = AppRun.next();
        // The Me screen's rows appear only once its content is laid out, so the helper waits for
        // the language row before handing the screen back.
        AppRun.waitUntil(() -> me.findViewById(R.id.tv_lang) != null);
        return me;
    }

    @Test
    public void japanesePickedOnMeShowsAfterTheRestart() throws Exception {
        SPUtils.setFirst(true);
        Activity main = AppRun.mainScreen(backend);
        Activity me = openMe(main);
        assertEquals("Profile", AppRun.text(me.getWindow().getDecorView(), R.id.simple_title_name_tv));
        assertEquals("English", AppRun.text(me.getWindow().getDecorView(), R.id.tv_lang));

        AppRun.tap(me.findViewById(R.id.my_lang));
        View dialog = AppRun.dialog(me, LanguageSelectDialog.class).getView();
        AppRun.tapText(dialog, "日本語");
        AppRun.tap(dialog.findViewById(R.id.btn_confirm));
        // the app finishes its screens after 1 s and starts its launcher again, in the same process
        AppRun.idle(1100);
        assertTrue(main.isFinishing() && me.isFinishing());
        assertTrue(AppRun.next() instanceof SplashActivity);
        // The splash screen needs its own time before it moves on to the main screen.
        AppRun.idle(2000);
        // A one-slot array lets the lambda keep the activity it polled, since a lambda can capture
        // only effectively final locals. next() gives null until a new screen has started.
        Activity[] restarted = new Activity[1];
        AppRun.waitUntil(() -> (restarted[0] = AppRun.next()) != null);

        View home = AppRun.fragment(restarted[0], HomeFragment.class).getView();
        // Home's button text is filled in after the restart, so the test waits for the Japanese
        // label rather than reading it at once.
        AppRun.waitUntil(() -> "トークンを受け取る".equals(AppRun.text(home, R.id.btn_text)));
        Activity meAgain = openMe(restarted[0]);
        assertEquals("プロフィール", AppRun.text(meAgain.getWindow().getDecorView(), R.id.simple_title_name_tv));
        assertEquals("日本語", AppRun.text(meAgain.getWindow().getDecorView(), R.id.tv_lang));
    }
}
