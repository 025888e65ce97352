package com.taptap.sdk.login;

import android.app.Activity;

import com.taptap.sdk.kit.internal.callback.TapTapCallback;

import java.util.UUID;

/**
 * Stand-in for TapTap sign-in (see com.taptap.sdk.core.TapTapSdk). loginWithScopes keeps the
 * callback, signs in a local account and answers onSuccess; the account stays current until
 * logout.
 */
public class TapTapLogin {
    public static TapTapCallback<TapTapAccount> callback;
    private static TapTapAccount current;

    public static void loginWithScopes(Activity activity, String[] scopes, TapTapCallback<TapTapAccount> loginCallback) {
        callback = loginCallback;
        String openId = UUID.randomUUID().toString();
        current = new TapTapAccount(openId, UUID.randomUUID().toString(),
                "TapTap player " + openId.substring(0, 8), "https://avatar.invalid/" + openId + ".png");
        loginCallback.onSuccess(current);
    }

    public static TapTapAccount getCurrentTapAccount() {
        return current;
    }

    public static void logout() {
        current = null;
    }
}
