package com.garvobex.gosleep;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garvobex.gosleep.UI.SplashActivity;
import com.garvobex.gosleep.utils.AESCBCUtils;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.webSocket.WsManager;
import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

/**
 * Does the host's part for the start command and the tests: the backend stand-in, activity
 * launches that Android would do, waiting for the app's threads, and reading the screen.
 */
public final class AppRun {

    /** The user that backend-data.json seeds (sleeper@example.com). */
    public static final int SEEDED_UID = 1001;

    private AppRun() {
    }

    /**
     * Creates the manifest's content providers, as Android does at start (Robolectric leaves them
     * out), then starts the backend stand-in and points OkGo's client at it (the path stays as is).
     */
    public static BackendStandIn start() throws Exception {
        endProcess();
        // Bugly's crash handler (MyApp) ends the process on an uncaught exception in any thread, and the
        // process here is the test JVM: the JVM's own default, which prints the stack trace, stands in for it.
        Thread.setDefaultUncaughtExceptionHandler(null);
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            // the manifest's own info (a FileProvider checks grantUriPermissions on it)
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        BackendStandIn backend = new BackendStandIn();
        backend.start();
        OkGo.getInstance().setOkHttpClient(backend.redirect(OkGo.getInstance().getOkHttpClient()));
        return backend;
    }

    /**
     * Starts as a returning user: the seeded user's token is saved, as an earlier log-in leaves it,
     * and the launcher logs in with it (token_login) and opens MainActivity, which is returned.
     */
    public static Activity mainScreen(BackendStandIn backend) throws Exception {
        SPUtils.saveToken(backend.user(SEEDED_UID).getString("token"));
        SPUtils.saveUserId(SEEDED_UID);
        launch(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Activity[] main = new Activity[1];
        waitUntil(() -> (main[0] = next()) != null);
        return main[0];
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Launches the activity that was started last, as Android would; null if none was. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, its clock going on with the wait, and lets the app's own threads work, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen: the activity, its visible fragments and the texts that show. */
    public static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder("activity: ").append(activity.getClass().getName()).append('\n');
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    sb.append("fragment: ").append(f.getClass().getName()).append('\n');
                }
            }
        }
        texts(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void texts(View view, StringBuilder sb) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                sb.append("text: ").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), sb);
            }
        }
    }

    /** Draws the activity's window into target/NAME.png. */
    public static File savePng(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * What the end of the app's process does to its static state, for the next test in this JVM:
     * the AES key/iv and the websocket address are back to their start values ("").
     */
    public static void endProcess() {
        AESCBCUtils.ENCRYPT_OR_DECRYPT_KEY = "";
        AESCBCUtils.ENCRYPT_OR_DECRYPT_IV = "";
        WsManager.WS_URL = "";
    }
}
