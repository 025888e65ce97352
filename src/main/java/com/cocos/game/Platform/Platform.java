package com.cocos.game.Platform;

import android.content.Context;
import android.util.Log;

import com.cocos.game.Constant.Define;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A login platform. request is the login request that the platform's callbacks answer.
 */
public abstract class Platform {
    protected Context mContext;
    protected Define.JsbEventRequest request;

    public abstract void initSdk(Context mContext);

    public abstract void login(Define.JsbEventRequest jsbRequest) throws JSONException;

    public abstract void logout();

    public abstract String getPlatformUid();

    public abstract String getHeadIcon();

    public abstract String getNickName();

    /**
     * For a platform with no report of its own: the title, and the properties when there are any,
     * go to the log.
     */
    public void report(String title, JSONObject property) {
        Log.i("PXMX", "report " + title + (property == null ? "" : " " + property));
    }
}
