/*
 * Drives the app under Robolectric against the test backend from BackendRun, following a saved
 * login token from start-up to logout. Covered cases are a token accepted at the splash screen, a
 * token the backend rejects, the main screen's websocket session with a key rotation and a kick,
 * and a token that expires while in use. Each test reaches the main screen through
 * AppRun.mainScreen, or saves its own token and launches the splash. The app's work is
 * asynchronous, so results are polled with AppRun.waitUntil. Assertions read both the backend's
 * records and frames and the app's static state in SPUtils and AESCBCUtils.
 */
package com.garvobex.gosleep.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.BackendRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MainActivity;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.UI.SplashActivity;
import com.garvobex.gosleep.UI.login.LoginActivity;
import com.garvobex.gosleep.sleep_data.data.db.SleepServerDataEntity;
import com.garvobex.gosleep.utils.AESCBCUtils;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.webSocket.WsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.FutureTask;

/** A returning user: token log-in at start, the main screen's start-up and websocket session, expiry. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest extends BackendRun {

    @After
    public void tearDown() {
        // JUnit runs this after every test, whether it passed or failed, so each test in the class
        // ends the same way.
        AppRun.endProcess();
    }

    @Test
    public void theSavedTokenLogsInAtStart() throws Exception {
        Activity main = AppRun.mainScreen(backend);

        assertEquals(MainActivity.class, main.getClass());
        // Once the token log-in has finished, the seeded user's "access_01" value on the backend
        // must equal the key AESCBCUtils holds.
        assertEquals(backend.user(AppRun.SEEDED_UID).getString("access_01"), AESCBCUtils.ENCRYPT_OR_DECRYPT_KEY);
    }

    @Test
    public void aRejectedTokenGoesToLogIn() {
        // Saved before launch so the splash screen's start-up check sends this token, which the
        // backend does not accept.
        SPUtils.saveToken("0000");
        AppRun.launch(SplashActivity.class);
        // Two seconds of idle time let the splash's check and the screen change finish before the
        // next started activity is read.
        AppRun.idle(2000);

        assertEquals(LoginActivity.class.getName(), LoginTest.nextStarted().getComponent().getClassName());
    }

    @Test
    public void mainScreenStartsUpAndRunsTheWebsocketSession() throws Exception {
        Activity main = AppRun.mainScreen(backend);
        // the heartbeat counts down ten ticks of a real one-second timer: start it at its last tick
        Field sendTime = MainActivity.class.getDeclaredField("sendTime");
        // getDeclaredField together with setAccessible lets the test write the field whatever its
        // access modifier.
        sendTime.setAccessible(true);
        sendTime.setInt(main, 1);

        // mainScreen waited for the configs; the backend's sleep records are copied into Room too
        AppRun.waitUntil(() -> lastSleepRecord() == 2);
        assertEquals(5, SPUtils.getNftConing().openSmt);
        assertEquals(backend.wsUrl(), WsManager.WS_URL);
        // Exactly one frame of type 8 must have arrived, but type 7 only needs at least one, so
        // repeats of that kind do not fail the wait.
        AppRun.waitUntil(() -> backend.framesReceived(8) == 1 && backend.framesReceived(7) >= 1);

        assertTrue(backend.pushKeyRotation(AppRun.SEEDED_UID, "tok-2", "key-2", "iv-2"));
        // The new token, key and IV are applied asynchronously, so the token is polled first and
        // the key and IV are checked only after it has changed.
        AppRun.waitUntil(() -> "tok-2".equals(SPUtils.getToken()));
        assertEquals("key-2", AESCBCUtils.ENCRYPT_OR_DECRYPT_KEY);
        assertEquals("iv-2", AESCBCUtils.ENCRYPT_OR_DECRYPT_IV);

        assertTrue(backend.pushKick(AppRun.SEEDED_UID));
        assertEquals(LoginActivity.class.getName(), LoginTest.nextStarted().getComponent().getClassName());
        // The kick clears the saved token to the empty string instead of leaving the old one in
        // place.
        assertEquals("", SPUtils.getToken());
        assertEquals(main.getString(R.string.login_expired_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExpiredTokenLogsOut() throws Exception {
        Activity main = AppRun.mainScreen(backend);
        backend.expireToken(SPUtils.getToken());
        // Switching to another tab and back is how the test makes the main screen send requests
        // that carry the now expired token.
        AppRun.tap(main.findViewById(R.id.tab2));
        AppRun.tap(main.findViewById(R.id.tab1));

        AppRun.waitUntil(() -> main.getString(R.string.login_expired_toast).equals(ShadowToast.getTextOfLatestToast()));
        // Another second of idle time passes before the next started activity is read, which the
        // test expects to appear after the toast.
        AppRun.idle(1000);
        assertEquals(LoginActivity.class.getName(), LoginTest.nextStarted().getComponent().getClassName());
        assertEquals("", SPUtils.getToken());
    }

    /** db_id of the newest sleep record the app keeps (Room refuses the main thread). */
    private static long lastSleepRecord() {
        // The query runs in a FutureTask on a new thread, and get() blocks the test until it
        // returns or rethrows its failure.
        FutureTask<SleepServerDataEntity> last = new FutureTask<>(() -> MyApp.repository.getLastData());
        new Thread(last).start();
        try {
            // A null result, meaning no record yet, maps to 0 so waitUntil keeps polling; the
            // second get() returns the same finished result without querying again.
            return last.get() == null ? 0 : last.get().getDb_id();
        } catch (Exception e) {
            // Any failure, including an interrupted wait, fails the test with the cause attached.
            throw new AssertionError(e);
        }
    }
}
