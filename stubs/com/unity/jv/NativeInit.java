package com.unity.jv;

import android.content.Context;

/**
 * Stand-in for a native loader that cannot be had here: it loads nothing.
 */
public class NativeInit {
    public static void init(Context context) {
    }
}
