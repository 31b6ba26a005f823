package com.garvobex.gosleep.base;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the created activities so they can all be closed at once (logout, language change, exit).
 * Activities are held weakly, since nothing removes them when they finish.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    /**
     * Finishes every recorded activity that is not already finishing.
     */
    public void finishAllActivity() {
        for (WeakReference<Activity> ref : new ArrayList<>(activities)) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }

    /**
     * Leaves the app by closing all of its activities.
     */
    public void AppExit(Context context) {
        finishAllActivity();
    }
}
