/*
 * Plays rewarded video ads for requests from the game script layer and reports each outcome back
 * through JsbMgr. A show request either plays a ready ad at once, or sets isShow and starts a
 * load. The load callback then replays the stored request. The single ad object, its listener, the
 * isShow flag and the last request are shared by all the callbacks.
 */
package com.cocos.game.Topon.AD;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.cocos.game.Constant.Define;
import com.cocos.game.Event.JsbMgr;

public class RewardAdMgr{

    public static RewardAdMgr instance = new RewardAdMgr();
    Context mContext;
    ATRewardVideoAd mRewardVideoAd;
    /**
     * Set only while a show request waits on a load. The load callbacks clear it, so a later
     * preload neither plays nor reports anything.
     */
    boolean isShow = false;
    /**
     * Holds the latest request, and every listener callback reports against it. A new call
     * therefore replaces the target of any events still pending.
     */
    public Define.JsbEventRequest request;
    /**
     * Must run before showRewardAd, because loading builds the ad from this context and showing
     * casts it to Activity.
     */
    public void initAd(Context env){
        mContext = env;
    }


    public void showRewardAd(Define.JsbEventRequest request){
        if(request == null) {
            return;
        }
        this.request = request;

        // The scenario from the request params is passed both to entryAdScenario and to show.
        String adScenario =  request.param.get("adScenario").getAsString();
        String adId = "YOUR_REWARD_PLACEMENT_ID";
        ATRewardVideoAd.entryAdScenario(adId,adScenario);
        if(mRewardVideoAd == null || !mRewardVideoAd.isAdReady()) {
            // Not ready yet: remember the request and show it once loading finishes
            Log.d("PXMX" , "showAd isShow: " + adId);
            isShow=true;
            loadAd();

        }else{
            Log.d("PXMX" , "showAd: " + adId);
            mRewardVideoAd.show((Activity)mContext,adScenario);
        }
    }

    /**
     * Creates the ad and attaches the listener only on first use, so the listener is set once.
     * Later calls just reload the same object.
     */
    private void loadAd(){
        if (mRewardVideoAd == null){
            mRewardVideoAd = new ATRewardVideoAd(mContext,
                                                "YOUR_REWARD_PLACEMENT_ID");
            setAdListener();
        }
        mRewardVideoAd.load();

    }

    private void setAdListener(){
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
                if(isShow){
                    isShow = false;
                    // Replays the stored request, which now normally takes the show branch because
                    // the ad has loaded.
                    showRewardAd(request);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                Log.e("PXMX", "onRewardedVideoAdFailed:" + adError.getFullErrorInfo());
                // Only a load that a request waits on is answered; a failed preload is just logged
                if(isShow){
                    isShow = false;
                    JsbMgr.instance.onEventAdReward(request,adError.getCode(), AdEvent.Type.AdLoadFailed.toString());
                    showErrorToast(adError);
                }
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                Log.e("PXMX", "onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());
                // Play failures are reported whatever isShow holds, since playback only starts
                // from a show request.
                JsbMgr.instance.onEventAdReward(request,adError.getCode(), AdEvent.Type.AdPlayFailed.toString());
                showErrorToast(adError);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                // Preload the next ad while the current one plays
                mRewardVideoAd.load();
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {

            }


            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                // Closed and reward events carry an empty code, so the game tells them apart by
                // the type string.
                JsbMgr.instance.onEventAdReward(request,"", AdEvent.Type.Closed.toString());
            }

            @Override
            public void onReward(ATAdInfo entity) {
                // 奖励发放
                Log.d("PXMX", "onReward: 发放玩家奖励！");
                JsbMgr.instance.onEventAdReward(request,"", AdEvent.Type.Reward.toString());
            }
        });

    }

    /**
     * Shows the SDK's error description as a short toast, and skips it when the description is
     * null or empty.
     */
    private void showErrorToast(AdError adError){
        String reason = adError.getDesc();
        if(reason != null && !reason.isEmpty()){
            Toast.makeText(mContext ,reason ,Toast.LENGTH_SHORT).show();
        }
    }
}
