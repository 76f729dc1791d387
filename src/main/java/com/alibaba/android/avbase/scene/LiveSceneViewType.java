package com.alibaba.android.avbase.scene;

/** How a live room shows: portrait, landscape full screen (and its newer form), the notice of a live not started, or the half view in a chat. */
public enum LiveSceneViewType {
    TYPE_PORTRAIT,
    TYPE_FULL,
    FULL_NEW,
    TYPE_FORECAST,
    HALF
}
