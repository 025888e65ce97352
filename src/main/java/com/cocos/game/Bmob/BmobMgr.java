/*
 * Runs a named Bmob cloud function for the script side and sends the outcome back through JsbMgr.
 * The request's param must hold a string remoteFunctionName and an object bombParam. The Gson
 * object is turned into an org.json object because the endpoint call takes a JSONObject. The
 * request's eventUid is copied into the reply so the script can match the reply to its call.
 */
package com.cocos.game.Bmob;

import android.util.Log;

import cn.bmob.v3.AsyncCustomEndpoints;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;

import com.cocos.game.Constant.Define;
import com.cocos.game.Event.JsbMgr;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public class BmobMgr {

    public static void callRemoteFunction(Define.JsbEventRequest jsbEvent) throws JSONException {
        AsyncCustomEndpoints cep = new AsyncCustomEndpoints();
        // If either key is missing, get returns null and the getAs call throws, so no reply is
        // sent.
        String remoteFunctionName = jsbEvent.param.get("remoteFunctionName").getAsString();
        JsonObject bombParam = jsbEvent.param.get("bombParam").getAsJsonObject();
        JSONObject bombParamJson =JsbMgr.instance.jsonObject2JSONObject(bombParam);
        // Captured before the asynchronous call so the listener can still put it in its reply.
        int eventUid = jsbEvent.eventUid;
        // Every call gets a reply: the result's toString() under "data", or on error the message
        // under "error", which is also logged.
        cep.callEndpoint(remoteFunctionName, bombParamJson, new CloudCodeListener() {
            @Override
            public void done(Object object, BmobException e) {
                Define.JsbEventResponse jsResp = new Define.JsbEventResponse();
                jsResp.eventUid = eventUid;
                jsResp.param = new JsonObject();
                if (e == null) {
                    jsResp.param.addProperty("data", object.toString());
                }else{
                    Log.e("PXMX"," "+e.getMessage());
                    jsResp.param.addProperty("error", e.getMessage());
                }
                JsbMgr.instance.dispatchResponse(jsResp);
            }
        });
    }
}
