package com.alibaba.dingtalk.startup.luanchmode;

/** How the app was started: by the user into the foreground, or in the background (a push, a sync). */
public enum LaunchMode {
    BY_FOREGROUND,
    BY_BACKGROUND
}
