package com.alibaba.android.dingtalk.live.guide;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import unnamed.AppContextHolder;

/**
 * The new user's guide to a live room function (the clip): shown over its target view once (the
 * shown key), at most once a day (the daily key), while the room's controls show, for a live that
 * may be replayed; the user's use of the function or of the room (a first praise) ends it.
 */
public class PlayNewerGuideController {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private final String shownKey;
    private final String dailyKey;
    private final PlayDataCallback callback;
    private boolean showing;
    private boolean done;
    private boolean repositioning;

    public PlayNewerGuideController(String shownKey, String dailyKey, PlayDataCallback callback) {
        this.shownKey = shownKey;
        this.dailyKey = dailyKey;
        this.callback = callback;
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getInstance().getContext().getSharedPreferences("live_guide", Context.MODE_PRIVATE);
    }

    public void show() {
        if (done || showing || prefs().getBoolean(shownKey, false) || !callback.getEnableReplay()) {
            return;
        }
        long now = System.currentTimeMillis();
        if (!repositioning && now - prefs().getLong(dailyKey, 0L) < DAY_MS) {
            return;
        }
        View target = callback.getTargetView();
        if (target == null) {
            return;
        }
        if (!repositioning) {
            prefs().edit().putLong(dailyKey, now).apply();
        }
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    public void hide() {
        showing = false;
    }

    /** Ends the guide for this room. */
    public void dismiss() {
        showing = false;
        done = true;
    }

    public void release() {
        dismiss();
    }

    public void onWatchCountUpdate(int count) {
    }

    public void onFirstPraised() {
        dismiss();
    }

    /** The user found the function: the guide is never shown again. */
    public void onClipClicked() {
        prefs().edit().putBoolean(shownKey, true).apply();
        dismiss();
    }

    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (!hasWindowFocus) {
            hide();
        }
    }

    /** Puts a showing guide back in place after the controls moved. */
    public void updateGuide() {
        if (isShowing()) {
            hide();
            repositioning = true;
            try {
                show();
            } finally {
                repositioning = false;
            }
        }
    }
}
