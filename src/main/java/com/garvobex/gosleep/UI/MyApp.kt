/*
 * Sets up process-wide state when the Android application starts, keeping itself and shared
 * singletons (database, repository, HTTP client, avatar list) in companion fields that other code
 * reads statically. onCreate fills theme values in BaseCore, starts crash reporting and applies
 * the saved language. It then builds the database before the repository that takes its DAOs from
 * it. An activity counter decides whether the app counts as in the background, and resources are
 * held at a font scale of 1 whenever they are fetched.
 */
package com.garvobex.gosleep.UI

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

import androidx.datastore.preferences.createDataStore

import com.garvobex.gosleep.R
import com.garvobex.gosleep.base.BaseCore
import com.garvobex.gosleep.base.LocalManageUtil
import com.garvobex.gosleep.sleep_data.data.SleepRepository
import com.garvobex.gosleep.sleep_data.data.datastore.SleepSubscriptionStatus
import com.garvobex.gosleep.sleep_data.data.db.SleepDatabase
import com.garvobex.gosleep.tools.AdjustTools
import com.garvobex.gosleep.tools.SvgaHelper
import com.garvobex.gosleep.utils.SPUtils
import com.tencent.bugly.crashreport.CrashReport

import java.util.concurrent.atomic.AtomicInteger

import okhttp3.OkHttpClient

import zcy.applibrary.BaseApp
import zcy.applibrary.utils.MyLog

class MyApp:BaseApp() {

    companion object{

        /**
         * Set at the start of onCreate; reading it earlier throws.
         */
        lateinit var mInstance: MyApp
        lateinit var currentActivity: Activity
        /**
         * isAppInBackground reports background while this is zero or negative, so after one
         * increment it returns false.
         */
        var activityCounter = AtomicInteger()
        private lateinit var client: OkHttpClient
        lateinit var repository: SleepRepository
        lateinit var database: SleepDatabase
        lateinit var heads: List<Int>
        @JvmStatic
        fun isAppInBackground(app: Context): Boolean {
            return activityCounter.get() <= 0
        }

        @JvmStatic
        fun setBreadContext(){
            // The only change to the counter made in this class.
            activityCounter.incrementAndGet()
        }
    }

    override fun onCreate() {
        super.onCreate()
        mInstance = this
        SPUtils.init(mInstance)
        // Light theme settings; the Black and Grey groups below give the same kinds of values for
        // other themes.
        BaseCore.barColor = R.color.white
        BaseCore.titleColor = "#333333"
        BaseCore.backImg = R.mipmap.svg_ic_back_png
        BaseCore.emptyImg = R.mipmap.img_empty

        BaseCore.barColorBlack = R.color.background_black
        BaseCore.titleColorBlack = "#FFFFFF"
        BaseCore.backImgBlack = R.mipmap.ic_back_white
        BaseCore.emptyImgBlack = R.mipmap.img_empty

        BaseCore.barColorGrey = R.color.main_bg
        BaseCore.titleColorGrey = "#F5F5F5"

        CrashReport.initCrashReport(mInstance,"YOUR_BUGLY_APP_ID", true);
        BaseCore.init(mInstance, null, true)
        LocalManageUtil.setApplicationLanguage(mInstance)
       initClient()
        // Must run before initSleepRepository, which reads its three DAOs from database; in the
        // other order the lateinit access would throw.
        initDatabase()
        initSleepRepository()
        initHead()
        SvgaHelper.getSvageHelper().initSvga(mInstance)
        AdjustTools.getInstance().initAdjust(mInstance)
    }

    private fun initClient(){
        client = OkHttpClient.Builder().build()
    }

    private fun initSleepRepository(){
        // The Preferences DataStore named "sleep_preferences" is wrapped by
        // SleepSubscriptionStatus and passed to the repository along with the DAOs.
        val store =  mInstance.createDataStore(name = "sleep_preferences")
        val sleepPreferenceStorage = SleepSubscriptionStatus(store)
        val dao = database.sleepSegmentEventDao()
        val daoc = database.sleepClassifyEventDao()
        val server = database.sleepServerDataDao()
        repository = SleepRepository(sleepPreferenceStorage,dao,daoc,server)

    }
    private fun initDatabase(){
        database = SleepDatabase.getDatabase(mInstance)
        MyLog.d("-----------------" + database.isOpen)
    }

    private fun initHead(){
        // Nine drawable ids, at indexes 0 to 8.
        heads = listOf(R.mipmap.head_0,R.mipmap.head_1,R.mipmap.head_2,R.mipmap.head_3,R.mipmap.head_4,R.mipmap.head_5,R.mipmap.head_6,R.mipmap.head_7,R.mipmap.head_8)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        LocalManageUtil.onConfigurationChanged(mInstance)
        // Reading resources runs the getResources override below, which resets a non-default font
        // scale to 1.
        if (newConfig.fontScale != 1f) resources
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // For example, a system font scale of 1.3 is replaced with 1 and written back through
        // updateConfiguration, so text keeps its default size.
        if (res != null && res.configuration.fontScale != 1f) {//非默认值
            val config: Configuration = res.configuration
            config.fontScale = 1f //设置默认
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }


}
