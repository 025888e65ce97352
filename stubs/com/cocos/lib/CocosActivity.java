package com.cocos.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos engine's activity, which is not rebuilt here: a plain Activity with no
 * engine, renderer or game script behind it.
 */
public class CocosActivity extends Activity {
}
