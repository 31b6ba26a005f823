/*
 * Application subclass that stores itself in a static instance when created. It fills BaseCore's
 * static theme fields (bar colour, title colour, back and empty images) for three colour schemes,
 * then calls BaseCore.init and starts SPUtils. It also pins the font scale to 1, so text size does
 * not follow the system font setting.
 */
package com.garvobex.gosleep.UI;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.BaseCore;
import com.garvobex.gosleep.utils.SPUtils;

import okhttp3.OkHttpClient;

import zcy.applibrary.BaseApp;

public class MyApps extends BaseApp {

    /**
     * Set in onCreate, so it is null until the application has been created.
     */
    private static MyApps mInstance;

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    private Activity currentActivity;


    public static MyApps getmInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before BaseCore.init and SPUtils.init run, so any code they reach can already use
        // getmInstance.
        mInstance = this;

        BaseCore.barColor = R.color.white;
        BaseCore.titleColor = "#333333";
        BaseCore.backImg = R.mipmap.svg_ic_back_png;
        BaseCore.emptyImg = R.mipmap.img_empty;

        BaseCore.barColorBlack = R.color.background_black;
        BaseCore.titleColorBlack = "#FFFFFF";
        BaseCore.backImgBlack = R.mipmap.ic_back_white;
        BaseCore.emptyImgBlack = R.mipmap.img_empty;

        BaseCore.barColorGrey = R.color.main_bg;
        BaseCore.titleColorGrey = "#F5F5F5";
        BaseCore.init(this, null, true);


        SPUtils.init(this);
    }


    private static OkHttpClient client;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // getResources is called only for its side effect: it resets the shared configuration's
        // font scale to 1 before the superclass handles the change.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Writes back only when the scale differs; a system scale of 1.3 is replaced by 1.0 and
        // pushed through updateConfiguration.
        if (resources != null && resources.getConfiguration().fontScale != 1) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }
}
