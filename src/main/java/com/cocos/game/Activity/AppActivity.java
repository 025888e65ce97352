/*
 * The activity sets instance before running the three setups, so getInstance() is non-null from
 * then on; before the first onCreate it returns null, and each later onCreate replaces it and runs
 * the setups again.
 */
package com.cocos.game.Activity;

import android.os.Bundle;

import com.cocos.game.Event.JsbMgr;
import com.cocos.game.Platform.PlatformMgr;
import com.cocos.game.Topon.ToponMgr;
import com.cocos.lib.CocosActivity;

/**
 * The game's activity. It joins the script bridge, the login platform and TopOn.
 */
public class AppActivity extends CocosActivity {
    private static AppActivity instance;

    public static AppActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        JsbMgr.instance.listener();
        PlatformMgr.instance.initSdk(this);
        ToponMgr.instance.initSdk(this);
    }
}
