package com.taptap.sdk.core;

/**
 * Stand-in for the TapTap SDK's options (see TapTapSdk), which it does not use.
 */
public class TapTapSdkOptions {
    public TapTapSdkOptions(String clientId, String clientToken, int region) {
    }

    public void setEnableLog(boolean enableLog) {
    }
}
