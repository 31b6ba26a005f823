package com.garvobex.gosleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garvobex.gosleep.UI.SplashActivity;
import com.garvobex.gosleep.UI.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import backend.BackendStandIn;

/**
 * The start command (see README): creates the Application the manifest names, launches the
 * launcher activity, follows it to the screen it reaches, prints that screen and saves it as
 * target/start.png. On a fresh install that is the log-in screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    private BackendStandIn backend;

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void freshInstallStartsAtLogin() throws Exception {
        backend = AppRun.start();
        AppRun.launch(SplashActivity.class);
        AppRun.idle(2000);
        Activity screen = AppRun.next();

        assertNotNull(screen);
        assertEquals(LoginActivity.class, screen.getClass());
        assertTrue(screen.findViewById(R.id.input_account_name).isShown());
        System.out.println(AppRun.describe(screen));
        File png = AppRun.savePng(screen, "start");
        System.out.println("screen saved: " + png);
    }
}
