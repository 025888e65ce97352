package com.m3839.sdk.login.listener;

/**
 * Stand-in for the Hykb init listener (see com.m3839.sdk.login.HykbLogin).
 */
public interface HykbV2InitListener {
    void onFailed(int code, String message);

    void onSucceed();
}
