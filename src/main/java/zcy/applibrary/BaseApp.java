/*
 * Application subclass that, in onCreate, stores itself in a static field, caches screen density
 * and pixel size, initialises the bitmap and toast helpers, and configures OkGo. Every static
 * helper here (str, dp2px, the version getters) reads through that stored instance, so they depend
 * on onCreate having run first. OkGo gets a common "equipment" header on each request, a 15-second
 * connect timeout and no automatic retries.
 */
package zcy.applibrary;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.TypedValue;

import androidx.multidex.MultiDexApplication;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import zcy.applibrary.utils.BitmapUtils;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.SysUtils;

public class BaseApp extends MultiDexApplication {

    /**
     * Set in onCreate and null before it, so static calls made earlier fail.
     */
    private static BaseApp app;

    public static BaseApp getInstance() {
        return app;
    }

    public static String str(int id) {
        return app.getString(id);
    }

    /**
     * Filled once in onCreate from the display metrics and zero until then.
     */
    private static float DENSITY;
    private static int HEIGHT, WIDTH;

    public static float getDensity() {
        return DENSITY;
    }

    public static int getHeight() {
        return HEIGHT;
    }

    public static int getWidth() {
        return WIDTH;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the helper inits so that app-based static helpers work from here on.
        app = this;
        DENSITY = getResources().getDisplayMetrics().density;
        HEIGHT = getResources().getDisplayMetrics().heightPixels;
        WIDTH = getResources().getDisplayMetrics().widthPixels;
        BitmapUtils.init(getResources().getDisplayMetrics().density);
        MyToast.init(this);
        initOkGo();
    }

    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Tests the debuggable bit of the manifest flags; any exception yields false.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    private void initOkGo() {
        HttpHeaders headers = new HttpHeaders();
        // Value is brand, model and OS version joined by two spaces each.
        headers.put("equipment", SysUtils.getDeviceBrand() + "  " + SysUtils.getSystemModel() + "  " + SysUtils.getSystemVersion());
        OkGo.getInstance().init(this).addCommonHeaders(headers);

        // newBuilder starts from the client OkGo built in init, so only the connect timeout
        // changes; setRetryCount(0) turns retries off.
        OkHttpClient.Builder builder = OkGo.getInstance().getOkHttpClient().newBuilder();
        builder.connectTimeout(15000L, TimeUnit.MILLISECONDS);
        OkGo.getInstance().setOkHttpClient(builder.build()).setRetryCount(0);
    }

    public static int getVersionCode() {
        PackageInfo packageInfo = getPackageInfo();
        // Returns -1 when getPackageInfo fails and gives null.
        return packageInfo == null ? -1 : packageInfo.versionCode;
    }

    public static String getVersionName() {
        PackageInfo packageInfo = getPackageInfo();
        return packageInfo == null ? null : packageInfo.versionName;
    }

    private static PackageInfo getPackageInfo() {
        try {
            PackageManager packageManager = app.getPackageManager();
            return packageManager.getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The float result is truncated, e.g. 10dp at density 2.75 is 27.5, giving 27.
     */
    public static int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, app.getResources().getDisplayMetrics());
    }
}
