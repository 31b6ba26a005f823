/*
 * Holds one quality entry as a String rate, an int quality and its name, and maps quality codes to
 * display colours through getQualityColor.
 */
package com.garvobex.gosleep.bean;

import android.graphics.Color;

public class MintRate {
    private String rate;
    private int quality;
    private String quality_name;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public String getQuality_name() {
        return quality_name;
    }

    public void setQuality_name(String quality_name) {
        this.quality_name = quality_name;
    }

    /**
     * Uses its parameter, not the quality field, so callers must pass the code explicitly. It
     * matches 10, 20, 30 and 40 exactly, and any other value, including 0 or 25, falls to the
     * default colour. Color.parseColor turns each hex literal into an ARGB int on every call.
     */
    public int getQualityColor(int quality) {
        int color;
        switch (quality) {
            case 10:
                color = Color.parseColor("#5741FD");
                break;
            case 20:
                color = Color.parseColor("#00B4FF");
                break;
            case 30:
                color = Color.parseColor("#DA55FF");
                break;
            case 40:
                color = Color.parseColor("#FB842B");
                break;
            default:
                color = Color.parseColor("#FF5565");
        }
        return color;
    }
}
