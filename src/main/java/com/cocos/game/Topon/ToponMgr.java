/*
 * Initialises the ad SDK with the app credentials, hands the context to RewardAdMgr and forwards
 * reward-ad requests to it. Because of this, initSdk must run before showRewardAd.
 */
package com.cocos.game.Topon;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.cocos.game.Constant.Define;
import com.cocos.game.Topon.AD.RewardAdMgr;

public class ToponMgr {
    public static ToponMgr instance = new ToponMgr();
    Context mContext;

    
    public void initSdk(Context env) {
        mContext = env;

        ATSDK.init(env, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY");
        RewardAdMgr.instance.initAd(env);

        ATSDK.integrationChecking(env);
        ATSDK.setNetworkLogDebug(true);

    }


    public void showRewardAd(Define.JsbEventRequest request) {
        RewardAdMgr.instance.showRewardAd(request);
    }
}
