package com.garvobex.gosleep.assets;

import static com.garvobex.gosleep.assets.Screens.dialog;
import static com.garvobex.gosleep.assets.Screens.fragment;
import static com.garvobex.gosleep.assets.Screens.open;
import static com.garvobex.gosleep.assets.Screens.tapRow;
import static com.garvobex.gosleep.assets.Screens.text;
import static com.garvobex.gosleep.assets.Screens.waitOutRepeatGuard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.login.LoginActivity;
import com.garvobex.gosleep.UI.my.MeFragment;
import com.garvobex.gosleep.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

/** My profile: viewing it, avatar, nickname, gender, login password and logging out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private BackendStandIn backend;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start();
        main = AppRun.mainScreen(backend);
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /** The profile screen, opened from the head on the home screen. */
    private Activity openMe() {
        return open(main, R.id.iv_head);
    }

    private Activity openPersonalCenter() {
        return open(openMe(), R.id.my_set);
    }

    @Test
    public void profileShowsAndCopiesTheUid() {
        Activity me = openMe();
        assertTrue(fragment(me) instanceof MeFragment);
        assertEquals("Sleeper", text(me, R.id.me_nickname));
        assertEquals("1001", text(me, R.id.tv_uid));
        assertEquals("sleeper@example.com", text(me, R.id.me_user_account));
        assertEquals("GS1001", text(me, R.id.tv_invitation_code));
        assertEquals("14 h", text(me, R.id.total_sleep));

        me.findViewById(R.id.tv_uid).performClick();
        ClipboardManager clip = (ClipboardManager) me.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(me.getString(R.string.copy_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changeAvatarToAPresetHead() {
        Activity me = openMe();
        me.findViewById(R.id.me_user_icon).performClick();
        View heads = dialog(fragment(me));
        tapRow(heads.findViewById(R.id.head_list), 4);
        heads.findViewById(R.id.btn_confirm).performClick();
        AppRun.waitUntil(() -> "5".equals(SPUtils.getUser().getAvatar()));

        assertEquals("5", backend.user(AppRun.SEEDED_UID).getString("avatar"));
    }

    /** An empty name is refused with the app's toast; the new name is then saved and shown. */
    @Test
    public void changeNickname() throws Exception {
        Activity me = openMe();
        Activity center = open(me, R.id.my_set);
        center.findViewById(R.id.my_name).performClick();
        View edit = dialog(fragment(center));
        TextView name = edit.findViewById(R.id.user_name);
        assertEquals("Sleeper", name.getText().toString());
        name.setText("");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals(center.getString(R.string.input_user_name_hint), ShadowToast.getTextOfLatestToast());

        waitOutRepeatGuard();
        name.setText("Dreamer");
        edit.findViewById(R.id.btn_save).performClick();
        AppRun.waitUntil(() -> "Dreamer".equals(text(center, R.id.tv_name)));
        assertTrue(fragment(center).getChildFragmentManager().getFragments().isEmpty());
        assertEquals("Dreamer", backend.user(AppRun.SEEDED_UID).getString("nick"));
        center.finish();
        assertEquals("Dreamer", text(me, R.id.me_nickname));
    }

    @Test
    public void changeGender() {
        Activity center = openPersonalCenter();
        assertEquals(center.getString(R.string.secret), text(center, R.id.tv_six));
        center.findViewById(R.id.my_gender).performClick();
        View genders = dialog(fragment(center));
        genders.findViewById(R.id.six_female).performClick();
        genders.findViewById(R.id.btn_confirm).performClick();
        AppRun.waitUntil(() -> center.getString(R.string.girl).equals(text(center, R.id.tv_six)));

        assertEquals(2, backend.user(AppRun.SEEDED_UID).getIntValue("gender"));
    }

    @Test
    public void changeLoginPasswordWithAnEmailCode() throws Exception {
        Activity update = open(openPersonalCenter(), R.id.my_password);
        String email = "sleeper@example.com";
        assertEquals(email, text(update, R.id.email));
        update.findViewById(R.id.tv_auth_code).performClick();
        AppRun.waitUntil(() -> backend.emailCode(email) != null);

        ((TextView) update.findViewById(R.id.reg_auth_code)).setText(backend.emailCode(email));
        ((TextView) update.findViewById(R.id.new_login_pwd)).setText("Dream1234!");
        assertTrue(update.findViewById(R.id.btn_confirm).isEnabled());
        waitOutRepeatGuard();
        update.findViewById(R.id.btn_confirm).performClick();
        AppRun.waitUntil(update::isFinishing);

        assertEquals("Dream1234!", backend.user(AppRun.SEEDED_UID).getString("password"));
    }

    @Test
    public void logOutReturnsToLogin() {
        Activity center = openPersonalCenter();
        center.findViewById(R.id.btn_logout).performClick();
        dialog(fragment(center)).findViewById(R.id.tv_comfort).performClick();

        Activity login = AppRun.next();
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(main.isFinishing() && center.isFinishing());
        assertEquals("", SPUtils.getToken());
        AppRun.waitUntil(() -> backend.user(AppRun.SEEDED_UID).getString("token").isEmpty());
    }
}
