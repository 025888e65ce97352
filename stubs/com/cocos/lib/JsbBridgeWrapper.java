package com.cocos.lib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Cocos engine's script bridge. With no engine to run the game script, it also
 * plays script's side: dispatchEventToNative hands an event from script to the listeners
 * registered for its name, and toScript keeps what is dispatched to script, for a run to read.
 */
public class JsbBridgeWrapper {
    public interface OnScriptEventListener {
        void onScriptEvent(String arg);
    }

    private static JsbBridgeWrapper instance;
    private final Map<String, List<OnScriptEventListener>> listeners = new HashMap<>();
    /** Each event dispatched to script, as {name, arg}, oldest first. */
    public final List<String[]> toScript = new ArrayList<>();

    public static synchronized JsbBridgeWrapper getInstance() {
        if (instance == null) {
            instance = new JsbBridgeWrapper();
        }
        return instance;
    }

    public void addScriptEventListener(String eventName, OnScriptEventListener listener) {
        listeners.computeIfAbsent(eventName, k -> new ArrayList<>()).add(listener);
    }

    /** Script's side: a listener registered by an earlier run of the game is dropped with it. */
    public void removeAllListeners() {
        listeners.clear();
    }

    public void dispatchEventToScript(String eventName, String arg) {
        toScript.add(new String[]{eventName, arg});
    }

    /** Script's side: sends an event to native code. */
    public void dispatchEventToNative(String eventName, String arg) {
        for (OnScriptEventListener listener : List.copyOf(listeners.getOrDefault(eventName, List.of()))) {
            listener.onScriptEvent(arg);
        }
    }
}
