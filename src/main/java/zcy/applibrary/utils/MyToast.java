package zcy.applibrary.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts with the application context given to init. Empty texts show nothing, and calls from a
 * background thread are moved to the main thread.
 */
public class MyToast {

    private static Context context;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void makeTextShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void makeTextLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final String text, final int duration) {
        if (context == null || TextUtils.isEmpty(text)) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            handler.post(() -> Toast.makeText(context, text, duration).show());
        }
    }
}
