package com.cocos.game;

import android.app.Application;

/**
 * The application. ins is the context that JsbMgr.gameReady hands to Bmob.
 */
public class GameApplication extends Application {
    public static GameApplication ins;

    @Override
    public void onCreate() {
        super.onCreate();
        ins = this;
    }
}
