/*
 * These are plain data holders: the reply carries only the request's eventUid and a new param, not
 * functionName.
 */
package com.cocos.game.Constant;

import com.google.gson.JsonObject;

/**
 * The messages exchanged with script under "jsbEvent".
 */
public class Define {
    public static class JsbEventRequest {
        public int eventUid;
        public String functionName;
        public JsonObject param;
    }

    public static class JsbEventResponse {
        public int eventUid;
        public JsonObject param;
    }
}
