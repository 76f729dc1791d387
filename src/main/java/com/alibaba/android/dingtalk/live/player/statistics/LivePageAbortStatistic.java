/*
 * Observes a page's lifecycle: openTime is taken when the object is made, and on destroy, unless
 * played was set, the scene and the time since are logged; e.g. made at 1000 ms and destroyed at
 * 4500 ms logs "after 3500ms".
 */
package com.alibaba.android.dingtalk.live.player.statistics;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.AppLogger2;

/** Notes a live page the user left before it started playing. */
public class LivePageAbortStatistic implements DefaultLifecycleObserver {
    private final String scene;
    private final long openTime = System.currentTimeMillis();
    /**
     * Set by the caller once playing began; left false, the destroy is logged.
     */
    public boolean played;

    public LivePageAbortStatistic(String scene) {
        this.scene = scene;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (!played) {
            AppLogger2.log("page abort ", scene, " after ", String.valueOf(System.currentTimeMillis() - openTime), "ms");
        }
    }
}
