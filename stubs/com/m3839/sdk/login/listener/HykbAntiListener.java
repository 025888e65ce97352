package com.m3839.sdk.login.listener;

/**
 * Stand-in for the Hykb anti-addiction listener (see com.m3839.sdk.login.HykbLogin).
 */
public interface HykbAntiListener {
    void onAnti(int code, String message);
}
