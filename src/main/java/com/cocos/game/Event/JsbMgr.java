/*
 * Routes JSON messages from the Cocos script side to native handlers and sends replies back on the
 * same "jsbEvent" channel. listener() must be called to register for script messages. Each
 * incoming string is parsed by Gson into a JsbEventRequest and dispatched on its functionName. The
 * handler either acts directly or passes the request to PlatformMgr, ToponMgr or BmobMgr. Replies
 * are JsbEventResponse objects that carry the request's eventUid and are serialized with the
 * shared Gson by dispatchResponse. The onEvent methods build those replies for callers in other
 * classes.
 */
package com.cocos.game.Event;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;

import cn.bmob.v3.Bmob;

import com.cocos.game.Activity.AppActivity;
import com.cocos.game.Bmob.BmobMgr;
import com.cocos.game.Constant.CommonUtil;
import com.cocos.game.Constant.Define;
import com.cocos.game.GameApplication;
import com.cocos.game.Platform.PlatformMgr;
import com.cocos.game.Topon.ToponMgr;
import com.cocos.lib.JsbBridgeWrapper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public class JsbMgr {
    /**
     * Created eagerly when the class loads, and the private constructor fetches the bridge wrapper
     * then.
     */
    public static JsbMgr instance = new JsbMgr();
    private JsbBridgeWrapper jbw = null;
    public Gson gson = new Gson();

    private JsbMgr() {
        this.jbw = JsbBridgeWrapper.getInstance();

    }

    /**
     * Names not listed in the switch do nothing and dispatch no reply.
     */
    private void callFunc(Define.JsbEventRequest jsbEvent) throws JSONException {
        String functionName = jsbEvent.functionName;

        // If the message has no functionName, the field is null, and switching on a null String
        // throws NullPointerException.
        switch (functionName) {

            case "openLink":
                openLink(jsbEvent);
                break;
            case "report":
                report(jsbEvent);
                break;
            case "showRewardAd":
                showRewardAd(jsbEvent);
                break;
            case "copyText":
                copyText(jsbEvent);
                break;
            case "logout":
                logout(jsbEvent);
                break;
            case "login":
                login(jsbEvent);
                break;
            case "gameReady":
                gameReady(jsbEvent);
                break;
            case "callRemoteFunction":
                callRemoteFunction(jsbEvent);
                break;
            case "restart":
                restart(jsbEvent);
                break;
        }
    }

    private void callRemoteFunction(Define.JsbEventRequest jsbEvent) throws JSONException {
        BmobMgr.callRemoteFunction(jsbEvent);
    }

    private void copyText(Define.JsbEventRequest jsbEvent) {
        // text is read on the calling thread, so a missing key throws here and not inside the
        // Runnable.
        String text = jsbEvent.param.get("text").getAsString();
        // The clipboard write and the toast are posted to the activity's UI thread through
        // runOnUiThread.
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager clipboard = (ClipboardManager) AppActivity.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("kk", text);
                clipboard.setPrimaryClip(clip);
                CommonUtil.safeShowToast(AppActivity.getInstance(), "复制成功", 2);
            }
        });
    }

    private void gameReady(Define.JsbEventRequest jsbEvent) {
        String bmobAppkey = jsbEvent.param.get("bmobAppkey").getAsString();
        String bmobDomain = jsbEvent.param.get("bmobDomain").getAsString();
        // Bmob.initialize must run before the SDK's endpoint calls, so this has to come before any
        // callRemoteFunction request.
        Bmob.initialize(GameApplication.ins, bmobAppkey);

        Define.JsbEventResponse jsResp = new Define.JsbEventResponse();
        jsResp.eventUid = jsbEvent.eventUid;
        jsResp.param = new JsonObject();
        // The reply always carries the fixed channel value 5.
        jsResp.param.addProperty("channel", 5);
        dispatchResponse(jsResp);

    }

    private void login(Define.JsbEventRequest jsbEvent) throws JSONException {
        PlatformMgr.instance.login(jsbEvent);
    }

    private void logout(Define.JsbEventRequest jsbEvent) {
        // No reply is dispatched for logout.
        PlatformMgr.instance.logout();
    }

    private void openLink(Define.JsbEventRequest jsbEvent) {
        String url = jsbEvent.param.get("url").getAsString();
        CommonUtil.openLinkInBrowser(url);
    }

    private void report(Define.JsbEventRequest jsbEvent) throws JSONException {
        String title = jsbEvent.param.get("title").getAsString();
        JSONObject propertyJson = null;
        JsonElement propertyJsonE = jsbEvent.param.get("property");
        // property is optional: when absent, null is passed to report; when present it must be a
        // JSON object, or getAsJsonObject throws.
        if (propertyJsonE != null) {
            JsonObject propertyJsonObj = jsbEvent.param.get("property").getAsJsonObject();
            propertyJson = jsonObject2JSONObject(propertyJsonObj);
        }
        PlatformMgr.instance.report(title, propertyJson);
    }

    private void restart(Define.JsbEventRequest jsbEvent) {
        // Finishes the activity without sending a reply; restartApp does the same.
        AppActivity.getInstance().finish();
    }

    private void showRewardAd(Define.JsbEventRequest jsbEvent) {
        ToponMgr.instance.showRewardAd(jsbEvent);
    }

    // 发送数据给cocos creator
    public void dispatchResponse(Define.JsbEventResponse jsbEvent) {
        // Gson serializes every field of the response, so eventUid and param reach the script
        // together as one JSON string.
        String json = gson.toJson(jsbEvent);
        jbw.dispatchEventToScript("jsbEvent", json);
    }

    /**
     * Converts by serializing to a string and parsing it again, so {"a":1} becomes an org.json
     * object with key a and value 1. Callers use it because Bmob and report take org.json types.
     */
    public JSONObject jsonObject2JSONObject(JsonObject jsonObject) throws JSONException {
        return new JSONObject(instance.gson.toJson(jsonObject));
    }

    // 监听cocos creator发来的消息,cocos creator专用
    public void listener() {
        jbw.addScriptEventListener("jsbEvent", arg -> {
            Log.d("PXMX", "@JAVA js to native jsbEvent: " + arg);
            Define.JsbEventRequest jsbEvent = gson.fromJson(arg, Define.JsbEventRequest.class);
            try {
                callFunc(jsbEvent);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Sends the ad outcome back under the eventUid of the original ad request.
     */
    public void onEventAdReward(Define.JsbEventRequest jsbRequest, String errorCode, String event) {
        Define.JsbEventResponse jsbResp = new Define.JsbEventResponse();
        jsbResp.eventUid = jsbRequest.eventUid;
        jsbResp.param = new JsonObject();
        jsbResp.param.addProperty("errorCode", errorCode);
        jsbResp.param.addProperty("event", event);
        JsbMgr.instance.dispatchResponse(jsbResp);
    }

    /**
     * isLogin is a boxed Boolean, so passing null throws when the if below unboxes it.
     */
    public void onEventGame(Define.JsbEventRequest jsbRequest, Boolean isLogin) {
        //版本号
        String versionName = CommonUtil.getVersionName(AppActivity.getInstance());
        Define.JsbEventResponse jsbResp = new Define.JsbEventResponse();
        jsbResp.eventUid = jsbRequest.eventUid;
        jsbResp.param = new JsonObject();
        jsbResp.param.addProperty("isLogin", isLogin);


        // Profile fields and the version name are added only for a logged-in user; a false reply
        // carries isLogin alone.
        if (isLogin) {
            jsbResp.param.addProperty("platformUid", PlatformMgr.instance.getPlatformUid());
            jsbResp.param.addProperty("headIconUrl", PlatformMgr.instance.getHeadIcon());
            jsbResp.param.addProperty("nickName", PlatformMgr.instance.getNickName());
            jsbResp.param.addProperty("versionName", versionName);
        }
        JsbMgr.instance.dispatchResponse(jsbResp);
    }

    public void restartApp() {
        AppActivity.getInstance().finish();
    }


}
