package com.garvobex.gosleep.utils;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.garvobex.gosleep.R;

import zcy.applibrary.BaseApp;

/**
 * Chart colours and duration text for sleep records. Colours come from the colour resources the
 * legends use, as "#AARRGGBB" text for Color.parseColor.
 */
public class SleepUtils {

    /**
     * Colour of a server sleep state: 1 asleep, 2 awake, 3 core, 4 deep, 5 REM, any other in bed.
     */
    public static String getColorBySleepState(int state) {
        switch (state) {
            case 1:
                return color(R.color.color_asleep);
            case 2:
                return color(R.color.color_awake);
            case 3:
                return color(R.color.color_core);
            case 4:
                return color(R.color.color_deep);
            case 5:
                return color(R.color.color_rem);
            default:
                return color(R.color.color_inbed);
        }
    }

    /**
     * Colour of a state in the older charts: 2 awake, 3 core, 4 deep, 5 REM, any other plain sleep.
     */
    public static String getColorByState(int state) {
        switch (state) {
            case 2:
                return color(R.color.sleep_awake_color);
            case 3:
                return color(R.color.sleep_core_color);
            case 4:
                return color(R.color.sleep_deep_color);
            case 5:
                return color(R.color.sleep_rem_color);
            default:
                return color(R.color.sleep_color);
        }
    }

    /**
     * Minutes as "Xh Ym", e.g. 95 gives "1h 35m".
     */
    public static String getHourMin(int minutes) {
        return minutes / 60 + "h " + minutes % 60 + "m";
    }

    private static String color(@ColorRes int id) {
        return String.format("#%08X", ContextCompat.getColor(BaseApp.getInstance(), id));
    }
}
