package com.alibaba.android.avbase.scene;

import com.alibaba.android.avbase.linkmic.ILinkMicManager;

/**
 * One way a live room shows (portrait, full screen, notice), made by its scene. A view with no
 * controls (the notice) keeps the defaults: it never blocks rotation and leaves back presses to
 * the page.
 */
public interface ILiveSceneView {
    LiveSceneViewType getType();

    /** Puts the view on the screen and starts its plugins. */
    void show();

    /** Takes the view off the screen and ends its plugins. */
    void destroy();

    /** Whether the device's rotation may not switch the view now (the screen is locked). */
    default boolean isBlockScreenRotation() {
        return false;
    }

    default void onScreenLockStateChanged(boolean locked) {
    }

    /** A back press; true when the view handled it, false to leave it to the page. */
    default boolean onBackPressed() {
        return false;
    }

    default void setLinkMicManager(ILinkMicManager linkMicManager) {
    }

    /** The controller switched to this view's type. */
    default void onSceneViewChanged(LiveSceneViewType type) {
    }

    default void showChoppyHint(int scene) {
    }

    default void dismissChoppyHint() {
    }

    default void handleUserMute() {
    }

    default void onClearScreen(boolean clear) {
    }
}
