package com.garvobex.gosleep.assets;

import static com.garvobex.gosleep.AppRun.tap;
import static com.garvobex.gosleep.AppRun.text;
import static com.garvobex.gosleep.assets.Screens.open;
import static com.garvobex.gosleep.AppRun.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.BackendRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.login.LoginActivity;
import com.garvobex.gosleep.UI.my.MeFragment;
import com.garvobex.gosleep.dialog.HeadSelectDialog;
import com.garvobex.gosleep.dialog.LogoutDialog;
import com.garvobex.gosleep.dialog.SixSelectDialog;
import com.garvobex.gosleep.dialog.UpdateNickNameDialog;
import com.garvobex.gosleep.sleep_data.receiver.SleepReceiver;
import com.garvobex.gosleep.utils.SPUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.SleepSegmentEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My profile: viewing it, avatar, nickname, gender, login password, logging out and the hidden sleep-data screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends BackendRun {

    /**
     * Set by openMe so that a test can later check whether the home screen was finished.
     */
    private Activity main;

    /** The profile screen, opened from the head on the home screen after the seeded user's start. */
    private Activity openMe() throws Exception {
        main = AppRun.mainScreen(backend);
        // open waits until the new screen's title view exists, so the returned screen's fragment
        // is laid out.
        return open(main, R.id.iv_head);
    }

    private Activity openPersonalCenter() throws Exception {
        return open(openMe(), R.id.my_set);
    }

    @Test
    public void profileShowsAndCopiesTheUid() throws Exception {
        Activity me = openMe();
        AppRun.fragment(me, MeFragment.class);
        View v = me.findViewById(android.R.id.content);
        assertEquals("Sleeper", text(v, R.id.me_nickname));
        assertEquals("1001", text(v, R.id.tv_uid));
        assertEquals("sleeper@example.com", text(v, R.id.me_user_account));
        assertEquals("GS1001", text(v, R.id.tv_invitation_code));
        assertEquals("14 h", text(v, R.id.total_sleep));

        // Tapping the uid copies it to the system clipboard and confirms with a toast.
        tap(me.findViewById(R.id.tv_uid));
        ClipboardManager clip = (ClipboardManager) me.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(me.getString(R.string.copy_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changeAvatarToAPresetHead() throws Exception {
        Activity me = openMe();
        tap(me.findViewById(R.id.me_user_icon));
        View heads = AppRun.dialog(me, HeadSelectDialog.class).getView();
        // Row 4, the fifth preset head, is saved as avatar "5".
        tap(row(heads.findViewById(R.id.head_list), 4));
        tap(heads.findViewById(R.id.btn_confirm));
        AppRun.waitUntil(() -> "5".equals(SPUtils.getUser().getAvatar()));

        assertEquals("5", backend.user(AppRun.SEEDED_UID).getString("avatar"));
    }

    /** A user who has no avatar yet ("") opens the preset heads to pick one. */
    @Test
    public void noAvatarYetOpensTheHeads() throws Exception {
        backend.user(AppRun.SEEDED_UID).put("avatar", "");
        Activity me = openMe();
        tap(me.findViewById(R.id.me_user_icon));
        // The test holds only if the head dialog shows for the empty avatar.
        AppRun.dialog(me, HeadSelectDialog.class);
    }

    /** An avatar that is an image address has no preset marked: confirming with no pick changes nothing. */
    @Test
    public void confirmingNoPickKeepsAnImageAvatar() throws Exception {
        String image = "file:///avatars/sleeper.png";
        backend.user(AppRun.SEEDED_UID).put("avatar", image);
        Activity me = openMe();
        tap(me.findViewById(R.id.me_user_icon));
        View heads = AppRun.dialog(me, HeadSelectDialog.class).getView();
        tap(heads.findViewById(R.id.btn_confirm));
        AppRun.idle(500);

        assertFalse(AppRun.showing(me, HeadSelectDialog.class));
        assertEquals(image, SPUtils.getUser().getAvatar());
        assertEquals(image, backend.user(AppRun.SEEDED_UID).getString("avatar"));
    }

    /** An empty name is refused with the app's toast; the new name is then saved and shown. */
    @Test
    public void changeNickname() throws Exception {
        Activity me = openMe();
        Activity center = open(me, R.id.my_set);
        tap(center.findViewById(R.id.my_name));
        View edit = AppRun.dialog(center, UpdateNickNameDialog.class).getView();
        TextView name = edit.findViewById(R.id.user_name);
        assertEquals("Sleeper", name.getText().toString());
        name.setText("");
        tap(edit.findViewById(R.id.btn_save));
        // The empty name is refused with the input hint as a toast, and the dialog stays open for
        // the second try.
        assertEquals(center.getString(R.string.input_user_name_hint), ShadowToast.getTextOfLatestToast());

        name.setText("Dreamer");
        tap(edit.findViewById(R.id.btn_save));
        View c = center.findViewById(android.R.id.content);
        AppRun.waitUntil(() -> "Dreamer".equals(text(c, R.id.tv_name)));
        // After a valid save the dialog closes and the center's name row shows the new name.
        assertFalse(AppRun.showing(center, UpdateNickNameDialog.class));
        assertEquals("Dreamer", backend.user(AppRun.SEEDED_UID).getString("nick"));
        // Finishing the center brings back Me, whose nickname already shows the change.
        center.finish();
        assertEquals("Dreamer", text(me.findViewById(android.R.id.content), R.id.me_nickname));
    }

    @Test
    public void changeGender() throws Exception {
        Activity center = openPersonalCenter();
        View c = center.findViewById(android.R.id.content);
        // The seeded user's gender reads as secret until one is picked.
        assertEquals(center.getString(R.string.secret), text(c, R.id.tv_six));
        tap(center.findViewById(R.id.my_gender));
        View genders = AppRun.dialog(center, SixSelectDialog.class).getView();
        tap(genders.findViewById(R.id.six_female));
        tap(genders.findViewById(R.id.btn_confirm));
        AppRun.waitUntil(() -> center.getString(R.string.girl).equals(text(c, R.id.tv_six)));

        // The backend stores female as gender 2.
        assertEquals(2, backend.user(AppRun.SEEDED_UID).getIntValue("gender"));
    }

    @Test
    public void changeLoginPasswordWithAnEmailCode() throws Exception {
        Activity update = open(openPersonalCenter(), R.id.my_password);
        View u = update.findViewById(android.R.id.content);
        String email = "sleeper@example.com";
        assertEquals(email, text(u, R.id.email));
        tap(update.findViewById(R.id.tv_auth_code));
        AppRun.waitUntil(() -> backend.emailCode(email) != null);

        ((TextView) update.findViewById(R.id.reg_auth_code)).setText(backend.emailCode(email));
        ((TextView) update.findViewById(R.id.new_login_pwd)).setText("Dream1234!");
        assertTrue(update.findViewById(R.id.btn_confirm).isEnabled());
        tap(update.findViewById(R.id.btn_confirm));
        // The update screen finishes once the backend accepts the code and the new password.
        AppRun.waitUntil(update::isFinishing);

        assertEquals("Dream1234!", backend.user(AppRun.SEEDED_UID).getString("password"));
    }

    @Test
    public void logOutReturnsToLogin() throws Exception {
        Activity center = openPersonalCenter();
        tap(center.findViewById(R.id.btn_logout));
        // tv_comfort is the dialog's confirm button.
        tap(AppRun.dialog(center, LogoutDialog.class).getView().findViewById(R.id.tv_comfort));

        Activity login = AppRun.next();
        assertEquals(LoginActivity.class, login.getClass());
        // Logging out finishes both the home screen and the center and opens the log-in screen.
        assertTrue(main.isFinishing() && center.isFinishing());
        assertEquals("", SPUtils.getToken());
        AppRun.waitUntil(() -> backend.user(AppRun.SEEDED_UID).getString("token").isEmpty());
    }

    /** Five taps on the profile's hidden spot open the sleep-data screen, which lists what the sleep API delivered. */
    @Test
    public void hiddenSleepDataScreenShowsTheSleepApisEvents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the app starts so that the app subscribes to the sleep
        // API. With FLAG_NO_CREATE, the lookup below returns only an existing PendingIntent and
        // gives null if the app made none.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        Activity me = openMe();
        // Play services' part: the night's segment goes into the intent of the app's subscription
        PendingIntent subscription = PendingIntent.getBroadcast(app, 0, new Intent(app, SleepReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        // The end is cut to a whole minute, so 08:15:42.5 becomes 08:15:00.0. The segment starts 7
        // hours, 25200000 ms, before that end.
        long end = System.currentTimeMillis() / 60000 * 60000;
        long start = end - 7 * 3600 * 1000L;
        ArrayList<byte[]> segments = new ArrayList<>();
        segments.add(SafeParcelableSerializer.serializeToBytes(new SleepSegmentEvent(start, end, SleepSegmentEvent.STATUS_SUCCESSFUL, 0, 0)));
        // The extra carries the list of serialized segments under the key the sleep API's event
        // extraction reads, so the receiver gets one segment.
        subscription.send(app, 0, new Intent().putExtra("com.google.android.location.internal.EXTRA_SLEEP_SEGMENT_RESULT", segments));

        for (int i = 0; i < 4; i++) {
            tap(me.findViewById(R.id.id_view));
        }
        // Four taps on the hidden spot open nothing, and only the fifth opens the screen.
        assertNull(AppRun.next());
        tap(me.findViewById(R.id.id_view));
        Activity data = AppRun.next();
        assertEquals(com.garvobex.gosleep.sleep_data.MainActivity.class, data.getClass());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Each segment is listed as its start and end in the default locale, then its status,
        // which is 0 for STATUS_SUCCESSFUL.
        String night = format.format(new Date(start)) + " - " + format.format(new Date(end)) + "  status 0";
        AppRun.waitUntil(() -> AppRun.describe(data).contains(night));
        assertTrue(AppRun.describe(data).contains("Sleep segments (1)"));
    }
}
