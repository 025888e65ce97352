package com.taptap.sdk.core;

import android.content.Context;

import com.taptap.sdk.compliance.option.TapTapComplianceOptions;

/**
 * Stand-in for the TapTap SDK, a sign-in service that is not rebuilt: in process, with no
 * network. Initialising it sets nothing up.
 */
public class TapTapSdk {
    public static void init(Context context, TapTapSdkOptions options, TapTapComplianceOptions complianceOptions) {
    }
}
