package com.garvobex.gosleep.market;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvobex.gosleep.AppRun;

import java.lang.reflect.Field;
import java.util.List;

/** This area's pages and lists: pages that slide into place, list items, a row brought into the window. */
final class Screens {

    private Screens() {
    }

    /**
     * Lets a page slide into place after its tab is tapped. A ViewPager scrolls as it is drawn, and
     * Robolectric draws no frames itself, so the window is drawn frame by frame as a screen does.
     */
    static void settle(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) {
            AppRun.idle(16);
            root.draw(canvas);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> items(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** The row of item position, the list scrolled to it (AppRun.tap then brings it into the window). */
    static View row(RecyclerView list, int position) {
        int adapterPosition = position + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        list.scrollToPosition(adapterPosition);
        AppRun.idle(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(adapterPosition);
        if (holder == null) throw new AssertionError("row " + position + " does not show");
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
}
