package com.alibaba.lightapp.runtime.ariver.manager;

import android.app.Activity;

import unnamed.AppContextHolder;

/** The runtime's view of the app's screens: which one is in front. */
public class TheOneContainerTaskManager {
    private static final TheOneContainerTaskManager INSTANCE = new TheOneContainerTaskManager();

    public static TheOneContainerTaskManager getInstance() {
        return INSTANCE;
    }

    /** The screen in front (resumed), null while none is. */
    public Activity getTopActivity() {
        return AppContextHolder.getResumedActivity();
    }
}
