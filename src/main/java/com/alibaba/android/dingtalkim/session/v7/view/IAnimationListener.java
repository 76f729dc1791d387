package com.alibaba.android.dingtalkim.session.v7.view;

/** Hears an animation of the session home's drop-down layout start, finish or be cancelled. */
public interface IAnimationListener {
    default void onAnimationStart() {
    }

    void onAnimationFinish();

    default void onAnimationCancel() {
    }
}
