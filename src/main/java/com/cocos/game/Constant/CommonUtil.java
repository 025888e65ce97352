/*
 * Static helpers: a random UUID string, a toast posted to the main looper, a browser VIEW intent
 * started from the current AppActivity, and the app's version name.
 */
package com.cocos.game.Constant;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.cocos.game.Activity.AppActivity;

import java.util.UUID;

public class CommonUtil {

    public static String getUid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Shows the toast on the main thread, whichever thread calls.
     */
    public static void safeShowToast(Context context, String text, int duration) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, duration).show());
    }

    public static void openLinkInBrowser(String url) {
        // This depends on AppActivity.getInstance(): before an AppActivity has been created it is
        // null and this call throws NullPointerException.
        AppActivity.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, callers get an empty string rather than an exception.
            return "";
        }
    }
}
