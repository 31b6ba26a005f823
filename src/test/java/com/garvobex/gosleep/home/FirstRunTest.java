package com.garvobex.gosleep.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MainActivity;
import com.garvobex.gosleep.UI.SplashActivity;
import com.garvobex.gosleep.UI.home.ui.ApplySportsPermissionActivity;
import com.garvobex.gosleep.UI.login.BindCodeActivity;
import com.garvobex.gosleep.dialog.GoogleSleepTipDialog;
import com.garvobex.gosleep.dialog.IntroduceDialog;
import com.garvobex.gosleep.dialog.RankingReceiveAwardDialog;
import com.garvobex.gosleep.dialog.RegisterSendNftDialog;
import com.garvobex.gosleep.sleep_data.receiver.SleepReceiver;
import com.garvobex.gosleep.utils.AESCBCUtils;
import com.garvobex.gosleep.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** Job 1: the main screen's first run after registering, and a later start, here without Google Play services. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest extends HomeRun {

    /** The next test's log-in as the seeded user must not start with the new user's keys. */
    @After
    public void forgetKeys() {
        AESCBCUtils.ENCRYPT_OR_DECRYPT_KEY = "";
        AESCBCUtils.ENCRYPT_OR_DECRYPT_IV = "";
    }

    @Test
    public void newUserGetsIntroPermissionScreenSubscriptionAndGiftNft() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a fresh install: no keys left from another test's log-in in this JVM
        AESCBCUtils.ENCRYPT_OR_DECRYPT_KEY = "";
        AESCBCUtils.ENCRYPT_OR_DECRYPT_IV = "";
        backend();
        AppRun.launch(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Activity login = AppRun.next();
        ((EditText) login.findViewById(R.id.input_account_name)).setText("newcomer@example.com");
        ((EditText) login.findViewById(R.id.input_account_pwd)).setText("135790");
        tap(login.findViewById(R.id.btn_login));
        Activity[] next = new Activity[1];
        AppRun.waitUntil(() -> (next[0] = AppRun.next()) != null);
        assertEquals(BindCodeActivity.class, next[0].getClass());
        tap(next[0].findViewById(R.id.tv_skip));
        main = (MainActivity) AppRun.next();

        // the intro: two taps
        View intro = view(dialog(IntroduceDialog.class));
        tap(intro.findViewById(R.id.cl_group));
        assertEquals(View.VISIBLE, intro.findViewById(R.id.iv_step_2).getVisibility());
        tap(intro.findViewById(R.id.cl_group));
        assertTrue(SPUtils.isFirst());

        // the activity-recognition screen; the person allows all three permissions
        Activity permission = AppRun.next();
        assertEquals(ApplySportsPermissionActivity.class, permission.getClass());
        tap(permission.findViewById(R.id.btn_agree));
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACTIVITY_RECOGNITION, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(request.requestedPermissions);
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(permission.isFinishing());
        shadowOf(main).receiveResult(permission.getIntent(), Activity.RESULT_OK, null);

        // subscribed to the sleep API with the receiver's PendingIntent
        assertNotNull(PendingIntent.getBroadcast(app, 0, new Intent(app, SleepReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE));
        // the registration gift
        View gift = view(dialog(RegisterSendNftDialog.class));
        assertEquals("#002102", text(gift, R.id.nft_id));
        tap(gift.findViewById(R.id.iv_close));
        // Play services are missing here: the app says sleep is not detected
        View tip = view(dialog(GoogleSleepTipDialog.class));
        assertEquals("Sleep Detection Unavailable", text(tip, R.id.tv_title));
    }

    @Test
    public void laterStartShowsLastSeasonsRewardsAndTheMissingPlayServicesTipOnce() throws Exception {
        home();
        dialog(RankingReceiveAwardDialog.class);
        assertEquals(1, count(GoogleSleepTipDialog.class));
    }
}
