/*
 * Each test first registers a new account with an emailed code on the log-in screen, which leads
 * to BindCodeActivity, and keeps the backend's record of that user. Binding an existing inviter's
 * code starts MainActivity with isRegister set to 1 and stores the code on the user. An unknown
 * code shows the server's message and leaves the button usable. Skip starts MainActivity with no
 * inviter.
 */
package com.garvobex.gosleep.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.BackendRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MainActivity;
import com.garvobex.gosleep.UI.login.BindCodeActivity;
import com.garvobex.gosleep.UI.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** After registering: bind the inviter's code, or skip. */
@RunWith(RobolectricTestRunner.class)
public class BindCodeTest extends BackendRun {

    private BindCodeActivity bind;
    private JSONObject user;

    @Before
    public void setUp() throws Exception {
        LoginActivity login = LoginTest.openLogin();
        LoginTest.type(login, R.id.input_account_name, "new@example.com");
        AppRun.tap(login.findViewById(R.id.tv_send_code));
        AppRun.waitUntil(() -> backend.emailCode("new@example.com") != null);
        LoginTest.type(login, R.id.input_account_pwd, backend.emailCode("new@example.com"));
        AppRun.tap(login.findViewById(R.id.btn_login));
        // next can return null until the activity has started, so the loop waits for the log-in
        // reply that leads to BindCodeActivity.
        AppRun.waitUntil(() -> (bind = (BindCodeActivity) AppRun.next()) != null);
        user = backend.userBy("email", "new@example.com");
    }

    @After
    public void tearDown() {
        // Ends the app's process after each test, as setUp launches the app anew.
        AppRun.endProcess();
    }

    @Test
    public void bindingTheInvitersCodeOpensMain() {
        Button confirm = bind.findViewById(R.id.btn_confirm);
        // Confirm stays disabled while the code field is empty and turns on once text is typed.
        assertFalse(confirm.isEnabled());
        LoginTest.type(bind, R.id.input_code, "GS1001");
        assertTrue(confirm.isEnabled());
        AppRun.tap(confirm);

        Intent main = LoginTest.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("isRegister", 0));
        // GS1001 is the invitation code the share poster shows for the seeded user.
        assertEquals("GS1001", user.getString("inviter_code"));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void aCodeNobodyHasIsRefusedAndCanBeRetried() {
        Button confirm = bind.findViewById(R.id.btn_confirm);
        LoginTest.type(bind, R.id.input_code, "NOBODY");
        AppRun.tap(confirm);
        // refused with the server's message, and the button works again
        AppRun.waitUntil(() -> "invalid invitation code".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(confirm.isEnabled());
        // No activity was started, so the user stays on BindCodeActivity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // inviter_code keeps the empty string it holds before any binding.
        assertEquals("", user.getString("inviter_code"));
    }

    @Test
    public void skipOpensMainWithoutAnInviter() {
        AppRun.tap(bind.findViewById(R.id.tv_skip));

        assertEquals(MainActivity.class.getName(), LoginTest.nextStarted().getComponent().getClassName());
        assertEquals("", user.getString("inviter_code"));
    }
}
