/*
 * Listener for red-dot updates, per key and as a total, registered via addObserver and
 * removeObserver.
 */
package com.alibaba.android.dingtalk.personalbase.observer;

import androidx.annotation.NonNull;

import unnamed.RedDotInfo;

public interface IPersonalObserver {
    void onRedChange(String key, @NonNull RedDotInfo redDotInfo);

    void onRedChangeTotal(@NonNull RedDotInfo redDotInfo);
}
