/*
 * Holds a page and its fold-layout listener for the tracker's life; startTracking and stopTracking
 * only set and clear the public tracking flag.
 */
package com.alibaba.android.dingtalk.live.player.scene;

import android.app.Activity;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

/** Follows a foldable screen's fold for a page while it is started. */
public class DisplayFeatureTracker {
    private final Activity activity;
    private final Consumer<WindowLayoutInfo> listener;
    public boolean tracking;

    public DisplayFeatureTracker(Activity activity, Consumer<WindowLayoutInfo> listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void startTracking() {
        tracking = true;
    }

    public void stopTracking() {
        tracking = false;
    }
}
