/*
 * Keeps a screen-lock flag and applies it in one place. applyLockState writes the flag to the
 * shared LiveStateHolder, locks or unlocks the orientation through ScreenRotateHelper, and then
 * tells the listener. Both toggleLock and setLocked go through it, so all three stay in step.
 * onPause and release stop the orientation listener, and onResume calls init again.
 */
package com.alibaba.android.dingtalk.live.ui.gesture;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.live.util.ScreenRotateHelper;

import unnamed.LiveStateHolder;

public class ScreenRotationController {

    public final ScreenRotateHelper rotateHelper;
    /**
     * Starts false. Change it only through toggleLock or setLocked, because a direct write skips
     * the holder, the orientation and the listener.
     */
    public boolean screenLocked;

    public ScreenLockStateChangeListener stateChangeListener;

    public ScreenRotationController(@NonNull Activity activity) {
        rotateHelper = new ScreenRotateHelper(activity);
        rotateHelper.init();
    }

    public void setOrientationListener(ScreenRotateHelper.OrientationListener listener) {
        rotateHelper.setOrientationListener(listener);
    }

    public void setLockStateListener(ScreenLockStateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    /**
     * 切换状态
     */
    public void toggleLock() {
        screenLocked = !screenLocked;
        applyLockState();
    }

    /**
     * 设置锁定状态
     */
    public void setLocked(boolean locked) {
        // Passing the value it already has still re-applies the lock and notifies the listener
        // again.
        screenLocked = locked;
        applyLockState();
    }

    /**
     * 获取锁定状态
     */
    public boolean isLocked() {
        return screenLocked;
    }

    public final void applyLockState() {
        // The shared state is written before the orientation change and the callback, so a
        // listener that reads the holder sees the new value.
        LiveStateHolder.getInstance().getState().setScreenLocked(screenLocked);
        if (screenLocked) {
            lockOrientation();
        } else {
            unlockOrientation();
        }
        if (stateChangeListener != null) {
            stateChangeListener.onScreenLockStateChanged(screenLocked);
        }
    }

    public void lockOrientation() {
        rotateHelper.lockOrientation();
    }

    public void unlockOrientation() {
        rotateHelper.unlockOrientation();
    }

    public void stopOrientationListener() {
        rotateHelper.stopOrientationListener();
    }

    /** The page went to the background: the sensor stops. */
    public void onPause() {
        rotateHelper.stopOrientationListener();
    }

    public void onResume() {
        rotateHelper.init();
    }

    public void release() {
        rotateHelper.stopOrientationListener();
        // Only the listener is dropped here: an orientation lock that was applied is not undone,
        // and rotateHelper stays referenced by this object.
        stateChangeListener = null;
    }

    public interface ScreenLockStateChangeListener {
        void onScreenLockStateChanged(boolean locked);
    }
}
