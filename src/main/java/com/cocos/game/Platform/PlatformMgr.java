/*
 * One Platform is chosen in initSdk, and every other call is forwarded to it; calling them before
 * initSdk throws NullPointerException because platform is still null.
 */
package com.cocos.game.Platform;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.cocos.game.Constant.Define;
import com.cocos.game.Platform.Taptap.TaptapMgr;
import com.cocos.game.Platform.hykb.HykbMgr;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands script's platform calls to the platform that the manifest's "channel" meta-data names:
 * taptap (the default) or hykb.
 */
public class PlatformMgr {
    /**
     * This is the single shared manager, so each AppActivity onCreate that runs initSdk replaces
     * the platform with a new one.
     */
    public static PlatformMgr instance = new PlatformMgr();
    private Platform platform;

    public void initSdk(Context context) {
        String channel = "taptap";
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                // getString with a default keeps "taptap" when the key is absent.
                channel = metaData.getString("channel", channel);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always there; the default stays.
        }
        // Only the exact value "hykb" chooses Hykb; any other value, for example "xyz", falls back
        // to TaptapMgr.
        platform = "hykb".equals(channel) ? new HykbMgr() : new TaptapMgr();
        platform.initSdk(context);
    }

    public void login(Define.JsbEventRequest jsbRequest) throws JSONException {
        platform.login(jsbRequest);
    }

    public void logout() {
        platform.logout();
    }

    public void report(String title, JSONObject property) {
        platform.report(title, property);
    }

    public String getPlatformUid() {
        return platform.getPlatformUid();
    }

    public String getHeadIcon() {
        return platform.getHeadIcon();
    }

    public String getNickName() {
        return platform.getNickName();
    }
}
