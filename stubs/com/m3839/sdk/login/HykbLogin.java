package com.m3839.sdk.login;

import android.app.Activity;

import com.m3839.sdk.common.util.ToastUtil;
import com.m3839.sdk.login.bean.HykbUser;
import com.m3839.sdk.login.listener.HykbAntiListener;
import com.m3839.sdk.login.listener.HykbUserListener;
import com.m3839.sdk.login.listener.HykbV2InitListener;

import java.util.UUID;

/**
 * Stand-in for the Hykb login SDK, a sign-in service that is not rebuilt: in process, with no
 * network. init answers onSucceed and signs in a local player, who stays signed in until logout;
 * the user and anti-addiction listeners are kept.
 */
public class HykbLogin {
    public static HykbUserListener userListener;
    public static HykbAntiListener antiListener;
    private static HykbUser user;

    public static void init(Activity activity, String gameId, int screenOrientation, HykbV2InitListener listener) {
        ToastUtil.context = activity.getApplicationContext();
        String userId = UUID.randomUUID().toString();
        user = new HykbUser(userId, "Hykb player " + userId.substring(0, 8));
        listener.onSucceed();
    }

    public static void setUserListener(HykbUserListener listener) {
        userListener = listener;
    }

    public static void setAntiListener(HykbAntiListener listener) {
        antiListener = listener;
    }

    public static HykbUser getUser() {
        return user;
    }

    public static void logout(Activity activity) {
        user = null;
    }
}
