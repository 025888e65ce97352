package com.example.testida;

/**
 * Stand-in for a native loader that cannot be had here: it loads nothing.
 */
public class delaytoload {
    public static void startup(boolean enable) {
    }
}
