/*
 * Static helpers for the app's screens: starting MainActivity or a NewActivity that hosts a given
 * BaseFragment, format checks on address, key and password strings, runtime permission requests
 * that pass the outcome to an RListener, mappings from coin symbols to icons and chains,
 * dp-to-pixel and date formatting, and a guard against repeated clicks. Most helpers keep no
 * state. isRepeatClick keeps the last accepted click time in a static field, and randomInt draws
 * from one shared Random. Several helpers reach the application through MyApp.mInstance, so that
 * instance must be set before they are called.
 */
package com.garvobex.gosleep.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MainActivity;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.LocalManageUtil;
import com.garvobex.gosleep.base.NewActivity;
import com.garvobex.gosleep.bean.HitTipsBean;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import zcy.applibrary.interfaces.RListener;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.PermissionUtil;

public class Utils {
    /**
     * Starts at 0, so the first call to isRepeatClick always passes.
     */
    private static long endClickTime = 0L;//上次点击时间
    public static final Random random = new Random();

    /**
     * 跳转到主界面 交易页
     */
    public static void toMainToTrade(Context context,String symbol,int type){
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("symbol",symbol);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }


    /**
     * 跳转到主界面
     */
    public static void toMain(Context context){
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK removes the activities already in the task and leaves
        // MainActivity as the only one, so Back does not return to the calling screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void openUri(Activity activity, String uri) {
        // The string is parsed without any check, and startActivity throws
        // ActivityNotFoundException if no installed app can view the Uri.
        Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(uri));
        activity.startActivity(intent);
    }
    public static <T extends BaseFragment> void startActivityLoadFragment(Context mContext, Class<T> clazz) {
        // Forwards null as the argument Bundle.
        NewActivity.startActivity(mContext, clazz, null);
    }

    public static <T extends BaseFragment> void startActivityLoadFragment(Context mContext, Class<T> clazz, Bundle args) {
        NewActivity.startActivity(mContext, clazz, args);
    }
    /**
     * 跳转通用Activity并加载Fragment
     * @param context fragment的Context
     * @param clazz fragment的clazz
     * @param args 参数
     * @param flags 传给NewActivity的标记
     */
    public static <T extends BaseFragment> void startActivityLoadFragment(Context context, Class<T> clazz, Bundle args, int flags) {
        NewActivity.startActivity(context, clazz, args, flags);
    }

    /**
     * 跳转通用Activity并加载Fragment
     * @param fragment fragment的Context
     * @param clazz fragment的clazz
     * @param args 参数
     * @param requestCode code
     */
    public static <T extends BaseFragment> void startActivityForResultLoadFragment(Fragment fragment, Class<T> clazz, Bundle args, int requestCode) {
        NewActivity.startActivityForResult(fragment, clazz, args, requestCode);

    }
    /**
     * 跳转通用Activity并加载Fragment
     * @param activity fragment的Context
     * @param clazz fragment的clazz
     * @param args 参数
     * @param requestCode code
     */
    public static <T extends BaseFragment> void startActivityForResultLoadFragment(Activity activity, Class<T> clazz, Bundle args, int requestCode) {
        NewActivity.startActivityForResult(activity, clazz, args, requestCode);
    }

    public static int randomInt(int bound) {
        // bound must be positive or Random.nextInt throws IllegalArgumentException. For example,
        // bound 6 gives 0 to 5.
        int result = random.nextInt(bound);       // returns 0 <= x < bound
        return result;
    }

    public static String currencySymbol(String coin){
        String tag = "";
        if ("CNY".equals(coin)){
            tag="￥";
        }else {
            tag="￥";
        }
        return tag;
    }

    /**
     * 验证以太坊格式
     * @param address
     * @return
     */
    public static boolean isAddressValid(String address) {
        // matches tests the whole string: 0x or 0X followed by exactly 40 hex digits, 42
        // characters in all. A null address throws NullPointerException.
        String reg = "^0[xX][0-9a-fA-F]{40}$";
        return address.matches(reg);
    }


    /**
     * 验证私钥
     * @param privateKey
     * @return
     */
    public static boolean isPrivateKey(String privateKey) {
        // Needs exactly 64 hex digits with no 0x prefix, so a 66-character key with the prefix
        // fails.
        String reg = "^[0-9a-fA-F]{64}$";
        return privateKey.matches(reg);
    }
    public static boolean TRC20AddressValid(String address) {
        // Needs a capital T followed by 33 letters or digits, 34 characters in total. Only the
        // shape is checked.
        String reg = "^T[0-9a-zA-Z]{33}$";
        return address.matches(reg);
    }

    public static boolean isContainsLetters(String str){
        String a ="^(.*[a-z]+.*)";
        String b = "^(.*[A-Z]+.*)";
        // Both patterns must match, so the string needs a lowercase and an uppercase ASCII letter:
        // "aBc" passes and "abc" does not. The dot does not match line terminators, so a string
        // that contains a line break never matches.
        if (str.matches(a)&&str.matches(b)){
            return true;
        }else {
            return false;
        }
    }

    public static boolean isContainsNumbers(String str){
        // True when at least one ASCII digit appears anywhere, for example "abc1".
        if (str.matches("^(.*[0-9]+.*)")){
            return true;
        }else {
            return false;
        }
    }


    public static boolean isContainsSymbols(String str){
        // Any character outside ASCII letters and digits counts as a symbol, including a space or
        // a non-Latin letter: "abc1" gives false and "abc 1" gives true.
        if (!str.matches("^[0-9A-Za-z]+$")){
            return true;
        }else {
            return false;
        }
    }

    public static String getStarNum(int count){
        String start="";
        // A count of zero or less skips the loop and returns an empty string. A count of 3 gives
        // ★★★.
        for (int i = 0;i<count;i++){
            start+="★";
        }
        return start;
    }

    /**
     * 过期时间计算
     * @param timeStampS 毫秒时间戳
     * @param day 天数
     * @return 加上天数后的毫秒时间戳
     */
    public static long calculatingTime(long timeStampS,long day){
        // 86400000 is the number of milliseconds in one day, so a day value of 3 adds 259200000 to
        // the timestamp.
        long long2 = day*86400000L;//天数转成毫秒
        MyLog.i("long==2="+long2);
        long long5 = timeStampS+long2;
        MyLog.i("long==5="+long5);
        return long5;
    }

    /**
     * 检查读内存权限
     * @param activity fragment
     */
    public static void readOrWritApply(Activity activity, RListener<Boolean> rListener){
        // The listener runs only when a request is made. Below API 23, or when the needed
        // permissions are already granted, it is never called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 29 ACTIVITY_RECOGNITION is checked as well. A request is made if any one of
            // the checked permissions is denied.
            if((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(activity,Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_DENIED)||
                    (ContextCompat.checkSelfPermission(activity,Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)||(ContextCompat.checkSelfPermission(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)){
                // The whole set is requested, not only the denied permissions. The inner listener
                // logs the outcome before passing it on.
                PermissionUtil.request(activity,Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new String[]{Manifest.permission.ACTIVITY_RECOGNITION,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,},new RListener<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {
                        MyLog.i(aBoolean?"===========成功":"===========失败");
                        rListener.onResult(aBoolean);
                    }
                });
            }
        }
    }

    /**
     * 检查体感权限
     * @param activity fragment
     */
    public static void activityRecognitionApply(Activity activity, RListener<Boolean> rListener){
        // As above, rListener is not called below API 29 or when the permission is already
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if(ContextCompat.checkSelfPermission(activity,Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_DENIED){
                PermissionUtil.request(activity,new String[]{Manifest.permission.ACTIVITY_RECOGNITION},new RListener<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {
                        rListener.onResult(aBoolean);
                    }
                });
            }
        }
    }
    /**
     * 判断体感权限
     * @param activity fragment
     */
    public static boolean isActivityRecognition(Activity activity){

        // Returns true when ACTIVITY_RECOGNITION is denied and false when it is granted (API 29+; false below, where it is granted at install).
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(activity,Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_DENIED){
         return true;
        }
        return false;
    }

    /**
     * 判断摄像头权限
     * @param activity fragment
     */
    public static void activityCameraPermission(Activity activity, RListener<Boolean> rListener){
        // As with the other request helpers, rListener is called only when a request is made.
        // Below API 23, or when CAMERA is already granted, nothing is reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(ContextCompat.checkSelfPermission(activity,Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED){
                PermissionUtil.request(activity,new String[]{Manifest.permission.CAMERA},new RListener<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {
                        rListener.onResult(aBoolean);
                    }
                });
            }
        }
    }

    public static int dip2px(float dpValue) {
        final float scale = MyApp.mInstance.getResources().getDisplayMetrics().density;
        // Multiplies by the screen density and adds 0.5 before truncating, which rounds positive
        // values to the nearest pixel. For example, 10dp at density 2.75 is 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取等级提示 缓存
     * @return
     */
    public static HitTipsBean getHitTip(int tag){
        List<HitTipsBean> hitTipsList= SPUtils.getHitTipsList();
        if (EmptyUtils.isEmpty(hitTipsList)){
            // With no cached list, asks MainActivity to fetch the config and returns null for this
            // call instead of waiting for the result.
            MainActivity.getWalletConfig();
            return null;
        }else {
            HitTipsBean tipsBean=null;
            // Returns the first tip whose type equals tag, or null if none matches.
            for (HitTipsBean bean:hitTipsList){
                if (bean.type==tag){
                    tipsBean=bean;
                    break;
                }
            }
            return tipsBean;
        }
    }

    public static int getImageByIso(String sym) {
        // A switch on a null String throws NullPointerException. Any symbol not listed falls back
        // to the NGT coin icon.
        switch (sym) {
            case "BNB":
                return R.mipmap.ic_coin_bnb;
            case "NGT":
                return R.mipmap.ic_coin_ngt;
            case "ZZZ":
                return R.mipmap.ic_coin_zzz;
            case "NFT":
                return R.mipmap.ic_coin_nft;
            case "ARB":
                return R.mipmap.ic_sale_arb;
            case "ETH":
                return R.mipmap.ic_coin_eth;
        }

        return R.mipmap.ic_coin_ngt;
    }
    public static int getSaleImageByIso(String sym) {
        // Symbols that are not listed fall back to the NGT sale icon. BNB uses its coin icon here.
        switch (sym) {
            case "BNB":
                return R.mipmap.ic_coin_bnb;
            case "NGT":
                return R.mipmap.ic_sale_ngt;
            case "ZZZ":
                return R.mipmap.ic_sale_zzz;
            case "ARB":
                return R.mipmap.ic_sale_arb;
            case "ETH":
                return R.mipmap.ic_sale_eth;
        }

        return R.mipmap.ic_sale_ngt;
    }
    public static String getChainByIso(String sym) {
        // Only "bnb", in any case, maps to BNB. Every other symbol, including unknown ones, maps
        // to ETH.
        if (sym.equalsIgnoreCase("bnb")){
            return  "BNB";

        }
        return  "ETH";
    }

    /**
     * 跳转是否重复
     * @return true 重复跳转中 ，false 可以跳转
     */
    public static boolean isRepeatClick(Context context) {
        long endTime = System.currentTimeMillis();
        // A click within 500 ms of the last accepted click is refused, and endClickTime is left
        // unchanged. The window therefore counts from the last accepted click: if a click is
        // accepted at 1000, a tap at 1300 is refused and a tap at 1600 passes.
        if (endTime - endClickTime < 500) {
            MyToast.makeTextShort(context.getString(R.string.Do_not_operate_frequently));
            return true;
        }
        endClickTime = endTime;
        return false;
    }

    public static String monthOrDayTextToLocale(Long timestamp) {
        Date date = new Date(timestamp);
        Locale locale = LocalManageUtil.getSetLanguageLocale(MyApp.mInstance);
        // MMMM gives the full month name in the language the app has set, and dd gives a two-digit
        // day, for example "March 05" in English. The default time zone decides the day, and a
        // null timestamp throws when it is unboxed.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd", locale);
        return sdf.format(date);
    }

    public static boolean onCheckGooglePlayServices() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int result = googleApiAvailability.isGooglePlayServicesAvailable(MyApp.mInstance);
        // Any result other than SUCCESS, such as an update being required, counts as unavailable.
        return result == ConnectionResult.SUCCESS;
    }

    public static String getCoinIsoByType(int coinCategory) {
        String coin_type = "NGT";
        // 12 and 16 both map to ETH, 17 maps to BNB and 2 maps to ZZZ. Any other value keeps the
        // default NGT.
        switch (coinCategory) {
            case 16:
            case 12:
                coin_type = "ETH";
                break;
            case 17:
                coin_type = "BNB";
                break;
            case 2:
                coin_type = "ZZZ";
                break;

        }
        return coin_type;
    }
}
