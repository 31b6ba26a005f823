package zcy.applibrary.utils;

import android.util.Log;

public class MyLog {

    private static final String TAG = "MyLog";
    /**
     * Logcat cuts single entries at about 4000 characters; m() splits longer text into parts.
     */
    private static final int MAX_LENGTH = 3000;

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /**
     * Logs a possibly long message under the given tag, in parts of MAX_LENGTH characters.
     */
    public static void m(String tag, String msg) {
        String text = String.valueOf(msg);
        for (int start = 0; start < text.length(); start += MAX_LENGTH) {
            Log.i(tag, text.substring(start, Math.min(text.length(), start + MAX_LENGTH)));
        }
    }
}
