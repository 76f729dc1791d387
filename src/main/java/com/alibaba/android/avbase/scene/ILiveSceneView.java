package com.alibaba.android.avbase.scene;

/** One way a live room shows (portrait, full screen, notice), made by its scene. */
public interface ILiveSceneView {
    LiveSceneViewType getType();

    /** Puts the view on the screen and starts its plugins. */
    void show();

    /** Takes the view off the screen and ends its plugins. */
    void destroy();
}
