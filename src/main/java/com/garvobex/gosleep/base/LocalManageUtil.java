/*
 * Picks the app's display locale from a stored in-app language index (0 English, 1 Chinese, 2
 * Korean, 3 Japanese), falling back to a recorded device locale, and applies it to contexts and
 * application resources. saveSystemCurrentLanguage records the locale that getSetLanguageLocale
 * falls back to, so onConfigurationChanged runs it before reapplying. Each resolution also writes
 * a matching code string through SPUtils.setLanguage, keeping code and index in step.
 */
package com.garvobex.gosleep.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.bean.languageEntity;
import com.garvobex.gosleep.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocalManageUtil {
    private static final String TAG = "LocalManageUtil";
    /**
     * Code strings written through SPUtils.setLanguage; each is paired with one locale in
     * getSetLanguageLocale and one index in selectLanguage.
     */
    public final static String CHINESE_SIMPLE = "HK"; //简体中文
    public final static String ENGLISH = "eng-US";//英文
    public static final String KR = "kor"; //韩文
    public static final String JP = "jpn"; //日文

    /**
     * 获取已记录的系统locale
     */
    public static Locale getSystemLocale(Context context) {
        return SPUtils.getSystemCurrentLocal();
    }

    /**
     * 根据应用内选择的语言获取locale
     */
    public static Locale getSetLanguageLocale(Context context) {
        // 获取系统语言，未选择语言时按系统语言决定
        Locale systemLocale = LocalManageUtil.getSystemLocale(context);
        // Read before the switch, so the recorded locale must be non-null even when an explicit
        // choice in 0 to 3 leaves it unused.
        String language = systemLocale.getLanguage();
        int choosed = SPUtils.getSelectLanguage();
        switch (choosed) {
            case 1:
                SPUtils.setLanguage(CHINESE_SIMPLE);
                return Locale.CHINESE; //简体
            case 2:
                SPUtils.setLanguage(KR);
                return Locale.KOREAN; //韩文
            case 3:
                SPUtils.setLanguage(JP);
                return Locale.JAPANESE; //日文
            // Index 0 shares the default body; the check below separates an explicit English
            // choice from an unrecognized index, which falls back to the recorded locale, e.g.
            // index -1 with recorded language "ko" gives Locale.KOREAN and code "kor".
            case 0:
            default:
                // 选择了英文
                if (choosed == 0) {
                    SPUtils.setLanguage(ENGLISH);
                    return Locale.ENGLISH;
                }
                // 其他情况按系统语言决定，不支持的语言用英文
                if (language.equalsIgnoreCase("zh")) {
                    SPUtils.setLanguage(CHINESE_SIMPLE);
                    return Locale.CHINESE;
                }
                if (language.equalsIgnoreCase("ko")) {
                    SPUtils.setLanguage(KR);
                    return Locale.KOREAN;
                }
                if (language.equalsIgnoreCase("ja")) {
                    SPUtils.setLanguage(JP);
                    return Locale.JAPANESE;
                }
                // Any other recorded language, such as "fr", resolves to English.
                SPUtils.setLanguage(ENGLISH);
                return Locale.ENGLISH;
        }
    }

    public static void saveSelectLanguage(Context context, int language) {
        // The index is stored first because setApplicationLanguage re-reads it through
        // getSetLanguageLocale.
        SPUtils.saveLanguage(language);
        SPUtils.setLanguage(selectLanguage(language));
        setApplicationLanguage(context);
    }

    /**
     * 设置语言类型
     */
    public static Context setLocal(Context context) {
        return updateResources(context, getSetLanguageLocale(context));
    }

    /**
     * 更新Locale
     */
    private static Context updateResources(Context context, Locale locale) {
        // Also changes the JVM default locale used by locale-sensitive formatting.
        Locale.setDefault(locale);
        Resources res = context.getResources();
        // Works on a copy: on API 17 and above the original context is untouched and the localized
        // resources live only in the returned context; below 17 the copy is pushed into the shared
        // Resources and the same context is returned.
        Configuration config = new Configuration(res.getConfiguration());
        Context mContext = context;
        if (Build.VERSION.SDK_INT >= 17) {
            config.setLocale(locale);
            mContext = context.createConfigurationContext(config);
        } else {
            config.locale = locale;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return mContext;
    }

    /**
     * 设置应用内语言
     */
    public static void setApplicationLanguage(Context context) {
        Resources resources = context.getApplicationContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // This is the Resources object's own configuration, changed in place rather than copied.
        Configuration config = resources.getConfiguration();
        Locale locale = getSetLanguageLocale(context);
        config.setLocale(locale);
        // From API 24 resource lookup follows the locale list, so it is set both as the process
        // default and on the configuration.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
            context.getApplicationContext().createConfigurationContext(config);
            Locale.setDefault(locale);
        } else {
            resources.updateConfiguration(config, dm);
        }
    }

    /**
     * 记录当前系统语言
     */
    public static void saveSystemCurrentLanguage(Context context) {
        Locale locale;
        // Starts from the first device locale on API 24 and above, or the JVM default below.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        //应用内设置
        int choosed = SPUtils.getSelectLanguage();
        // An explicit in-app choice from 0 to 3 replaces the device locale, so the stored value
        // reflects that choice; any other index keeps the device locale.
        switch (choosed) {
            case 1:
                locale = Locale.CHINESE;
                break;
            case 2:
                locale = Locale.KOREAN;
                break;
            case 3:
                locale = Locale.JAPANESE;
                break;
            case 0:
                locale = Locale.ENGLISH;
                break;
        }

        // Reduces the result to one of the four supported locales, e.g. device locale "fr-FR" with
        // no choice becomes Locale.ENGLISH.
        String language = locale.getLanguage();
        if (language.equalsIgnoreCase("zh")) {
            locale = Locale.CHINESE;
        } else if(language.equalsIgnoreCase("ko")){
            locale = Locale.KOREAN;
        }else if (language.equalsIgnoreCase("ja")){
            locale = Locale.JAPANESE;
        } else {
            locale = Locale.ENGLISH;
        }
        SPUtils.setSystemCurrentLocal(locale);
    }


    public static void onConfigurationChanged(Context context) {
        // Refreshed first because both following calls resolve through getSetLanguageLocale, which
        // falls back to this value.
        saveSystemCurrentLanguage(context);
        // The returned context is not kept; the call's effect is the default locale change and,
        // below API 17, the in-place resource update.
        LocalManageUtil.setLocal(context);
        LocalManageUtil.setApplicationLanguage(context);
    }

    public static List<languageEntity> getLanguageList(Context context) {
        boolean isBroadCast = false;
        // A null context switches label lookup to MyApp.str.
        if (context == null) {
            isBroadCast = true;
        }
        List<languageEntity> list = new ArrayList<>();
        // Entry indices match the numbering used by selectLanguage and getSetLanguageLocale.
        languageEntity entity = new languageEntity(0, isBroadCast ? MyApp.str(R.string.english) : context.getString(R.string.english));
        list.add(entity);
        entity = new languageEntity(1, isBroadCast ? MyApp.str(R.string.lang_cn) : context.getString(R.string.lang_cn));
        list.add(entity);
        entity = new languageEntity(2, isBroadCast ? MyApp.str(R.string.lang_ko) :  context.getString(R.string.lang_ko));
        list.add(entity);
        entity = new languageEntity(3, isBroadCast ? MyApp.str(R.string.lang_ja) :  context.getString(R.string.lang_ja));
        list.add(entity);

        return list;
    }

    public static String selectLanguage(int choosed) {
        // Index 0 and any unlisted index both give ENGLISH.
        String ret = ENGLISH;
        switch (choosed) {
            case 1:
                ret = CHINESE_SIMPLE;
                break;
            case 2:
                ret = KR;
                break;
            case 3:
                ret =  JP;
                break;
        }
        return ret;
    }
}
