package com.m3839.sdk.login.listener;

import com.m3839.sdk.login.bean.HykbUser;

/**
 * Stand-in for the Hykb user listener (see com.m3839.sdk.login.HykbLogin).
 */
public interface HykbUserListener {
    void onLoginFailed(int code, String message);

    void onLoginSucceed(HykbUser user);

    void onSwitchUser(HykbUser user);
}
