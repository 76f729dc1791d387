package com.alibaba.android.dingtalk.live;

import android.content.Context;

import unnamed.AppContextHolder;

/** The live part's settings the user keeps: whether a live plays on in the background. */
public final class LiveConfigs {
    public static final LiveConfigs INSTANCE = new LiveConfigs();

    private LiveConfigs() {
    }

    public void setAllowBackgroundPlay(boolean allow) {
        AppContextHolder.getInstance().getContext().getSharedPreferences("live_configs", Context.MODE_PRIVATE)
                .edit().putBoolean("allow_background_play", allow).apply();
    }

    /** A live page's settings for the live it shows; cleared when a page opens another. */
    public static final java.util.Map<String, String> VALUES = new java.util.HashMap<>();

    public static void reset() {
        VALUES.clear();
    }
}
