// Stand-in for the Adjust SDK (com.adjust.sdk), not served here: accepts the config and events and sends nothing over the network.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {

    private static final String TAG = "Adjust";

    private Adjust() {
    }

    public static void onCreate(AdjustConfig config) {
        Log.d(TAG, "onCreate (stand-in, no network): " + config.environment);
    }

    public static void trackEvent(AdjustEvent event) {
        Log.d(TAG, "trackEvent (stand-in, no network): " + event.eventToken + " orderId=" + event.orderId);
    }
}
