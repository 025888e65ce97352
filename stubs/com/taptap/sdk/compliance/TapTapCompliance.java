package com.taptap.sdk.compliance;

import android.content.Context;

import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;

import java.util.HashMap;

/**
 * Stand-in for TapTap's anti-addiction check (see com.taptap.sdk.core.TapTapSdk). It keeps the
 * registered callback, and startup answers it with 500 (allowed to play) for the signed-in user.
 */
public class TapTapCompliance {
    public static TapTapComplianceCallback callback;

    public static void registerComplianceCallback(TapTapComplianceCallback complianceCallback) {
        callback = complianceCallback;
    }

    public static void startup(Context context, String userIdentifier) {
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        if (callback != null && account != null && account.getUnionId().equals(userIdentifier)) {
            callback.onComplianceResult(500, new HashMap<>());
        }
    }
}
