package com.taptap.sdk.compliance.option;

/**
 * Stand-in for the TapTap compliance options (see com.taptap.sdk.core.TapTapSdk), which it does
 * not use.
 */
public class TapTapComplianceOptions {
    public TapTapComplianceOptions(boolean showSwitchAccount, boolean useAgeRange) {
    }
}
