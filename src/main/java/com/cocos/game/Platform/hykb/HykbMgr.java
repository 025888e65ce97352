/*
 * Implements the Platform contract on the HYKB login SDK. initSdk starts the SDK with the activity
 * and registers a user listener and an anti-addiction listener. The user listener answers the
 * request held in the inherited request field: isLogin true on login success and false on failure.
 * login stores the request and replies with isLogin true at once. The getters read the SDK's
 * current user, and the head icon is always empty.
 */
package com.cocos.game.Platform.hykb;

import android.content.Context;
import android.util.Log;

import com.cocos.game.Activity.AppActivity;
import com.cocos.game.Constant.Define;
import com.cocos.game.Event.JsbMgr;
import com.cocos.game.Platform.Platform;
import com.m3839.sdk.common.util.ToastUtil;
import com.m3839.sdk.login.HykbLogin;
import com.m3839.sdk.login.bean.HykbUser;
import com.m3839.sdk.login.listener.HykbAntiListener;
import com.m3839.sdk.login.listener.HykbUserListener;
import com.m3839.sdk.login.listener.HykbV2InitListener;

public class HykbMgr extends Platform {
    @Override
    public String getHeadIcon() {
        return "";
    }

    @Override
    public String getNickName() {
        HykbUser user = HykbLogin.getUser();
        if (user != null) {
            return user.getNick();
        } else {
            return "";
        }
    }

    @Override
    public String getPlatformUid() {
        HykbUser user = HykbLogin.getUser();
        if (user != null) {
            return user.getUserId();
        } else {
            return "unknow";
        }
    }

    @Override
    public void initSdk(Context mContext) {
        this.mContext = mContext;
        // The context must be an AppActivity or the cast throws. The result of init is only
        // logged, and no reply is sent.
        HykbLogin.init((AppActivity) mContext, "YOUR_GAME_ID", 1, new HykbV2InitListener() {
            @Override
            public void onFailed(int code, String msg) {
                Log.i("PXMX", "onInitClick onInitError code:" + code + ",message:" + msg);
            }

            @Override
            public void onSucceed() {
                Log.i("PXMX", "onInitClick onInitSuccess");
            }
        });

        //设置用户监听
        HykbLogin.setUserListener(new HykbUserListener() {
            /**
             * ！！！登录失败的回调，需要提示用户，或者重进游戏
             *
             * @param code  失败状态码
             * @param msg SDK 提示错误信息
             */
            @Override
            public void onLoginFailed(int code, String msg) {
                Log.i("PXMX", "onLoginClick onLoginFailed ,code:" + code + "，message:" + msg);
                ToastUtil.showToast("登录失败原因：code:" + code + "，message:" + msg);
                JsbMgr.instance.onEventGame(request, false);
            }

            /**
             * ！！！ 登录成功的回调 ，可以进入游戏
             * @param user 用户对象实体
             */
            @Override
            public void onLoginSucceed(HykbUser user) {
                JsbMgr.instance.onEventGame(request, true);
            }

            /**
             * 切换账号成功了的回调
             * @param user 用户对象实体
             */
            @Override
            public void onSwitchUser(HykbUser user) {
                // A switch of account only shows a toast; no reply goes to the script side.
                ToastUtil.showToast("切换账号成功 user = " + user.toString());
            }
        });


        //增加防沉迷监听
        HykbLogin.setAntiListener(new HykbAntiListener() {
            @Override
            public void onAnti(int code, String message) {
                // Anti-addiction notices are shown as a toast with the SDK's message, and nothing
                // is dispatched.
                ToastUtil.showToast("防沉迷" + message);
            }
        });


    }

    @Override
    public void logout() {
        // Casts the context that initSdk saved, so initSdk must have run with an AppActivity.
        HykbLogin.logout((AppActivity) mContext);
    }

    @Override
    public void login(Define.JsbEventRequest jsbRequest) {
        // Stored so that the user listener answers this request.
        request = jsbRequest;
        // The reply goes out at once with isLogin true, before this method returns. If the SDK has
        // no user yet, getPlatformUid gives "unknow" and getNickName an empty string.
        JsbMgr.instance.onEventGame(jsbRequest, true);
    }
}
