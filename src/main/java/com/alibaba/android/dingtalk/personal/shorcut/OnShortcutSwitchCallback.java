package com.alibaba.android.dingtalk.personal.shorcut;

/** Told whether a drag onto the shortcut switch switched (type 1: to common, 2: to personal) or not. */
public interface OnShortcutSwitchCallback {
    void onCancel(int type);

    void onSwitch(int type);
}
