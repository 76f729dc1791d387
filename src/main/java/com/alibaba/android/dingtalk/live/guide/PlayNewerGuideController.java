package com.alibaba.android.dingtalk.live.guide;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import unnamed.PrefUtils2;

/**
 * The newcomer's tip that points at the toolbox for the clip function: shown once (the shown key
 * is kept in the preferences) and not again once the user used the clip.
 */
public class PlayNewerGuideController {
    private final String shownKey;
    private final String dailyKey;
    private final PlayDataCallback data;
    private PopupWindow popup;

    public PlayNewerGuideController(String shownKey, String dailyKey, PlayDataCallback data) {
        this.shownKey = shownKey;
        this.dailyKey = dailyKey;
        this.data = data;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    /** Shows the tip over its target view unless it was shown before. */
    public void showGuide() {
        View target = data.getTargetView();
        if (PrefUtils2.getBoolean(shownKey, false) || target == null || target.getWindowToken() == null || !data.getEnableReplay()) {
            return;
        }
        TextView tip = new TextView(target.getContext());
        tip.setText(unnamed.StringIds.dt_live_clip);
        popup = new PopupWindow(tip, -2, -2);
        popup.showAsDropDown(target);
        PrefUtils2.putBoolean(shownKey, true);
    }

    public void updateGuide() {
        if (isShowing()) {
            popup.update();
        }
    }

    public void onClipClicked() {
        PrefUtils2.putBoolean(shownKey, true);
        dismiss();
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            showGuide();
        }
    }

    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
    }

    public void release() {
        dismiss();
        popup = null;
    }
}
