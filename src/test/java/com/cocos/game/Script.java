package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cocos.game.Activity.AppActivity;
import com.cocos.lib.JsbBridgeWrapper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The game script's side of the bridge, for the tests and AppHost.
 */
public class Script {
    private static int read;

    /** Starts AppActivity on the given login channel, as a new run of the game script. */
    public static AppActivity startGame(String channel) {
        JsbBridgeWrapper bridge = JsbBridgeWrapper.getInstance();
        bridge.removeAllListeners();
        read = bridge.toScript.size();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("channel", channel);
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Sends one "jsbEvent" as script does, lets the main thread run, and returns the replies. */
    public static List<JsonObject> send(String json) {
        JsbBridgeWrapper.getInstance().dispatchEventToNative("jsbEvent", json);
        return replies();
    }

    /** The "jsbEvent" replies that script received since the last call. */
    public static List<JsonObject> replies() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String[]> toScript = JsbBridgeWrapper.getInstance().toScript;
        List<JsonObject> replies = new ArrayList<>();
        for (; read < toScript.size(); read++) {
            if (toScript.get(read)[0].equals("jsbEvent")) {
                replies.add(JsonParser.parseString(toScript.get(read)[1]).getAsJsonObject());
            }
        }
        return replies;
    }
}
