/*
 * These tests send JSON events as script would, through Script.send on a freshly started taptap
 * game. They check each event's reply, or its lack of one, together with side effects on the
 * clipboard, toasts, started intents and whether the activity is finishing.
 */
package com.cocos.game.Event;

import static com.cocos.game.Script.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cocos.game.Activity.AppActivity;
import com.cocos.game.Script;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The events that JsbMgr answers itself, sent through the bridge that AppActivity's start joins. */
@RunWith(RobolectricTestRunner.class)
public class JsbMgrTest {
    private AppActivity game;

    @Before
    public void startGame() {
        // startGame clears the bridge listeners and skips earlier replies, so each test sees only
        // replies to its own events.
        game = Script.startGame("taptap");
    }

    @Test
    public void copyTextFillsClipboardAndToasts() {
        // copyText sends no reply; its effects are the clipboard content and the toast.
        assertEquals(List.of(), send("{\"eventUid\":1,\"functionName\":\"copyText\",\"param\":{\"text\":\"hi\"}}"));
        ClipboardManager clipboard = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openLinkAsksBrowserToViewUrl() {
        send("{\"eventUid\":2,\"functionName\":\"openLink\",\"param\":{\"url\":\"https://example.com/a\"}}");
        // The URL is passed unchanged as the intent's data.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/a", intent.getDataString());
    }

    @Test
    public void restartFinishesGameWithoutReply() {
        // restart finishes the activity and sends no reply.
        assertEquals(List.of(), send("{\"eventUid\":3,\"functionName\":\"restart\",\"param\":{}}"));
        assertTrue(game.isFinishing());
    }

    @Test
    public void gameReadyAnswersChannelAndRemoteFunctionAnswersResult() {
        // gameReady gives Bmob this key; the Bmob stub answers callRemoteFunction only after a key
        // has been set.
        List<JsonObject> ready = send("{\"eventUid\":4,\"functionName\":\"gameReady\",\"param\":{\"bmobAppkey\":\"k\",\"bmobDomain\":\"d\"}}");
        // The reply reuses eventUid 4, and under taptap its param is exactly channel 5.
        assertEquals(List.of(JsonParser.parseString("{\"eventUid\":4,\"param\":{\"channel\":5}}")), ready);

        List<JsonObject> result = send("{\"eventUid\":5,\"functionName\":\"callRemoteFunction\","
                + "\"param\":{\"remoteFunctionName\":\"score\",\"bombParam\":{\"level\":3}}}");
        assertEquals(1, result.size());
        assertEquals(5, result.get(0).get("eventUid").getAsInt());
        // data holds the toString() of the stub's JSON result, so it is parsed again; the stub
        // echoes the function name and its params.
        JsonObject data = JsonParser.parseString(result.get(0).getAsJsonObject("param").get("data").getAsString()).getAsJsonObject();
        assertEquals("score", data.get("function").getAsString());
        assertEquals(3, data.getAsJsonObject("params").get("level").getAsInt());
    }

    @Test
    public void remoteFunctionErrorIsAnsweredAndLogged() {
        // With this key, the stub's callEndpoint reports a BmobException instead of a result.
        send("{\"eventUid\":6,\"functionName\":\"gameReady\",\"param\":{\"bmobAppkey\":\"\",\"bmobDomain\":\"d\"}}");
        List<JsonObject> result = send("{\"eventUid\":7,\"functionName\":\"callRemoteFunction\","
                + "\"param\":{\"remoteFunctionName\":\"score\",\"bombParam\":{}}}");
        // The exception message comes back under "error" with the request's eventUid, and is also
        // logged at error level.
        assertEquals(List.of(JsonParser.parseString(
                "{\"eventUid\":7,\"param\":{\"error\":\"Bmob is not initialised with an application key\"}}")), result);
        assertTrue(ShadowLog.getLogsForTag("PXMX").stream().anyMatch(log -> log.type == Log.ERROR));
    }

    @Test
    public void unknownFunctionGetsNoReply() {
        // An unknown functionName gets no reply and raises nothing.
        assertEquals(List.of(), send("{\"eventUid\":8,\"functionName\":\"dance\",\"param\":{}}"));
    }
}
