package zcy.applibrary.utils;

import android.content.Context;

import zcy.applibrary.BaseApp;

public class DensityUtil {

    /**
     * dp to px with the application's display density, rounded to the nearest pixel.
     */
    public static int dp2px(int dp) {
        return (int) (dp * BaseApp.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * sp to px, following the font scale of the given context.
     */
    public static float sp2px(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
