package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/**
 * Stand-in for a TopOn rewarded video (see com.anythink.core.api.ATSDK). load makes an ad ready
 * (once the SDK is initialised); show plays the ready ad through to its close, using it up. It
 * keeps the listener that it was given.
 */
public class ATRewardVideoAd {
    public ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public static void entryAdScenario(String placementId, String scenario) {
    }

    public void setAdListener(ATRewardVideoListener adListener) {
        listener = adListener;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        if (!ATSDK.isInitialised()) {
            listener.onRewardedVideoAdFailed(new AdError("-1", "ATSDK is not initialised"));
            return;
        }
        ready = true;
        listener.onRewardedVideoAdLoaded();
    }

    public void show(Activity activity, String scenario) {
        ATAdInfo info = new ATAdInfo();
        if (!ready) {
            listener.onRewardedVideoAdPlayFailed(new AdError("-1", "no ad is ready"), info);
            return;
        }
        ready = false;
        listener.onRewardedVideoAdPlayStart(info);
        listener.onReward(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
