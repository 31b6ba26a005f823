package zcy.applibrary.utils;

import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

public class AnimationUtils {

    /**
     * Shakes the view sideways a few times, e.g. to point at a field that failed a check.
     */
    public static void shakeAnimation(View view) {
        if (view == null) return;
        TranslateAnimation animation = new TranslateAnimation(0, 10, 0, 0);
        animation.setInterpolator(new CycleInterpolator(5));
        animation.setDuration(500);
        view.startAnimation(animation);
    }
}
