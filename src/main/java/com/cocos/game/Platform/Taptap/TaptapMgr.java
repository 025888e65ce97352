/*
 * Implements the Platform contract on the TapTap SDK. initSdk sets up the SDK and a compliance
 * callback. login signs the user in if needed and starts the compliance check, and the callback's
 * result code becomes the login reply. The pending request waits in the inherited request field
 * between login and the callback. The account getters read the current TapTap account on each call
 * and fall back to an empty string or "unknow" when nobody is signed in. report does nothing.
 */
package com.cocos.game.Platform.Taptap;

import android.content.Context;
import android.widget.Toast;

import com.cocos.game.Activity.AppActivity;
import com.cocos.game.Constant.Define;
import com.cocos.game.Event.JsbMgr;
import com.cocos.game.Platform.Platform;
import com.taptap.sdk.compliance.TapTapCompliance;
import com.taptap.sdk.compliance.TapTapComplianceCallback;
import com.taptap.sdk.compliance.option.TapTapComplianceOptions;
import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.core.TapTapSdkOptions;
import com.taptap.sdk.kit.internal.callback.TapTapCallback;
import com.taptap.sdk.kit.internal.exception.TapTapException;
import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TaptapMgr extends Platform {

    private void startCompliance() {
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        // Compliance starts only for a signed-in account; with none the method returns, and this
        // path sends no reply.
        if (account != null) {
            String unionId = account.getUnionId();
            TapTapCompliance.startup(AppActivity.getInstance(), unionId);
        }
    }

    @Override
    public String getHeadIcon() {
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        if (account == null) {
            return "";
        } else {
            return account.getAvatar();
        }
    }

    @Override
    public String getNickName() {
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        if (account == null) {
            return "";
        } else {
            return account.getName();
        }
    }

    @Override
    public String getPlatformUid() {
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        if (account == null) {
            return "unknow";
        } else {
            return account.getOpenId();
        }
    }

    @Override
    public void initSdk(Context mContext) {
        this.mContext = mContext;

        TapTapSdkOptions options = new TapTapSdkOptions("YOUR_CLIENT_ID", "YOUR_CLIENT_TOKEN", 0);
        TapTapComplianceOptions complianceOptions = new TapTapComplianceOptions(false, true);

        options.setEnableLog(true);
        TapTapSdk.init(this.mContext, options, complianceOptions);

        // The callback reads the request field when a result arrives, so it answers the most
        // recent login call.
        TapTapCompliance.registerComplianceCallback(new TapTapComplianceCallback() {
            @Override
            public void onComplianceResult(int code, Map data) {
                JsbMgr mgr = JsbMgr.instance;
                // Only code 500 reports a successful login. Every other code, listed or not,
                // replies with isLogin false, and codes 1030 and 1050 first show a short toast.
                switch (code) {
                    case 500:
                        mgr.onEventGame(request, true);
                        break;
                    case 1001:
                        mgr.onEventGame(request, false);
                        break;
                    case 1030:
                        Toast.makeText(mContext, "已进入防沉迷", Toast.LENGTH_SHORT).show();
                        mgr.onEventGame(request, false);
                        break;
                    case 1050:
                        Toast.makeText(mContext, "已进入防沉迷", Toast.LENGTH_SHORT).show();
                        mgr.onEventGame(request, false);
                        break;
                    case 1200:
                        mgr.onEventGame(request, false);
                        break;
                    case 1000:
                        mgr.onEventGame(request, false);
                        break;
                    default:
                        mgr.onEventGame(request, false);
                        break;
                }
            }
        });
    }

    @Override
    public void logout() {
        TapTapLogin.logout();
    }

    /**
     * Any non-null current account counts as logged in; the account is not checked any further
     * here.
     */
    public boolean isLogin() {
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        if (account != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void login(Define.JsbEventRequest jsbRequest) throws JSONException {
        // Stored before branching so the compliance callback can answer this request on both
        // paths.
        request = jsbRequest;
        if (isLogin()) {
            startCompliance();
        } else {
            String[] permissions = new String[]{"public_profile"};
            // Only the public_profile scope is requested. Success starts compliance, whose
            // callback sends the reply; cancel and failure reply at once with isLogin false.
            TapTapLogin.loginWithScopes(AppActivity.getInstance(), permissions, new TapTapCallback<TapTapAccount>() {
                @Override
                public void onSuccess(TapTapAccount tapTapAccount) {
                    loginSuccess(tapTapAccount);
                }

                @Override
                public void onCancel() {
                    JsbMgr.instance.onEventGame(jsbRequest, false);
                }

                // Ignores the account passed in, because startCompliance reads the current account
                // from the SDK itself.
                public void loginSuccess(TapTapAccount tapTapAccount) {
                    startCompliance();
                }

                @Override
                public void onFail(TapTapException e) {
                    JsbMgr.instance.onEventGame(jsbRequest, false);
                }
            });
        }
    }

    /**
     * Reporting does nothing on this platform; title and property are ignored.
     */
    @Override
    public void report(String title, JSONObject property) {
    }
}
