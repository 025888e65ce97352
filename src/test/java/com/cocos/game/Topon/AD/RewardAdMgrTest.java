/*
 * These tests send showRewardAd through Script and compare each reply's errorCode and event name.
 * The ATRewardVideoAd class used here runs load and show synchronously and calls the listener, so
 * replies arrive within the same send.
 */
package com.cocos.game.Topon.AD;

import static com.cocos.game.Script.replies;
import static com.cocos.game.Script.send;
import static org.junit.Assert.assertEquals;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.cocos.game.Script;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardAdMgrTest {
    private static final String SHOW = "{\"eventUid\":%d,\"functionName\":\"showRewardAd\",\"param\":{\"adScenario\":\"%s\"}}";

    /**
     * errorCode is compared as a string, and event is the name of an AdEvent.Type.
     */
    private static JsonElement reply(int eventUid, String errorCode, String event) {
        return JsonParser.parseString("{\"eventUid\":" + eventUid + ",\"param\":{\"errorCode\":\"" + errorCode
                + "\",\"event\":\"" + event + "\"}}");
    }

    @Before
    public void startGame() {
        Script.startGame("taptap");
        // RewardAdMgr.instance outlives a test, so clearing its ad makes the next show create and
        // load a new one.
        RewardAdMgr.instance.mRewardVideoAd = null; // no ad is loaded yet
    }

    @Test
    public void eachShowAnswersRewardThenClosedUnderItsEventUid() {
        // Each show answers Reward then Closed, with an empty errorCode, under its own eventUid;
        // the second show plays too, so an ad is ready again after the first one was used.
        assertEquals(List.of(reply(1, "", "Reward"), reply(1, "", "Closed")), send(String.format(SHOW, 1, "shop")));
        assertEquals(List.of(reply(2, "", "Reward"), reply(2, "", "Closed")), send(String.format(SHOW, 2, "revive")));
    }

    @Test
    public void aFailedPreloadLeavesTheShowingAdsRepliesAlone() {
        send(String.format(SHOW, 1, "shop"));
        // A null app id leaves ATSDK uninitialised, so the next load fails.
        ATSDK.init(null, null, null); // the preload started by the next show fails
        int toasts = ShadowToast.shownToastCount();
        // The failed preload adds no AdLoadFailed reply and no toast; request 2 still gets Reward
        // and Closed.
        assertEquals(List.of(reply(2, "", "Reward"), reply(2, "", "Closed")), send(String.format(SHOW, 2, "shop")));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void failuresAnswerTheirCodeAndToastANonEmptyDescription() {
        // With the SDK uninitialised from the start, load fails: the reply is -1 AdLoadFailed and
        // the error description is toasted.
        ATSDK.init(null, null, null);
        assertEquals(List.of(reply(3, "-1", "AdLoadFailed")), send(String.format(SHOW, 3, "shop")));
        assertEquals("ATSDK is not initialised", ShadowToast.getTextOfLatestToast());
        ATRewardVideoListener listener = RewardAdMgr.instance.mRewardVideoAd.listener;

        int toasts = ShadowToast.shownToastCount();
        // A play failure answers its code and event, but its empty description shows no toast.
        listener.onRewardedVideoAdPlayFailed(new AdError("3002", ""), null);
        assertEquals(List.of(reply(3, "3002", "AdPlayFailed")), replies());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
