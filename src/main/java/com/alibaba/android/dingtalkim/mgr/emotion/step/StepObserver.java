package com.alibaba.android.dingtalkim.mgr.emotion.step;

import unnamed.EmotionStep;

/** Told how one step of a package install ended. */
public interface StepObserver {
    void onStepSuccess(EmotionStep step);

    void onStepError(EmotionStep step, boolean retry);
}
