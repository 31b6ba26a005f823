/*
 * Drives LoginActivity against the backend. openLogin reaches the screen through SplashActivity
 * and type fills its fields. Each route ends by checking the activity started next and, through
 * assertSession, that the app kept the session the backend handed out. New accounts, by email code
 * or by a Google or Facebook identity the backend has not seen, go on to BindCodeActivity; the
 * seeded account by password goes to MainActivity. The tests skip Google's and Facebook's own
 * screens by answering the activity results they would return.
 */
package com.garvobex.gosleep.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.internal.ProfileInformationCache;
import com.facebook.login.LoginClient;
import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.BackendRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MainActivity;
import com.garvobex.gosleep.UI.SplashActivity;
import com.garvobex.gosleep.UI.login.BindCodeActivity;
import com.garvobex.gosleep.UI.login.LoginActivity;
import com.garvobex.gosleep.utils.AESCBCUtils;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.webSocket.WsManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;

/** The log-in screen: email code, email + code / password, Google and Facebook. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends BackendRun {

    @After
    public void tearDown() {
        AppRun.endProcess();
    }

    @Test
    public void emailCodeIsSentAndTheButtonCountsDown() {
        LoginActivity login = openLogin();
        TextView sendCode = login.findViewById(R.id.tv_send_code);

        AppRun.tap(sendCode);
        // With the account field empty, tapping send shows the invalid-email hint as a toast.
        assertEquals(login.getString(R.string.mail_input_errhint1), ShadowToast.getTextOfLatestToast());

        type(login, R.id.input_account_name, "new@example.com");
        AppRun.tap(sendCode);
        // Once the send succeeds, the label turns into a countdown ending in " s" and the button
        // stops taking clicks.
        AppRun.waitUntil(() -> sendCode.getText().toString().endsWith(" s"));

        // The backend keeps the code it mailed, which is six characters long.
        assertEquals(6, backend.emailCode("new@example.com").length());
        assertFalse(sendCode.isClickable());
    }

    @Test
    public void newAccountByCodeGoesToBindCodeAndPasswordLoginOpensMain() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.input_account_name, "new@example.com");
        AppRun.tap(login.findViewById(R.id.tv_send_code));
        AppRun.waitUntil(() -> backend.emailCode("new@example.com") != null);
        type(login, R.id.input_account_pwd, backend.emailCode("new@example.com"));
        AppRun.tap(login.findViewById(R.id.btn_login));

        // A code log-in for an unknown address creates the user, sets is_register to 1 and leads
        // to BindCodeActivity.
        assertEquals(BindCodeActivity.class.getName(), nextStarted().getComponent().getClassName());
        JSONObject user = backend.userBy("email", "new@example.com");
        assertEquals(1, user.getIntValue("is_register"));
        assertSession(user);

        login = AppRun.launch(LoginActivity.class);
        // tv_account_login switches the screen to password log-in, so input_account_pwd now takes
        // the password.
        AppRun.tap(login.findViewById(R.id.tv_account_login));
        type(login, R.id.input_account_name, "sleeper@example.com");
        type(login, R.id.input_account_pwd, "sleep1234");
        // isRepeatClick reads the wall clock: a second tap within 1.5 s is refused
        AppRun.tap(login.findViewById(R.id.btn_login), 1500);

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The seeded account is not new, so it goes straight to MainActivity.
        assertSession(backend.user(AppRun.SEEDED_UID));
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        LoginActivity login = openLogin();
        type(login, R.id.input_account_name, "sleeper@example.com");
        // No code was requested for this address in this test, so the backend refuses this one and
        // its message is toasted.
        type(login, R.id.input_account_pwd, "135790");
        AppRun.tap(login.findViewById(R.id.btn_login));

        AppRun.waitUntil(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // No token was stored, so SPUtils still returns the empty string.
        assertEquals("", SPUtils.getToken());
    }

    /** Google's part: its sign-in screen returns a signed-in account whose ID token names the Google user. */
    @Test
    public void googleSignInLogsIn() throws Exception {
        LoginActivity login = openLogin();
        AppRun.tap(login.findViewById(R.id.google_login));
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // 6688 is the request code LoginActivity starts the sign-in screen with.
        assertEquals(6688, signIn.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // that is Google's screen

        // Builds three dot-joined parts, the middle one the URL-safe base64 of the JSON naming sub
        // g-4711 and an email; the outer two parts are fixed strings.
        String idToken = "eyJhbGciOiJSUzI1NiJ9." + Base64.encodeToString(
                "{\"sub\":\"g-4711\",\"email\":\"g@example.com\"}".getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".c2ln";
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g-4711\",\"tokenId\":\"" + idToken
                + "\",\"email\":\"g@example.com\",\"expirationTime\":\"4102444800\",\"obfuscatedIdentifier\":\"g-4711\","
                + "\"grantedScopes\":[\"email\",\"openid\"]}");
        // Hands the account back under the extra googleSignInAccount with RESULT_OK, as the
        // sign-in screen would answer the request.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));

        assertEquals(BindCodeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertSession(backend.userBy("google_id", "g-4711"));
    }

    /**
     * Facebook's part: its log-in activity returns a token for the request LoginManager sent it,
     * and the Graph API's profile of that token is already known (no request leaves the machine).
     */
    @Test
    public void facebookLogInLogsIn() throws Exception {
        LoginActivity login = openLogin();
        AppRun.tap(login.findViewById(R.id.facebook_login));
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // that is Facebook's screen
        // The request LoginManager sent sits in a bundle in the started intent, and its
        // application id goes into the token.
        LoginClient.Request request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");

        // A token for user fb-777 with three permissions, valid for one hour from now.
        AccessToken token = new AccessToken("fb-token-1", request.getApplicationId(), "fb-777",
                Arrays.asList("public_profile", "user_friends", "email"), null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3600000), new Date(), null);
        // Caching the profile for fb-token-1 lets the SDK read it without a Graph request.
        ProfileInformationCache.putProfileInformation("fb-token-1", new org.json.JSONObject().put("id", "fb-777").put("name", "Fb User"));
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)));

        assertEquals(BindCodeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertSession(backend.userBy("facebook_openid", "fb-777"));
    }

    static LoginActivity openLogin() {
        AppRun.launch(SplashActivity.class);
        // Idles 2 s for the splash screen to hand over to LoginActivity, which next then returns.
        AppRun.idle(2000);
        return (LoginActivity) AppRun.next();
    }

    /**
     * Sets the field's text directly, with no key events.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The activity the app starts next (waits for the request that leads to it). */
    static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // Each call takes one started intent off the application's queue, so earlier starts must
        // be drained first, as the Google and Facebook tests do with their sign-in screens.
        AppRun.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The log-in reply's token, uid, keys, gold ratio and websocket address are what the app keeps. */
    private void assertSession(JSONObject user) {
        // Each value is compared with the backend's user record: token and uid in SPUtils,
        // access_01 and access_02 as the AES key and IV, gold_ratio in app_config, where -1 marks
        // a missing value, and the websocket URL.
        assertEquals(user.getString("token"), SPUtils.getToken());
        assertEquals(user.getIntValue("uid"), SPUtils.getUserId());
        assertEquals(user.getString("access_01"), AESCBCUtils.ENCRYPT_OR_DECRYPT_KEY);
        assertEquals(user.getString("access_02"), AESCBCUtils.ENCRYPT_OR_DECRYPT_IV);
        assertEquals(user.getIntValue("gold_ratio"), RuntimeEnvironment.getApplication()
                .getSharedPreferences("app_config", Context.MODE_PRIVATE).getInt("GOLD_RATIO", -1));
        assertEquals(backend.wsUrl(), WsManager.WS_URL);
    }
}
