package com.cocos.game.Topon.AD;

import static com.cocos.game.Script.replies;
import static com.cocos.game.Script.send;
import static org.junit.Assert.assertEquals;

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

    private static JsonElement reply(int eventUid, String errorCode, String event) {
        return JsonParser.parseString("{\"eventUid\":" + eventUid + ",\"param\":{\"errorCode\":\"" + errorCode
                + "\",\"event\":\"" + event + "\"}}");
    }

    @Before
    public void startGame() {
        Script.startGame("taptap");
    }

    @Test
    public void eachShowAnswersRewardThenClosedUnderItsEventUid() {
        assertEquals(List.of(reply(1, "", "Reward"), reply(1, "", "Closed")), send(String.format(SHOW, 1, "shop")));
        assertEquals(List.of(reply(2, "", "Reward"), reply(2, "", "Closed")), send(String.format(SHOW, 2, "revive")));
    }

    @Test
    public void failuresAnswerTheirCodeAndToastANonEmptyDescription() {
        send(String.format(SHOW, 3, "shop"));
        ATRewardVideoListener listener = RewardAdMgr.instance.mRewardVideoAd.listener;

        listener.onRewardedVideoAdFailed(new AdError("2001", "no fill"));
        assertEquals(List.of(reply(3, "2001", "AdLoadFailed")), replies());
        assertEquals("no fill", ShadowToast.getTextOfLatestToast());

        int toasts = ShadowToast.shownToastCount();
        listener.onRewardedVideoAdPlayFailed(new AdError("3002", ""), null);
        assertEquals(List.of(reply(3, "3002", "AdPlayFailed")), replies());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
