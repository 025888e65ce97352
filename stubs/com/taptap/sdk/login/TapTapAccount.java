package com.taptap.sdk.login;

/**
 * Stand-in for a TapTap account (see com.taptap.sdk.core.TapTapSdk): a local one, made by
 * TapTapLogin at sign-in.
 */
public class TapTapAccount {
    private final String openId;
    private final String unionId;
    private final String name;
    private final String avatar;

    TapTapAccount(String openId, String unionId, String name, String avatar) {
        this.openId = openId;
        this.unionId = unionId;
        this.name = name;
        this.avatar = avatar;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
