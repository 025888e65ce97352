package com.taptap.sdk.compliance;

import java.util.Map;

/**
 * Stand-in for the TapTap compliance callback (see com.taptap.sdk.core.TapTapSdk).
 */
public interface TapTapComplianceCallback {
    void onComplianceResult(int code, Map extras);
}
