package com.garvobex.gosleep.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.UI.MainActivity;
import com.garvobex.gosleep.UI.home.HomeFragment;
import com.garvobex.gosleep.dialog.BDVH;
import com.garvobex.gosleep.dialog.BaseDialog;
import com.garvobex.gosleep.utils.SPUtils;

import org.junit.After;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

/** The Home tab's tests: the seeded user on the main screen, its dialogs and the backend's state. */
abstract class HomeRun {

    BackendStandIn backend;
    MainActivity main;

    @After
    public void tearDown() throws Exception {
        if (backend != null) backend.shutdown();
    }

    /** The backend with the seeded state, not started yet; tests change the state before the app starts. */
    BackendStandIn backend() throws Exception {
        if (backend == null) backend = AppRun.start();
        return backend;
    }

    /** The seeded user's main screen, past the first-run intro (FirstRunTest covers that), once the Home tab has loaded. */
    HomeFragment home() throws Exception {
        if (main == null) {
            backend();
            SPUtils.setFirst(true);
            main = (MainActivity) AppRun.mainScreen(backend);
            AppRun.waitUntil(() -> home(main) != null && text(home(main).getView(), com.garvobex.gosleep.R.id.tv_coin_n).length() > 0
                    && !text(home(main).getView(), com.garvobex.gosleep.R.id.btn_text).equals("Text"));
        }
        return home(main);
    }

    static HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment && f.getView() != null) return (HomeFragment) f;
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static long lastTap;

    /** A tap, at least 600 ms after the last one: the app's repeat-click guards read the wall clock. */
    static void tap(View view) throws InterruptedException {
        Thread.sleep(Math.max(0, lastTap + 600 - System.currentTimeMillis()));
        view.performClick();
        lastTap = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The open dialog whose content is of this class, waiting for it to show. */
    <T extends BDVH> T dialog(Class<T> cls) {
        Object[] found = new Object[1];
        AppRun.waitUntil(() -> (found[0] = find(main.getSupportFragmentManager(), cls)) != null);
        return cls.cast(holder((BaseDialog) found[0]));
    }

    /** Whether a dialog with content of this class is open. */
    boolean showing(Class<? extends BDVH> cls) {
        return find(main.getSupportFragmentManager(), cls) != null;
    }

    /** How many dialogs with content of this class are open. */
    int count(Class<? extends BDVH> cls) {
        List<BaseDialog> all = new ArrayList<>();
        collect(main.getSupportFragmentManager(), cls, all);
        return all.size();
    }

    /** The root view of the dialog showing this content. */
    View view(BDVH content) {
        return find(main.getSupportFragmentManager(), content.getClass()).requireView();
    }

    private static BaseDialog find(FragmentManager fm, Class<?> cls) {
        List<BaseDialog> all = new ArrayList<>();
        collect(fm, cls, all);
        return all.isEmpty() ? null : all.get(0);
    }

    private static void collect(FragmentManager fm, Class<?> cls, List<BaseDialog> out) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof BaseDialog && f.isAdded() && !f.isRemoving() && f.getView() != null
                    && cls.isInstance(holder((BaseDialog) f))) {
                out.add((BaseDialog) f);
            }
            if (f.isAdded()) collect(f.getChildFragmentManager(), cls, out);
        }
    }

    private static BDVH holder(BaseDialog dialog) {
        try {
            Field field = BaseDialog.class.getDeclaredField("holder");
            field.setAccessible(true);
            return (BDVH) field.get(dialog);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    JSONObject user() {
        return backend.user(AppRun.SEEDED_UID);
    }

    /** An NFT of the backend's state by db_id. */
    JSONObject nft(int dbId) {
        for (Object o : backend.list("nfts")) {
            if (((JSONObject) o).getIntValue("db_id") == dbId) return (JSONObject) o;
        }
        throw new AssertionError("no NFT " + dbId);
    }
}
