package com.garvobex.gosleep.assets;

import android.app.Activity;

import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.R;

/** This area's screens: a fragment screen (NewActivity) opened by a tap. */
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

}
