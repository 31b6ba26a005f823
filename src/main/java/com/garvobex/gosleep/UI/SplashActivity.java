/*
 * Shows the splash screen and then routes the user. After a two-second delay, a saved token is
 * sent to the token-login endpoint. Success leads to the main screen, while a failed login or no
 * token leads to the login screen. A successful login copies session values from the reply into
 * static fields (socket address, cipher key and IV) and into preferences (token, gold ratio), then
 * requests the wallet config. That config is merged into per-coin address lists and saved.
 * getServerConf and getCloudWalletConfig are static and touch no activity state.
 */
package com.garvobex.gosleep.UI;

import android.content.Intent;
import android.os.Handler;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.login.LoginActivity;
import com.garvobex.gosleep.base.BaseActivity;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.CloudWalletConfig;
import com.garvobex.gosleep.bean.CoinConfig;
import com.garvobex.gosleep.bean.ServerConfBean;
import com.garvobex.gosleep.bean.UserBean;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.AdjustTools;
import com.garvobex.gosleep.utils.AESCBCUtils;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.webSocket.WsManager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zcy.applibrary.utils.DateUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;

@LayoutRes(resId = R.layout.activity_splash)
public class SplashActivity extends BaseActivity {
    /**
     * Holds the delayed routing task so onDestroy can cancel it; without that, a screen closed
     * during the delay would still start another activity.
     */
    private Handler mRouteHandler;

    @Override
    protected void onDestroy() {
        if (mRouteHandler != null) {
            // Passing null removes every pending callback and message of this handler at once.
            mRouteHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void afterViews() {
        Date todayDate = new Date();

        long time = System.currentTimeMillis();
        // Clears the show-tip flag when the current time is at or outside the day bounds DateUtils
        // reports for today; inside those bounds the stored flag stays as it was.
        if (time <= DateUtils.getDayStartTime(todayDate) || time >= DateUtils.getDayEndTime(todayDate)) {
            SPUtils.setShowTip(false);
        }

        // Routing waits 2000 ms. A stored non-empty token tries a token login; otherwise the login
        // screen opens and this screen finishes.
        mRouteHandler = new Handler();
        mRouteHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(EmptyUtils.isNotEmpty(SPUtils.getToken())){
                    getTokenLogin();
                }
                else{
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                }
            }
        },2000);


    }

    private void nextPage() {
        if (SPUtils.isLogin()) {
            toMain();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }

    private void toMain() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
    }

    /**
     * 获取服务器配置
     */
    public static void getServerConf() {
        Map<String, Object> map = new HashMap<>();
        map.put("str_version", MyApp.getVersionName());
        // Sends the app's version name; on ret 0 the reply's new-version flag is stored as the
        // check flag.
        HttpRequests.PostRequests(map, "/system_api/get_server_conf", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    MyLog.i(">>>>>>>>>>>>>>>>>>>>" + hr.getData());
                    ServerConfBean serverConfBean = hr.parseObject(ServerConfBean.class);
                    SPUtils.setIsCheck(serverConfBean.isNewVersion());
                }else{
                    // Any non-zero ret schedules the same request again after 1000 ms, and this
                    // repeats for each non-zero reply.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                          getServerConf();
                        }
                    },1000);
                }
            }
        });
    }

    public static void getCloudWalletConfig() {
        HttpRequests.PostRequests(new HashMap<>(), "/wallet_api/cloud_wallet_config", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                MyLog.i(">>>>>>>>>>>>>>>>>getCloudWalletConfig="+hr.getData());
                // A non-zero ret leaves the saved coin config unchanged.
                if (hr.getRet() == 0) {
                    CloudWalletConfig cloudWalletConfig = hr.parseObject(CloudWalletConfig.class);
                    saveCoinConfig(cloudWalletConfig);
                }
            }
        });
    }

    private void getTokenLogin() {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", SPUtils.getToken());
        HttpRequests.PostRequests(map, "/login_api/token_login", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                // ret 0 sends a login event and applies the session; any other ret sends the user
                // back to the login screen.
                if (hr.getRet() == 0) {
                    AdjustTools.getInstance().sendEvent(AdjustTools.LOGIN);
                    loginSuccess(hr);
                }else{
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                }
            }
        });
    }

    private void loginSuccess(HR hr) {
        UserBean bean = hr.parseObject(UserBean.class);
        // An empty parsed user returns before anything is saved and before this screen routes
        // anywhere.
        if (EmptyUtils.isEmpty(bean)) return;
        // The socket address replaces WsManager.WS_URL only when it is non-empty; otherwise the
        // earlier value stays.
        if (EmptyUtils.isNotEmpty(bean.getServer_list())){
            WsManager.WS_URL = bean.getServer_list();
        }
        SPUtils.saveToken(bean.getToken());
        // Key and IV go into static fields of AESCBCUtils, so every later caller of that class
        // uses the values from this reply.
        AESCBCUtils.ENCRYPT_OR_DECRYPT_KEY = bean.getAccess_01();
        AESCBCUtils.ENCRYPT_OR_DECRYPT_IV = bean.getAccess_02();
        SPUtils.saveGoldRatio(bean.getGold_ratio());
        // The wallet request is started and not awaited; toMain and finish run right away, so its
        // reply may arrive after this activity has finished.
        getCloudWalletConfig();
        toMain();
        finish();
    }

    /**
     * Each coin whose code matches one of the five names, ignoring case, gets that coin's address
     * list from the config; other coins keep their own. For example, a coin "bnb" gets
     * getBnb_address(). The list is changed in place and then stored whole. getCoins() and each
     * getCoin() are dereferenced, so neither may be null.
     */
    public static void saveCoinConfig(CloudWalletConfig bean) {
        List<CoinConfig> list = bean.getCoins();
        for (CoinConfig item :
                list) {
            if (item.getCoin().equalsIgnoreCase("ETH"))
                item.setAddressConfigs(bean.getEth_address());
            if (item.getCoin().equalsIgnoreCase("ZZZ"))
                item.setAddressConfigs(bean.getZzz_address());
            if (item.getCoin().equalsIgnoreCase("NGT"))
                item.setAddressConfigs(bean.getNgt_address());
            if (item.getCoin().equalsIgnoreCase("NFT"))
                item.setAddressConfigs(bean.getNft_address());
            if (item.getCoin().equalsIgnoreCase("BNB"))
                item.setAddressConfigs(bean.getBnb_address());
        }
        SPUtils.putCoinConfig(list);
    }
}
