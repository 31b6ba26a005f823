package com.garvobex.gosleep.market;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvobex.gosleep.AppRun;

import java.lang.reflect.Field;
import java.util.List;

/** This area's lists: their items, a row brought into the window. */
final class Screens {

    private Screens() {
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> items(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** The row of item position, the list scrolled to it (AppRun.tap then brings it into the window). */
    static View row(RecyclerView list, int position) {
        return AppRun.row(list, position + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount());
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
}
