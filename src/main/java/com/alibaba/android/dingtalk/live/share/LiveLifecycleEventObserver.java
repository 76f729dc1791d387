/*
 * Registers itself on the owner's lifecycle as soon as it is built. On ON_DESTROY it unregisters
 * and then calls onDestroy, which subclasses override to release what they hold.
 */
package com.alibaba.android.dingtalk.live.share;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Ties a live helper to its screen: onDestroy runs once the screen is destroyed. */
public abstract class LiveLifecycleEventObserver implements LifecycleEventObserver {
    public LiveLifecycleEventObserver(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Every other event is ignored. The observer is removed before onDestroy runs, so no
            // later lifecycle event reaches it.
            source.getLifecycle().removeObserver(this);
            onDestroy();
        }
    }

    public void onDestroy() {
    }
}
