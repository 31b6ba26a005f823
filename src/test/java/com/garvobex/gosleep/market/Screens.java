package com.garvobex.gosleep.market;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.dialog.BDVH;
import com.garvobex.gosleep.dialog.BaseDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What a person does on this area's screens: taps (past the app's repeat-tap guards), lists, dialogs. */
final class Screens {

    private Screens() {
    }

    private static long lastTap;

    /** Lets the main looper's time pass (the app's posted delays and animations). */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Taps a view the way a person does: at least gapMillis after the previous tap. The app's
     * repeat-tap guards (500 ms) and the market lists' debounce (1 s) read the wall clock, which
     * the looper's idling does not move, so the gap is real time.
     */
    static void tap(View view, long gapMillis) {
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

    static void tap(View view) {
        tap(view, 550);
    }

    /** Taps the first shown view under root whose text is text (tab titles, list rows), or its tappable parent. */
    static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The added fragment of this class, searched through child fragment managers. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        T found = fragment(activity.getSupportFragmentManager(), cls);
        if (found == null) throw new AssertionError("no " + cls.getSimpleName());
        return found;
    }

    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            T found = fragment(f.getChildFragmentManager(), cls);
            if (found != null) return found;
        }
        return null;
    }

    /** The shown dialog whose holder is of this class, or null. */
    static BaseDialog dialog(FragmentActivity activity, Class<? extends BDVH> cls) {
        for (BaseDialog d : dialogs(activity.getSupportFragmentManager())) {
            if (cls.isInstance(field(d, "holder")) && d.getDialog() != null && d.getDialog().isShowing()) return d;
        }
        return null;
    }

    private static List<BaseDialog> dialogs(FragmentManager fm) {
        List<BaseDialog> out = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof BaseDialog) out.add((BaseDialog) f);
            out.addAll(dialogs(f.getChildFragmentManager()));
        }
        return out;
    }

    /** Waits for the dialog to show and returns its content view. */
    static View dialogView(FragmentActivity activity, Class<? extends BDVH> cls) {
        AppRun.waitUntil(() -> dialog(activity, cls) != null);
        return dialog(activity, cls).getView();
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> items(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** The row of item position, laid out if the list has not been yet. */
    static View row(RecyclerView list, int position) {
        int adapterPosition = position + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        if (list.findViewHolderForAdapterPosition(adapterPosition) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(adapterPosition);
        if (holder == null) throw new AssertionError("row " + position + " is not laid out");
        return holder.itemView;
    }

    static Object staticField(Class<?> cls, String name) {
        try {
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Object field(Object target, String name) {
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
}
