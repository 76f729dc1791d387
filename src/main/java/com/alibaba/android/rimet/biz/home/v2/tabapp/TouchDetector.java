package com.alibaba.android.rimet.biz.home.v2.tabapp;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

/** A tab app that sees every touch on its tab button, and its button's long presses. */
public interface TouchDetector {
    void onTouchEvent(@NonNull MotionEvent event);

    void onLongPress();
}
