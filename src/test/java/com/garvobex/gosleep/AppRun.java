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
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvobex.gosleep.UI.SplashActivity;
import com.garvobex.gosleep.dialog.BDVH;
import com.garvobex.gosleep.dialog.BaseDialog;
import com.garvobex.gosleep.utils.AESCBCUtils;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.webSocket.WsManager;
import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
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
     * and the launcher logs in with it (token_login) and opens MainActivity, which is returned once its
     * start-up requests have answered: the user, the coin and NFT configs, the quality lists and hit tips are kept.
     */
    public static Activity mainScreen(BackendStandIn backend) throws Exception {
        SPUtils.saveToken(backend.user(SEEDED_UID).getString("token"));
        SPUtils.saveUserId(SEEDED_UID);
        launch(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Activity[] main = new Activity[1];
        waitUntil(() -> (main[0] = next()) != null);
        waitUntil(() -> SPUtils.getUser() != null && !SPUtils.getCoinConfig().isEmpty() && SPUtils.getNftConing() != null
                && SPUtils.getMarketConing() != null && SPUtils.getSingleMarketConing() != null
                && SPUtils.getRankConfigBean() != null && !SPUtils.getQualityList().isEmpty());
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

    /** Lets the main looper's time pass (the app's posted delays and animations). */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static long lastTap;

    /** A tap as a person makes it: on a view in reach, 600 ms of wall clock after the last tap (the app's repeat-tap guards). */
    public static void tap(View view) {
        tap(view, 600);
    }

    /**
     * Taps the view at least gapMillis after the previous tap: the app's repeat-tap guards and list
     * debounces read the wall clock, which the looper's idling does not move, so the gap is real time.
     */
    public static void tap(View view, long gapMillis) {
        reach(view);
        long wait = lastTap + gapMillis - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle(100);
        view.performClick();
        lastTap = System.currentTimeMillis();
        idle(10);
    }

    /**
     * Scrolls the view into the window where a scrolling parent can, as a person scrolls, and fails
     * unless it shows, has a size and its centre lies inside the window.
     */
    public static View reach(View view) {
        idle(10);
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " does not show");
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle(10);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect seen = new Rect();
        View root = view.getRootView();
        int width = Math.min(root.getWidth(), view.getResources().getDisplayMetrics().widthPixels);
        int height = Math.min(root.getHeight(), view.getResources().getDisplayMetrics().heightPixels);
        if (!view.getGlobalVisibleRect(seen) || !seen.intersect(0, 0, width, height)
                || !seen.contains(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2)) {
            throw new AssertionError(name + " lies outside the window");
        }
        return view;
    }

    /**
     * Draws the window's frames for a second, as the screen does: a ViewPager scrolls to the tapped
     * page only while it is drawn (computeScroll), and Robolectric draws no frames itself.
     */
    public static void frames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) {
            idle(20);
            root.draw(canvas);
        }
    }

    /** The list's row at adapter position, once the list has it, scrolled to as a person scrolls (tap then reaches it). */
    public static View row(RecyclerView list, int position) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        idle(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " does not show");
        }
        return holder.itemView;
    }

    /** Taps the first shown view under root whose text is text (tab titles, list rows), or its tappable parent. */
    public static void tapText(View root, String text) {
        View view = textView(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The shown TextView under root with this text, or null. */
    public static TextView textView(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first added fragment of this class in the activity, nested ones included. */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> cls) {
        T found = fragment(((FragmentActivity) activity).getSupportFragmentManager(), cls);
        if (found == null) {
            throw new AssertionError("no " + cls.getSimpleName());
        }
        return found;
    }

    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.isAdded()) {
                return cls.cast(f);
            }
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), cls) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The dialog whose content is of this class that the app opened last, waiting for it to show. */
    public static BaseDialog dialog(Activity activity, Class<? extends BDVH> cls) {
        BaseDialog[] found = new BaseDialog[1];
        waitUntil(() -> (found[0] = lastDialog(((FragmentActivity) activity).getSupportFragmentManager(), cls)) != null);
        return found[0];
    }

    /** Whether a dialog with content of this class shows. */
    public static boolean showing(Activity activity, Class<? extends BDVH> cls) {
        return lastDialog(((FragmentActivity) activity).getSupportFragmentManager(), cls) != null;
    }

    private static BaseDialog lastDialog(FragmentManager fm, Class<? extends BDVH> cls) {
        BaseDialog last = null;
        for (Fragment f : fm.getFragments()) {
            if (f instanceof BaseDialog && f.isAdded() && !f.isRemoving() && f.getView() != null && cls.isInstance(holder((BaseDialog) f))) {
                last = (BaseDialog) f;
            }
            BaseDialog inner = f.isAdded() ? lastDialog(f.getChildFragmentManager(), cls) : null;
            if (inner != null) {
                last = inner;
            }
        }
        return last;
    }

    /** The content (BDVH) that the dialog shows. */
    public static BDVH holder(BaseDialog dialog) {
        return (BDVH) field(dialog, "holder");
    }

    /** A field of the app's object that no getter hands out, looked up through its superclasses. */
    public static Object field(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // look further up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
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
        return savePng(activity.getWindow().getDecorView(), name);
    }

    /** Draws a window's root view (a dialog's: getDialog().getWindow().getDecorView()) into target/NAME.png. */
    public static File savePng(View root, String name) throws IOException {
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
