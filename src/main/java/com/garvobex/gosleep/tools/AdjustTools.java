/*
 * Reports in-app events to the Adjust SDK through one shared instance. initAdjust configures the
 * SDK for the production environment. sendEvent sends an event by its token and attaches an order
 * id built from the current day and the user id, so the same user on the same day yields the same
 * id.
 */
package com.garvobex.gosleep.tools;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.garvobex.gosleep.utils.SPUtils;

import zcy.applibrary.utils.DateUtils;

public class AdjustTools {

    private static AdjustTools adjust;

    /**
     * Lazily created and unsynchronised, so concurrent first calls could each build an instance.
     */
    public static AdjustTools getInstance() {
        if (adjust == null) {
            adjust = new AdjustTools();
        }
        return adjust;
    }

    //正式环境
    public static String LOGIN = "lymyi2";
    public static String SLEEP_DATA = "xfvhrx";
    public static String HOLD_NFT = "ceh861";
    public static String TRADE = "lknrcm";

    public void initAdjust(Context context) {
        String appToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(context, appToken, environment);
        // Must run before sendEvent so tracked events reach a configured SDK.
        Adjust.onCreate(config);
    }

    public void sendEvent(String token) {
        String time = DateUtils.convertToString(System.currentTimeMillis(), "yyyy-MM-dd");
        AdjustEvent adjustEvent = new AdjustEvent(token);
        // Tokens other than the three checked below, TRADE for example, are sent with this empty
        // order id.
        String idOk = "";
        if (LOGIN.equals(token)) {
            // Day plus user id: user 42 gives "<yyyy-MM-dd>-42", so a repeat login that day
            // carries the same id.
            idOk = time + "-" + SPUtils.getUserId();
        } else if (HOLD_NFT.equals(token)) {
            // No day part, so every hold event from one user shares one id.
            idOk = SPUtils.getUserId() + "";
        } else if (SLEEP_DATA.equals(token)) {
            idOk = time + "-" + SPUtils.getUserId();
        }
        adjustEvent.setOrderId(idOk);
        Adjust.trackEvent(adjustEvent);
    }
}
