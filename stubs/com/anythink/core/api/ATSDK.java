package com.anythink.core.api;

import android.content.Context;

/**
 * Stand-in for the TopOn ad SDK, an ad service that is not rebuilt: in process, with no network
 * and no real ads. It only keeps whether it has been initialised with an app id.
 */
public class ATSDK {
    private static String appId;

    public static void init(Context context, String id, String appKey) {
        appId = id;
    }

    public static boolean isInitialised() {
        return appId != null;
    }

    public static void integrationChecking(Context context) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }
}
