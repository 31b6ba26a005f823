package com.garvobex.gosleep.assets;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.R;

/** This area's screens: a fragment screen (NewActivity) opened by a tap, and a list row scrolled into reach. */
final class Screens {

    private Screens() {
    }

    /** Taps the view and returns the fragment screen (NewActivity) it opens, once laid out. */
    static Activity open(Activity from, int id) {
        AppRun.tap(from.findViewById(id));
        Activity screen = AppRun.next();
        AppRun.waitUntil(() -> screen.findViewById(R.id.simple_title_name_tv) != null);
        AppRun.idle(100);
        return screen;
    }

    /** The row at position once the list has it, scrolled to as a person scrolls (AppRun.tap then taps it). */
    static View row(RecyclerView list, int position) {
        AppRun.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        AppRun.idle(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " does not show");
        }
        return holder.itemView;
    }
}
