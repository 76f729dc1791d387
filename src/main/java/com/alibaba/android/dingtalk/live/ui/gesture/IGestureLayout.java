/*
 * The contract shared by the frame and relative gesture layouts, so callers can configure either
 * one the same way. Most methods pass through to a MediaPlayGestureController. The two touch flags
 * are kept by the layouts themselves.
 */
package com.alibaba.android.dingtalk.live.ui.gesture;

import android.view.View;

import com.alibaba.android.dingtalk.videokit.base.IVideoKit;

public interface IGestureLayout {
    void disableSeekProgress(boolean disable);

    void resetGestureTransform();

    void setAdjustListener(MediaPlayGestureController.IAdjustListener listener);

    void setEnableGestures(boolean enable);

    void setSingleTapConfirmed(View.OnClickListener listener);

    void setTransformListener(MediaPlayGestureController.ITransformListener listener);

    void setVideoKit(IVideoKit videoKit);

    /**
     * When false, both layouts return false from onTouchEvent, so touches fall through to the
     * views behind.
     */
    void setEnableHandleTouchEvent(boolean enable);

    /**
     * The frame layout ignores this flag and always consumes.
     */
    void setEatTouchEvent(boolean eat);

    void setDoubleTapListener(MediaPlayGestureController.IDoubleTapListener listener);

    /** Whether a gesture (zoom, drag) is under way. */
    boolean handlingGesture();
}
