package com.garvobex.gosleep.nft;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.dialog.BDVH;
import com.garvobex.gosleep.dialog.BaseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import backend.BackendStandIn;

/** What a person does on the NFT tab's screens, for the tests of this package. */
final class NftScreens {

    private NftScreens() {
    }

    /** The main screen with the NFT tab (tab2) open and its first page loaded. */
    static Activity nftTab(BackendStandIn backend) throws Exception {
        Activity main = AppRun.mainScreen(backend);
        click(main.findViewById(R.id.tab2));
        AppRun.waitUntil(() -> main.findViewById(R.id.base_list) != null && items(main.findViewById(R.id.base_list)) > 0);
        return main;
    }

    private static long lastClick;

    /**
     * Taps a view as a person would: a second after the last tap, on the wall clock that the app's
     * repeat-tap checks (500 ms, 1 s on the slots screen) and its 1 s filter debounce read.
     */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        settle(lastClick + 1050 - System.currentTimeMillis());
        lastClick = System.currentTimeMillis();
        if (view instanceof RadioButton) ((RadioButton) view).setChecked(true);
        else view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's requests answer and its delayed work run for ms. */
    static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        AppRun.waitUntil(() -> System.currentTimeMillis() >= end);
    }

    static int items(View list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData().size();
    }

    /** Taps the first item of the list that matches. */
    @SuppressWarnings("unchecked")
    static <T> void clickItem(RecyclerView list, Class<T> type, Predicate<T> which) {
        BaseQuickAdapter<T, ?> adapter = (BaseQuickAdapter<T, ?>) list.getAdapter();
        List<T> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (which.test(data.get(i))) {
                int position = i + adapter.getHeaderLayoutCount();
                list.scrollToPosition(position);
                shadowOf(Looper.getMainLooper()).idle();
                click(list.findViewHolderForAdapterPosition(position).itemView);
                return;
            }
        }
        throw new AssertionError("no such item");
    }

    /** The first shown fragment of this class in the activity, nested ones included. */
    static <T extends Fragment> T fragment(Activity activity, Class<T> cls) {
        T found = find(((FragmentActivity) activity).getSupportFragmentManager(), cls);
        if (found == null) throw new AssertionError("no " + cls.getSimpleName());
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.isAdded()) return cls.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), cls) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The content of the dialog of this kind that the app shows (the last one opened), once it is up. */
    static View dialog(Activity activity, Class<? extends BDVH> kind) {
        View[] view = new View[1];
        AppRun.waitUntil(() -> (view[0] = lastDialog(((FragmentActivity) activity).getSupportFragmentManager(), kind)) != null);
        return view[0];
    }

    static boolean hasDialog(Activity activity, Class<? extends BDVH> kind) {
        return lastDialog(((FragmentActivity) activity).getSupportFragmentManager(), kind) != null;
    }

    private static View lastDialog(FragmentManager fm, Class<? extends BDVH> kind) {
        View last = null;
        for (Fragment f : fm.getFragments()) {
            if (f instanceof BaseDialog && f.isAdded() && f.getView() != null && kind.isInstance(holder(f))) last = f.getView();
            View inner = f.isAdded() ? lastDialog(f.getChildFragmentManager(), kind) : null;
            if (inner != null) last = inner;
        }
        return last;
    }

    private static Object holder(Fragment dialog) {
        try {
            Field field = BaseDialog.class.getDeclaredField("holder");
            field.setAccessible(true);
            return field.get(dialog);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the app opened last (a NewActivity fragment screen), once its fragment is up. */
    static Activity next() {
        Activity[] screen = new Activity[1];
        AppRun.waitUntil(() -> (screen[0] = screen[0] != null ? screen[0] : AppRun.next()) != null
                && !((FragmentActivity) screen[0]).getSupportFragmentManager().getFragments().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        return screen[0];
    }

    /** The shown TextView under root with this text. */
    static TextView textView(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The seeded user's room or module with this db_id, or null once it is gone. */
    static JSONObject entry(BackendStandIn backend, String key, int dbId) {
        for (Object o : backend.list(key)) {
            if (((JSONObject) o).getIntValue("db_id") == dbId) return (JSONObject) o;
        }
        return null;
    }
}
