/*
 * Hosts the app's main screen, where a bottom radio group switches between five fragments kept in
 * a SparseArray, hiding and showing them instead of recreating them. On creation it opens a
 * websocket when a ws-style URL is configured and fetches several server configurations on a
 * background executor into SPUtils. It also checks for app updates and subscribes to Google
 * sleep-segment updates once activity recognition is permitted. The socket listener sends a login
 * frame on open, then a one-second timer sends a heartbeat every ten ticks; incoming binary frames
 * are split into a command number and a protobuf body. First-run and registration flows chain
 * dialogs: introduction, permission screen, registration gift, then last-season ranking rewards.
 */
package com.garvobex.gosleep.UI;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.assets.AssetsFragment;
import com.garvobex.gosleep.UI.home.HomeFragment;
import com.garvobex.gosleep.UI.home.ui.ApplySportsPermissionActivity;
import com.garvobex.gosleep.UI.login.LoginActivity;
import com.garvobex.gosleep.UI.market.MarketFragment;
import com.garvobex.gosleep.UI.nft.NftFragment;
import com.garvobex.gosleep.UI.ranking.RankingFragment;
import com.garvobex.gosleep.base.AppManager;
import com.garvobex.gosleep.base.BaseActivity;
import com.garvobex.gosleep.base.Constants;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.base.interfaces.SCSocketCMD;
import com.garvobex.gosleep.bean.AppVersion;
import com.garvobex.gosleep.bean.BrokerMsgOuterClass;
import com.garvobex.gosleep.bean.ChainConfigEntity;
import com.garvobex.gosleep.bean.EmptyOuterClass;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.MarketConfigEntity;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.bean.NftConing;
import com.garvobex.gosleep.bean.RankingConfig;
import com.garvobex.gosleep.bean.RankingReceiveBean;
import com.garvobex.gosleep.bean.SCLoginMessageOuterClass;
import com.garvobex.gosleep.bean.SleepDataServerEntity;
import com.garvobex.gosleep.bean.UserHeartBeatRspOuterClass;
import com.garvobex.gosleep.dialog.GoogleAppUpdateDialog;
import com.garvobex.gosleep.dialog.GoogleSleepTipDialog;
import com.garvobex.gosleep.dialog.IntroduceDialog;
import com.garvobex.gosleep.dialog.PermissionReminderDialog;
import com.garvobex.gosleep.dialog.RankingReceiveAwardDialog;
import com.garvobex.gosleep.dialog.RegisterSendNftDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.sleep_data.MainViewModel;
import com.garvobex.gosleep.sleep_data.data.db.SleepServerDataEntity;
import com.garvobex.gosleep.sleep_data.receiver.SleepReceiver;
import com.garvobex.gosleep.tools.UserActivityTools;
import com.garvobex.gosleep.tools.threads.MyExecutor;
import com.garvobex.gosleep.utils.AESCBCUtils;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.utils.Utils;
import com.garvobex.gosleep.webSocket.WebSocketSendData;
import com.garvobex.gosleep.webSocket.WsBean;
import com.garvobex.gosleep.webSocket.WsManager;
import com.garvobex.gosleep.webSocket.WsStatusListener;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.hailong.appupdate.AppUpdateManager;
import com.tencent.bugly.crashreport.CrashReport;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.interfaces.RListener;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.PermissionPageManagement;
import zcy.applibrary.utils.SysUtils;

/**
 * onCreate uses bottomNavigation right after super.onCreate, so the annotated views need to be
 * bound by the end of that call.
 */
