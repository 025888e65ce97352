package cn.bmob.v3;

import android.content.Context;

/**
 * Stand-in for the Bmob SDK, whose cloud functions run on the game's server: in process, with no
 * network. It keeps the application key that it is initialised with.
 */
public class Bmob {
    static String appKey;

    public static void initialize(Context context, String applicationId) {
        appKey = applicationId;
    }
}
