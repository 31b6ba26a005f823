package zcy.applibrary.utils;

import android.os.Build;
import android.provider.Settings;

import zcy.applibrary.BaseApp;

public class SysUtils {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * Android version name, e.g. "13".
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Device (industrial design) name.
     */
    public static String getMachine() {
        return Build.DEVICE;
    }

    /**
     * ANDROID_ID of the device for this app signing key; null if it cannot be read.
     */
    public static String deviceId() {
        return Settings.Secure.getString(BaseApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