@LayoutRes(resId = R.layout.activity_main)
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Static, so a socket opened by one instance outlives it and can be replaced by the next;
     * initWs stops any previous one before building a new one.
     */
    private static WsManager wsManager;
    /**
     * Records the manager this instance created, so onDestroy tears the shared connection down
     * only when it is still the one this activity opened.
     */
    private WsManager ownWsManager;
    @BindView(R.id.bottom_navigation)
    RadioGroup bottomNavigation;
    @BindView(R.id.tab3)
    RadioButton tab3;
    @BindView(R.id.tab4)
    RadioButton tab4;
    @BindView(R.id.tab5)
    RadioButton tab5;
    /**
     * Maps each tab's radio-button id to its fragment; filled once in initFragment, and
     * changeFragment looks ids up here, so every id passed to it must be one of the five keys.
     */
    private final SparseArray<Fragment> fSparesArray = new SparseArray<>();
    /**
     * Kept apart from the array as well so onNewIntent can tell whether initFragment has already
     * run.
     */
    private AssetsFragment assetsFragment;
    /**
     * Id of the tab currently shown; changeFragment hides this one before showing the next.
     */
    private int lastNavId;
    protected WebSocketSendData sendData = new WebSocketSendData();
    /**
     * Heartbeat timer; replaced by startTimer and cancelled by stopTimer on every close, failure
     * or reconnect.
     */
    private Timer codeTimer;
    /**
     * 1 when the launching intent carried isRegister=1; it gates the registration gift and the
     * Play-services tip after it.
     */
    private int isReg = 0;
    /**
     * Set only after a non-empty market config has been saved, so setTabUI re-requests the config
     * while it is still false.
     */
    private boolean isNftMarketConfig;
    private boolean isBujianMarketConfig;
    /**
     * Static flag for the double-back-to-exit window; true for 2000 ms after the first back press.
     */
    private static Boolean isQuit = false;
    /**
     * Runs the task that clears isQuit once the exit window ends.
     */
    Timer timer = new Timer();
    /**
     * Copy of SPUtils.isCheck() taken in isShowWallet; false until that runs. When true, the
     * wallet tabs are hidden and the assets jump and last-season rewards are skipped.
     */
    private boolean firstTake;
    private boolean isGooglePlay;
    /**
     * Becomes true only in the sleep-subscription success callback; isApiAvailable needs it
     * together with isGooglePlay.
     */
    private boolean isGoogleAPI;

    @Override
    protected void afterViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extra defaults to 0, which means a normal launch.
        isReg = getIntent().getIntExtra("isRegister", 0);

        if (EmptyUtils.isNotEmpty(WsManager.WS_URL) && WsManager.WS_URL.startsWith("ws")) {
            initWs();
        }

        // The five configuration calls are only issued from the background thread; each one posts
        // its own request and saves its result into SPUtils in its callback.
        MyExecutor.getInstance().forBackgroundTasks().execute(new Runnable() {
            @Override
            public void run() {//异步请求配置
                nftConing();
                marKetNftConing();
                marKetSingleConing();
                getRankingConfig();
                getWalletConfig();
            }
        });
        isGooglePlay = Utils.onCheckGooglePlayServices();
        MyApp.repository.getMySleepSubscriptionStatus().observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {

                    }
        });

        // Registered during onCreate, as the Activity Result API requires registration before the
        // activity is started.
        final ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // -1 is Activity.RESULT_OK; the permission screen may have granted activity
                    // recognition, so the subscription is retried and, for a new registration, the
                    // gift is requested.
                    if (result.getResultCode() == -1) {
                        subscriptionSleepData();
                        if (isReg == 1) {
                            getGift();
                        }
                    }
                });


        // isFirst is false until the introduction dialog's callback sets it. On that launch the
        // permission and gift blocks below see false and are skipped, and the launcher result
        // handles them instead.
        if (!SPUtils.isFirst()) {
            showDialog(new IntroduceDialog() {
                @Override
                protected void inputResult(String str) {
                    //启动运动权限申请页面
                    Intent intent = new Intent(MainActivity.this, ApplySportsPermissionActivity.class);
                    intentActivityResultLauncher.launch(intent);
                    SPUtils.setFirst(true);
                }
            });

        }
        //获取版本号更新
        getAppVersion();
        //订阅睡眠数据
        subscriptionSleepData();
        //权限
        if(SPUtils.isFirst()) {
            // With Play services present, the reminder is shown when Utils.isActivityRecognition
            // returns true; without them, only the tip dialog is shown and the device is reported.
            if (isGooglePlay) {
                if (Utils.isActivityRecognition(this)) {
                    showDialog(new PermissionReminderDialog() {
                        @Override
                        protected void inputResult() {
                            Utils.activityRecognitionApply(MainActivity.this, new RListener<Boolean>() {
                                @Override
                                public void onResult(Boolean aBoolean) {
                                    // Granted means the subscription can be made at once. A
                                    // refusal opens the app's settings page through
                                    // PermissionPageManagement so the permission can be granted
                                    // there.
                                    if (aBoolean) {
                                        subscriptionSleepData();

                                    } else {
                                        PermissionPageManagement.ApplicationInfo(MainActivity.this);
                                    }
                                }
                            });
                        }
                    });
                }
            } else {
                showGoogleSleepTip();
            }
        }


        bottomNavigation.setOnCheckedChangeListener(this);
        // Builds the tabs and selects tab1; the checked listener is attached just before, so it is
        // in place for that selection.
        initFragment();
        // Static call; it uses no activity state.
        getSleepData();

        // A registration launch after the introduction goes through the gift flow, whose dialog
        // then calls getLastSeason. Other launches ask for ranking rewards directly unless
        // firstTake is set, and isShowWallet is the only place that sets it.
        if (isReg == 1 && SPUtils.isFirst()) {
            getGift();
        } else if(SPUtils.isFirst()){
            if (!firstTake) {
                getLastSeason();
            }
        }
    }

    /**
     * Shows the Play-services tip and also reports the device to the server with the fixed text
     * passed to setSleepData.
     */
    private void showGoogleSleepTip(){
        String title = getString(R.string.google_play_title);
        String hint = getString(R.string.google_play_hint);
        showDialog(new GoogleSleepTipDialog(title,hint,false){
            @Override
            protected void inputResult(int position) {
                dismiss();
            }
        });
        setSleepData("Google play not installed");
    }

    /**
     * Below Android Q no runtime permission is needed, so the check passes and the subscription is
     * always attempted there.
     */
    private void subscriptionSleepData(){
        //订阅睡眠数据
        if (activityRecognitionPermissionApproved()){
            subscribeToSleepSegmentUpdates(getApplicationContext(), SleepReceiver.Companion.createSleepReceiverPendingIntent(getApplicationContext()));
        }
    }

    private void initFragment() {
        // Each tab gets one fragment instance for the activity's lifetime; only tab1 is attached
        // here, and the others are added on their first visit in changeFragment.
        assetsFragment = new AssetsFragment();
        fSparesArray.put(R.id.tab1, new HomeFragment());
        fSparesArray.put(R.id.tab2, new NftFragment());
        fSparesArray.put(R.id.tab5, new RankingFragment());
        fSparesArray.put(R.id.tab3, new MarketFragment());
        fSparesArray.put(R.id.tab4, assetsFragment);

        ((RadioButton) bottomNavigation.findViewById(R.id.tab1)).setChecked(true);
        lastNavId = R.id.tab1;
        //默认加入第一个页面
        Fragment topFragment = fSparesArray.get(R.id.tab1);
        // replace removes any fragment already in main_container before adding home.
        // commitAllowingStateLoss lets the commit run even after the state has been saved instead
        // of throwing IllegalStateException.
        if (!topFragment.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_container, topFragment)
                    .show(topFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Re-selecting the visible tab does nothing; lastNavId is updated only after the transaction
     * is built.
     */
    private void changeFragment(int curNavId) {
        if (lastNavId != curNavId) {
            changeFragment(lastNavId, curNavId);
            lastNavId = curNavId;
        }
    }

    /**
     * Hides the old tab, adds the new one on its first visit only, then shows it, so fragments
     * keep their views and state. Example: tab1 to tab3 first time hides Home, adds and shows
     * Market; back to tab1 hides Market and only shows Home.
     */
    private void changeFragment(int lastNavId, int curNavId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(fSparesArray.get(lastNavId));
        if (!fSparesArray.get(curNavId).isAdded()) {
            transaction.add(R.id.main_container, fSparesArray.get(curNavId));
        }
        transaction.show(fSparesArray.get(curNavId)).commitAllowingStateLoss();
    }

    /**
     * Every tab except tab2 posts BurnCancel on EventBus when selected; tab1 also records a
     * user-activity event first.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.tab1:
                //Tracking platform home page visits
                UserActivityTools.userActivity(30, 0);
                changeFragment(R.id.tab1);
                // 烧卡检测停止
                EventBus.getDefault().post(new KSEventBusBean.BurnCancel());
                break;
            case R.id.tab2:
                changeFragment(R.id.tab2);
                break;
            case R.id.tab3:
                changeFragment(R.id.tab3);
                // 烧卡检测停止
                EventBus.getDefault().post(new KSEventBusBean.BurnCancel());
                break;
            case R.id.tab5:
                changeFragment(R.id.tab5);
                // 烧卡检测停止
                EventBus.getDefault().post(new KSEventBusBean.BurnCancel());
                break;
            case R.id.tab4:
                changeFragment(R.id.tab4);
                // 烧卡检测停止
                EventBus.getDefault().post(new KSEventBusBean.BurnCancel());
                break;
        }
    }


    /**
     * Positions map to tabs as 0 to tab1, 1 to tab2, 2 to tab5, 3 to tab3, 4 to tab4, and anything
     * else to tab1. When setChecked changes the selection, the group listener already switches the
     * fragment, so the following changeFragment finds lastNavId equal and returns.
     */
    public void setTabUI(int position) {
        switch (position) {
            case 0:
                ((RadioButton) bottomNavigation.findViewById(R.id.tab1)).setChecked(true);
                changeFragment(R.id.tab1);
                break;
            case 1:
                ((RadioButton) bottomNavigation.findViewById(R.id.tab2)).setChecked(true);
                changeFragment(R.id.tab2);
                break;
            case 2:
                // Positions 2 and 4 retry whichever market configs have not been saved yet before
                // showing their tab.
                if(!isNftMarketConfig){
                    marKetNftConing();//请求市场配置
                }
                if(!isBujianMarketConfig){
                    marKetSingleConing();//获取市场单个部件配置
                }
                ((RadioButton) bottomNavigation.findViewById(R.id.tab5)).setChecked(true);
                changeFragment(R.id.tab5);
                break;
            case 3:
                ((RadioButton) bottomNavigation.findViewById(R.id.tab3)).setChecked(true);
                changeFragment(R.id.tab3);
                break;
            case 4:
                if(!isNftMarketConfig){
                    marKetNftConing();//请求市场配置
                }
                if(!isBujianMarketConfig){
                    marKetSingleConing();//获取市场单个部件配置
                }
                ((RadioButton) bottomNavigation.findViewById(R.id.tab4)).setChecked(true);
                changeFragment(R.id.tab4);
                break;
            default:
                ((RadioButton) bottomNavigation.findViewById(R.id.tab1)).setChecked(true);
                changeFragment(R.id.tab1);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyLog.i("*************************MainActivity==onResume");
    }

    /**
     * Only a re-delivered intent with type 4, after initFragment has run and while the wallet tabs
     * are not hidden, jumps to the assets tab and asks it through EventBus to refresh page 1.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(assetsFragment!=null) {
            int type = intent.getIntExtra("type", 0);
            if (type == 4 && !firstTake) {
                setTabUI(type);
                EventBus.getDefault().post(new KSEventBusBean.UpdateAssetsPage(1));
            }
        }
    }

    //nft功能配置
    public void nftConing() {
        // Folds the server's rows of function code and level into one NftConing. fuc 1 to 4 fill
        // openSmt, openMint, openLeap and openFusion; other codes are ignored and a repeated code
        // keeps the last row. Example: rows (2, 5) and (4, 10) give openMint 5, openFusion 10 and
        // the rest at their defaults.
        HashMap map = new HashMap<String, String>();
        HttpRequests.PostRequests(map, "/sleep_nft/nft_level_function", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    List<NftConing> list = hr.parseArray(NftConing.class);
                    NftConing nftConing = new NftConing();
                    for (NftConing nftconing : list) {
                        switch (nftconing.fuc) {
                            case 1:
                                nftConing.openSmt = nftconing.lv;
                                break;
                            case 2:
                                nftConing.openMint = nftconing.lv;
                                break;
                            case 3:
                                nftConing.openLeap = nftconing.lv;
                                break;
                            case 4:
                                nftConing.openFusion = nftconing.lv;
                                break;
                        }
                    }
                    SPUtils.saveNftConing(nftConing);
                } else {
                    // A non-zero ret shows the server's data string as a long toast; nothing is
                    // saved.
                    MyToast.makeTextLong(hr.getData());
                }
            }
        });
    }

    //合集市场配置
    public void marKetNftConing() {
        // An empty parse or a non-zero ret leaves isNftMarketConfig false, which makes setTabUI
        // request the config again.
        HashMap map = new HashMap<String, String>();
        HttpRequests.PostRequests(map, "/nft_market_api/config", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    MarketConfigEntity marketConfigEntity = hr.parseObject(MarketConfigEntity.class);
                    if (EmptyUtils.isNotEmpty(marketConfigEntity)) {
                        isNftMarketConfig = true;
                        SPUtils.saveMarketConfig(marketConfigEntity);
                    }
                }
            }
        });
    }

    //部件市场配置
    public void marKetSingleConing() {
        // Same pattern as the collection market, saved through a separate SPUtils entry and
        // tracked by isBujianMarketConfig.
        HashMap map = new HashMap<String, String>();
        HttpRequests.PostRequests(map, "/nft_module_market_api/config", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    MarketConfigEntity marketConfigEntity = hr.parseObject(MarketConfigEntity.class);
                    if (EmptyUtils.isNotEmpty(marketConfigEntity)) {
                        isBujianMarketConfig = true;
                        SPUtils.saveSingleMarketConfig(marketConfigEntity);
                    }
                }
            }
        });
    }

    /**
     * Sends the db_id of the record returned by getLastData, or 0 when there is none; any rows
     * returned are converted and inserted through the repository.
     */
    public static void getSleepData() {
        // 查询服务器sleep data 数据
        MyExecutor.getInstance().forBackgroundTasks().execute(new Runnable() {
            @Override
            public void run() {
                SleepServerDataEntity lastData = MyApp.repository.getLastData();
                Map<String, Object> map = new HashMap<>();
                if (EmptyUtils.isEmpty(lastData)) {
                    map.put("db_id", 0);
                } else {
                    map.put("db_id", lastData.getDb_id());
                }

                HttpRequests.PostRequests(map, "/sleep_nft/sleep_raw_data", new HttpSimpleCallback() {
                    @Override
                    public void onSuccess(HR hr) {
                        if (hr.getRet() == 0) {
                            List<SleepDataServerEntity> list = hr.parseArray(SleepDataServerEntity.class);
                            // An empty list ends the callback without touching the database.
                            if (EmptyUtils.isEmpty(list)) {
                                return;
                            }
                            // Insertion is dispatched to the background executor rather than done
                            // in the callback itself.
                            MyExecutor.getInstance().forBackgroundTasks().execute(new Runnable() {
                                @Override
                                public void run() {
                                    MyApp.repository.insertSleepServerDataAll(setSleepServerDataEntity(list));
                                }
                            });

                        } else {
                            MyToast.makeTextLong(hr.getData());
                        }
                    }
                });
            }
        });


    }

    /**
     * Converts server rows into database entities. Start and end times are multiplied by 1000L, so
     * a value of 1,700,000,000 becomes 1,700,000,000,000 as a long without int overflow; db_id,
     * integral and state are copied unchanged.
     */
    private static List<SleepServerDataEntity> setSleepServerDataEntity(List<SleepDataServerEntity> SleepList) {
        List<SleepServerDataEntity> list = new ArrayList<>();
        for (SleepDataServerEntity sleepDataServerEntity : SleepList) {
            list.add(new SleepServerDataEntity(sleepDataServerEntity.db_id, 1000L * sleepDataServerEntity.start_time, 1000L * sleepDataServerEntity.end_time, sleepDataServerEntity.integral,sleepDataServerEntity.state));
        }
        return list;
    }


    //获取版本号
    private void getAppVersion() {
        // force_update "0" means no prompt; any other value opens the updater, and only "1" makes
        // it forced. Example: "2" shows the update but lets it be dismissed.
        HttpRequests.getAppVersion(new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    AppVersion appVersion = hr.parseObject(AppVersion.class);
                    if (!appVersion.getForce_update().equals("0")) {
                        updateByApkUrl(appVersion);
                    }
                }
            }
        });
    }

    /**
     * Store-based variant: the dialog is forced only for "1", its text joins the fixed heading and
     * the server's explanation with a newline, and its button opens the store page through
     * launchAppDetail.
     */
    private void googleUpdateApp(AppVersion appVersion) {
        String discoverNewVersion = getString(R.string.discover_new_version);
        String updateExplain = appVersion.getUpdate_explain();
        String content = discoverNewVersion + "\n" + updateExplain;
        showDialog(new GoogleAppUpdateDialog(appVersion.getForce_update().equals("1"),
                String.format(getString(R.string.new_version),appVersion.getLast_new_version()),content){
            @Override
            protected void inputResult(int pos) {
                launchAppDetail(MyApp.mInstance.getPackageName());
            }
        });
    }

    /**
     * Builds the updater from the server's download address, force flag, two content lines and
     * formatted version name; build() is the only call made on the builder's result.
     */
    private void updateByApkUrl(AppVersion appVersion) {
        new AppUpdateManager.Builder(this)
                .apkUrl(appVersion.getDownload_addr()) //下载地址
                .updateForce(appVersion.getForce_update().equals("1"))//是否强制更新 true false
                .updateContent(new String[]{getString(R.string.discover_new_version), appVersion.getUpdate_explain()})//更新内容
                .newVerName(String.format(getString(R.string.new_version),appVersion.getLast_new_version()))//显示版本号
                .build();
    }

    /**
     * onOpen sends the login frame and starts the heartbeat; onReconnect, onClosing, onClosed and
     * onFailure all stop the timer, so the next onOpen restarts it.
     */
    private WsStatusListener wsStatusListener = new WsStatusListener() {
        @Override
        public void onOpen(Response response) {
            MyLog.d("WsManager-----onOpen" + response.toString());
            CrashReport.postCatchedException(new Throwable("webSocket链接"));

            //登录
            if (sendData != null) {
                EmptyOuterClass.Empty empty = EmptyOuterClass.Empty.newBuilder().build();
                setHeartbeat(sendData.getSendData(empty, SCSocketCMD.login));
            }

            startTimer();
        }

        @Override
        public void onMessage(String text) {
            MyLog.i("WsManager-----onMessage:" + text);
        }

        @Override
        public void onMessage(ByteString bytes) {
            // Frame layout used here: bytes 12 to 15 hold the command number and the protobuf body
            // starts at byte 24; bytes 0 to 11 and 16 to 23 are not read.
            MyLog.d("WsManager-----onMessage" + bytes.toString());
            // 第12到16字节为命令号
            byte[] cmdBytes = bytes.substring(12, 16).toByteArray();
            // 第24字节之后为消息体
            byte[] body = bytes.substring(24, bytes.size()).toByteArray();
            MyLog.i("WsManager-----length=" + cmdBytes.length);
            // ByteBuffer reads big-endian by default, so command bytes 0x00 0x00 0x01 0x2C give
            // 300.
            ByteBuffer allocate = ByteBuffer.allocateDirect(cmdBytes.length);
            allocate.put(cmdBytes);
            allocate.flip();
            int cmdValue = allocate.getInt();
            MyLog.i("WsManager-----cmdValue=" + cmdValue);
            // Every frame body is a BrokerMsg whose inner body is parsed according to the command;
            // a parse failure is caught and only printed, and unknown commands are ignored.
            try {
                BrokerMsgOuterClass.BrokerMsg brokerMsg = BrokerMsgOuterClass.BrokerMsg.parseFrom(body);
                switch (cmdValue) {
                    case SCSocketCMD.heart:
                        MyLog.i("WsManager-----heart\n" + UserHeartBeatRspOuterClass.UserHeartBeatRsp.parseFrom(brokerMsg.getBody()).toString());
                        break;
                    // Replaces the stored token, AES key and AES IV with the heartbeat response's
                    // new values; each empty field leaves the current value in place.
                    case 300:
                        UserHeartBeatRspOuterClass.UserHeartBeatRsp rspHuartbeatBean = UserHeartBeatRspOuterClass.UserHeartBeatRsp.parseFrom(brokerMsg.getBody());
                        MyLog.i("WsManager-----heart\n" + rspHuartbeatBean.getModuleReview());

                        if (EmptyUtils.isNotEmpty(rspHuartbeatBean)) {
                            //更新token
                            if (EmptyUtils.isNotEmpty(rspHuartbeatBean.getNewToken())) {
                                SPUtils.saveToken(rspHuartbeatBean.getNewToken());
                            }
                            //更新key
                            if (EmptyUtils.isNotEmpty(rspHuartbeatBean.getNewKey())) {
                                AESCBCUtils.ENCRYPT_OR_DECRYPT_KEY = rspHuartbeatBean.getNewKey();
                            }
                            //更新IV
                            if (EmptyUtils.isNotEmpty(rspHuartbeatBean.getNewIv())) {
                                AESCBCUtils.ENCRYPT_OR_DECRYPT_IV = rspHuartbeatBean.getNewIv();
                            }
                        }

                        break;
                    case SCSocketCMD.login:
                        SCLoginMessageOuterClass.SCLoginMessage scLoginMessage = SCLoginMessageOuterClass.SCLoginMessage.parseFrom(brokerMsg.getBody());
                        MyLog.i("WsManager-----login\n" + scLoginMessage.toString());
                        break;
                    // Shows the expired-login toast, clears the login through SPUtils and opens
                    // LoginActivity.
                    case 110:
                        MyToast.makeTextLong(getString(R.string.login_expired_toast));
                        SPUtils.loginOut();
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        break;
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onReconnect() {
            MyLog.d("WsManager-----onReconnect");
            stopTimer();
        }

        @Override
        public void onClosing(int code, String reason) {
            MyLog.d("WsManager-----onClosing" + reason + "-----code" + code);
            stopTimer();
        }

        @Override
        public void onClosed(int code, String reason) {
            MyLog.d("WsManager-----onClosed" + reason + "-----code" + code);
            CrashReport.postCatchedException(new Throwable("webSocket断开"));
            stopTimer();
        }

        @Override
        public void onFailure(Throwable t, Response response) {
            MyLog.d("WsManager-----onFailure==" + t.toString());
            stopTimer();
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Stops the heartbeat first. The listener is cleared before stopConnect so closing callbacks
     * do not reach this destroyed activity, and the static reference is cleared so the next
     * instance builds a fresh manager.
     */
    @Override
    protected void onDestroy() {
        stopTimer();
        if (wsManager != null && wsManager == ownWsManager) {
            wsManager.setWsStatusListener(null);
            wsManager.stopConnect();
            wsManager = null;
        }
        super.onDestroy();
    }

    /**
     * The first back press shows a hint and opens a 2000 ms window; a second press inside it exits
     * through AppManager. Any press after the timer resets isQuit starts over.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!isQuit) {
                isQuit = true;
                MyToast.makeTextShort(getString(R.string.quit_hint));
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        isQuit = false;
                    }
                };
                timer.schedule(task, 2000);
            } else {
                AppManager.getAppManager().AppExit(this);
            }
        }
        return false;
    }

    /**
     * Countdown shared with the heartbeat timer thread; it is reset to 10 only after each
     * heartbeat, not when the timer restarts, so after a reconnect the count continues from where
     * it stopped.
     */
    private int sendTime = 10;


    //判断意图识别权限
    private boolean activityRecognitionPermissionApproved() {
        // ACTIVITY_RECOGNITION became a runtime permission in Android Q (API 29), so earlier
        // versions report it as approved.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
    }

    //订阅睡眠
    private void subscribeToSleepSegmentUpdates(Context context, PendingIntent  pendingIntent) {
        // Requests sleep segments with the default request, delivered to the PendingIntent built
        // for SleepReceiver.
        Task task = ActivityRecognition.getClient(context).requestSleepSegmentUpdates(pendingIntent, SleepSegmentRequest.getDefaultSleepSegmentRequest());

        task.addOnSuccessListener(result -> {
            MyLog.i("--------------subscribe="+result);
            // A success marks the subscription in the repository through a new MainViewModel and
            // makes isApiAvailable possible.
            new MainViewModel(MyApp.repository).updateSubscribedToSleepData(true);
            isGoogleAPI = true;
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // The tip and server report are shown only when Play services are present;
                // otherwise the failure is only logged.
                if (isGooglePlay) {
                    isGoogleAPI = false;
                    String title = getString(R.string.google_play_title);
                    String hint = getString(R.string.google_play_hint);
                    showDialog(new GoogleSleepTipDialog(title,hint,false){
                        @Override
                        protected void inputResult(int position) {}
                    });
                    setSleepData("GDoes not support APi");
                }
                MyLog.i("Exception when subscribing to sleep data:" + e);
            }
        });
    }

    /**
     * Reports device brand, model, OS version and the given text under "extends"; the response is
     * ignored.
     */
    public void setSleepData(String tex) {
        Map<String, Object> map = new HashMap<>();
        map.put("brand", SysUtils.getDeviceBrand());
        map.put("phone_model", SysUtils.getSystemModel());
        map.put("os", "android");
        map.put("version", SysUtils.getSystemVersion());
        map.put("extends",tex);
        HttpRequests.PostRequests(map, "/sleep_info_record_api/client_record_info", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {

            }
        });
    }


    public boolean isApiAvailable(){
        return isGoogleAPI && isGooglePlay;
    }

    //获取排行榜配置
    public void getRankingConfig() {
        // Saves the parsed ranking config whenever ret is 0, without an emptiness check.
        HttpRequests.PostRequests(new HashMap<>(), "/sleep_rank_api/rank_config", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    RankingConfig entity = hr.parseObject(RankingConfig.class);
                    SPUtils.saveRankConfigBean(entity);
                }
            }
        });
    }

    /**
     * 判断String类型数据是否为JSON格式(int、float、double等类型判断好像不准)
     *
     * @param mJsonString String类型待判断数据，其他类型数据有待测试
     * @return 是返回true，否返回false
     */
    private boolean isJson(String mJsonString) {
        // Only the absence of an exception matters; the parsed WsBean is discarded.
        boolean flag = false;
        try {
            Gson gson = new Gson();
            gson.fromJson(mJsonString, WsBean.class);
            flag = true;
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * Any running timer is cancelled first so two timers never count down together. The task runs
     * at 0 ms and then every 1000 ms; starting from 10, the tenth run at about 9 s sends the first
     * heartbeat, then one every 10 s.
     */
    private void startTimer() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        codeTimer = new Timer();
        codeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                sendTime--;
                if (sendTime == 0) {
                    //心跳
                    if (sendData != null) {
                        EmptyOuterClass.Empty empty = EmptyOuterClass.Empty.newBuilder().build();
                        setHeartbeat(sendData.getSendData(empty, SCSocketCMD.heart));
                    }
                    sendTime = 10;
                }
            }
        }, 0, 1000);
    }

    private void stopTimer() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
    }

    /**
     * Builds an OkHttp client with a 10 s ping interval and connection retry, enables the
     * manager's reconnect, attaches the status listener, then connects and records ownership.
     */
    private void initWs() {
        if (wsManager != null) {
            wsManager.stopConnect();
            wsManager = null;
        }
        wsManager = new WsManager.Builder(getBaseContext())
                .client(
                        new OkHttpClient().newBuilder()
                                .pingInterval(10, TimeUnit.SECONDS)
                                .retryOnConnectionFailure(true)
                                .build())
                .needReconnect(true)
                .wsUrl(WsManager.WS_URL)
                .build();
        wsManager.setWsStatusListener(wsStatusListener);
        wsManager.startConnect();
        ownWsManager = wsManager;

    }

    /**
     * Sends both login and heartbeat frames through the static manager, after logging them as hex.
     */
    private void setHeartbeat(ByteString msg) {
        MyLog.i("WsManager-----msg=" + msg.hex());
        wsManager.sendMessage(msg);
    }

    //注册领取奖励
    public void getGift(){
        // Requests the registration NFT list with source 106 and reads its nft_list field. A
        // non-empty list shows the gift dialog; an empty one shows the Play tip for a registration
        // launch without Play services. The activity event is recorded on every successful
        // callback, whatever ret is.
        Map<String, Object> map = new HashMap<>();
        map.put("source", 106);
        HttpRequests.PostRequests(map, "/sleep_nft/nft_list", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    List<NftBean> list = hr.parseArray(NftBean.class,hr.dataToJson().getString("nft_list"));
                    if(EmptyUtils.isNotEmpty(list) && list.size()>0) {
                        showGift(list);
                    } else if (isReg == 1 && !isGooglePlay) {
                        showGoogleSleepTip();
                    }
                }
                UserActivityTools.userActivity(30, 1);
            }
        });
    }

    /**
     * Only the first NFT is shown. Confirming records an activity event, returns to the home tab,
     * shows the Play tip when needed and then asks for last-season rewards unless firstTake is
     * set.
     */
    private void showGift(List<NftBean> list) {
        showDialog(new RegisterSendNftDialog(list.get(0)) {
            @Override
            protected void inputResult(int pos) {
                UserActivityTools.userActivity(20, 0);
                //来到在日常界面
                setTabUI(0);
                if (isReg == 1 && !isGooglePlay) {
                    showGoogleSleepTip();
                }
                if (!firstTake) {
                    getLastSeason();
                }

            }
        });
    }

    //获取上赛季排名奖励
    public void getLastSeason() {
        // Unlike the other requests, this callback is given the activity. Empty data or an empty
        // parsed list shows nothing; otherwise the award dialog receives the whole list.
        HttpRequests.PostRequests(new HashMap<>(), "/sleep_rank_api/get_last_season", new HttpSimpleCallback(MainActivity.this) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    if (EmptyUtils.isEmpty(hr.getData())) {
                        return;
                    }
                    List<RankingReceiveBean> list = hr.parseArray(RankingReceiveBean.class);
                    if (EmptyUtils.isEmpty(list) || list.size() < 1) {
                        return;
                    }
                    MainActivity.this.showDialog(new RankingReceiveAwardDialog(getApplicationContext(), list));
                }
            }
        });
    }

    //判断是否隐藏钱包相关的
    public void isShowWallet(){
        // When SPUtils.isCheck() is true, tab3, tab4 and tab5 are all hidden; when false, all
        // three are shown.
        firstTake = SPUtils.isCheck();
        tab3.setVisibility((firstTake) ? View.GONE : View.VISIBLE);
        tab4.setVisibility((firstTake) ? View.GONE : View.VISIBLE);
        tab5.setVisibility((!firstTake) ? View.VISIBLE : View.GONE);
    }

    public boolean getFirstTake() {
        return firstTake;
    }


    /**
     * Opens the Play Store details page for the package; an empty package name returns early, and
     * any exception, such as no store app installed, is caught and printed.
     */
    public void launchAppDetail(String appPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Static, so it can refresh chain settings without an activity. Prefix, website and unbind
     * days are updated only when non-empty, and the growth coefficient only when it parses above
     * zero, so "0.5" is saved and "0" is skipped. The entity and its three lists are saved
     * whenever ret is 0.
     */
    public static void getWalletConfig(){
        HttpRequests.PostRequests(new HashMap<>(), "/sleep_nft/config_info", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    ChainConfigEntity entity = hr.parseObject(ChainConfigEntity.class);
                    if (EmptyUtils.isEmpty(entity)) return;
                    if(EmptyUtils.isNotEmpty(entity.getStatic_prefix())){
                        SPUtils.saveStaticPrefix(entity.getStatic_prefix());
                    }
                    if(EmptyUtils.isNotEmpty(entity.getWebsite_addr())){
                        SPUtils.saveWebsiteAddr(entity.getWebsite_addr());
                    }
                    if (EmptyUtils.isNotEmpty(entity.getModule_growth_coefficient()) && Float.parseFloat(entity.getModule_growth_coefficient()) > 0) {
                        SPUtils.saveModule_growth_coefficient(entity.getModule_growth_coefficient());
                    }
                    SPUtils.saveChainConfig(entity);
                    SPUtils.putHitTipsList(entity.getHit_tips());
                    SPUtils.putQualityList(entity.getQuality_list());
                    SPUtils.putPartQualityList(entity.getPart_quality_list());
                    if (EmptyUtils.isNotEmpty(entity.getWallet_addr_lifted_day())) {
                        Constants.WALLET_UNBIND_DAYS = entity.getWallet_addr_lifted_day();
                    }
                } else {
                    MyToast.makeTextLong(hr.getData());
                }
            }
        });
    }
}
