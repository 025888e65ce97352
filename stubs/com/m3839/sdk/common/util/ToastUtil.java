package com.m3839.sdk.common.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the Hykb SDK's toast helper (see com.m3839.sdk.login.HykbLogin), which sets the
 * context at init.
 */
public class ToastUtil {
    public static Context context;

    public static void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
