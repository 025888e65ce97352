package com.cocos.game.Topon.AD;

/**
 * The rewarded-ad events whose names script receives as "event".
 */
public class AdEvent {
    public enum Type {
        AdLoadFailed,
        AdPlayFailed,
        Closed,
        Reward
    }
}
