/*
 * Plays a new account from the splash screen through email-code login, the bind-code skip, the
 * two-step intro, the activity-recognition permission screen and the registration gift. Along the
 * way it checks that the sleep receiver's PendingIntent exists and that the backend recorded the
 * gift NFT. A second test starts an already seeded user and sees the ranking reward dialog, then
 * the sleep-detection tip. Both tests meet GoogleSleepTipDialog, because this environment has no
 * Google Play services.
 */
package com.garvobex.gosleep.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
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
import com.garvobex.gosleep.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;


/** Job 1: the main screen's first run after registering, and a later start, here without Google Play services. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest extends HomeRun {

    @Test
    public void newUserGetsIntroPermissionScreenSubscriptionAndGiftNft() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.launch(SplashActivity.class);
        // Lets 2000 ms pass so the splash screen has started the login screen before AppRun.next
        // fetches it.
        AppRun.idle(2000);
        // a new account, by the emailed code
        Activity login = AppRun.next();
        ((EditText) login.findViewById(R.id.input_account_name)).setText("first@example.com");
        AppRun.tap(login.findViewById(R.id.tv_send_code));
        // The backend produces the code after the send request, so the test waits for it and then
        // types that same code in.
        AppRun.waitUntil(() -> backend.emailCode("first@example.com") != null);
        ((EditText) login.findViewById(R.id.input_account_pwd)).setText(backend.emailCode("first@example.com"));
        AppRun.tap(login.findViewById(R.id.btn_login), 1500);
        // A one-slot array lets the lambda store the activity it finds, because a lambda can
        // capture only effectively final locals.
        Activity[] next = new Activity[1];
        AppRun.waitUntil(() -> (next[0] = AppRun.next()) != null);
        assertEquals(BindCodeActivity.class, next[0].getClass());
        // Skipping the bind code leads to MainActivity, which is kept in the inherited main field
        // for the dialog lookups below.
        AppRun.tap(next[0].findViewById(R.id.tv_skip));
        main = (MainActivity) AppRun.next();

        // the intro: two taps
        View intro = AppRun.dialog(main, IntroduceDialog.class).requireView();
        AppRun.tap(intro.findViewById(R.id.cl_group));
        assertEquals(View.VISIBLE, intro.findViewById(R.id.iv_step_2).getVisibility());
        AppRun.tap(intro.findViewById(R.id.cl_group));
        assertTrue(SPUtils.isFirst());

        // the activity-recognition screen; the person allows all three permissions
        Activity permission = AppRun.next();
        assertEquals(ApplySportsPermissionActivity.class, permission.getClass());
        AppRun.tap(permission.findViewById(R.id.btn_agree));
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACTIVITY_RECOGNITION, request.requestedPermissions[0]);
        // Both the grant and the callback are needed: the shadow application records the
        // permissions as held, while onRequestPermissionsResult runs the screen's own handling,
        // which finishes it.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(permission.isFinishing());
        // Hands MainActivity a RESULT_OK for the permission screen's intent, as if that screen had
        // returned, so main continues past the permission step.
        shadowOf(main).receiveResult(permission.getIntent(), Activity.RESULT_OK, null);

        // subscribed to the sleep API with the receiver's PendingIntent
        assertNotNull(PendingIntent.getBroadcast(app, 0, new Intent(app, SleepReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE));
        // the registration gift
        View gift = AppRun.dialog(main, RegisterSendNftDialog.class).requireView();
        int uid = backend.userBy("email", "first@example.com").getIntValue("uid");
        JSONObject nft = null;
        // Keeps the last NFT in the list that the new user owns.
        for (Object o : backend.list("nfts")) {
            if (((JSONObject) o).getIntValue("uid") == uid) nft = (JSONObject) o;
        }
        assertEquals(106, nft.getIntValue("source"));
        // The id is zero-padded to six digits, so token 2101 would read #002101.
        assertEquals(String.format("#%06d", nft.getIntValue("token_id")), AppRun.text(gift, R.id.nft_id));
        AppRun.tap(gift.findViewById(R.id.iv_close));
        // Play services are missing here: the app says sleep is not detected
        View tip = AppRun.dialog(main, GoogleSleepTipDialog.class).requireView();
        assertEquals("Sleep Detection Unavailable", AppRun.text(tip, R.id.tv_title));
    }

    @Test
    public void laterStartShowsLastSeasonsRewardsAndTheMissingPlayServicesTipOnce() throws Exception {
        home();
        // Awaits the ranking reward dialog before looking for the tip.
        AppRun.dialog(main, RankingReceiveAwardDialog.class);
        View tip = AppRun.dialog(main, GoogleSleepTipDialog.class).requireView();
        AppRun.tap(tip.findViewById(R.id.btn_i_know));
        assertFalse(AppRun.showing(main, GoogleSleepTipDialog.class));
    }
}
