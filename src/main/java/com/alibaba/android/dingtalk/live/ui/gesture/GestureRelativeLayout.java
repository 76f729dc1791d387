/*
 * The same controller wiring as the frame layout, but over a RelativeLayout and with different
 * touch handling. Events are consumed unconditionally only while eatTouchEvent is set. Otherwise
 * RelativeLayout's own onTouchEvent decides, and under the standard View rules a view that is not
 * clickable returns false for ACTION_DOWN. In that case the controller gets only the first event
 * of each gesture. handleTouchEvent still overrides both: when it is false, nothing reaches the
 * controller.
 */
package com.alibaba.android.dingtalk.live.ui.gesture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.videokit.base.IVideoKit;

public class GestureRelativeLayout extends RelativeLayout implements IGestureLayout {
    public MediaPlayGestureController gestureController;
    /**
     * Defaults to false, so until setEatTouchEvent(true) is called, consuming depends on whether
     * the view is clickable.
     */
    public boolean eatTouchEvent;
    public boolean handleTouchEvent = true;

    public GestureRelativeLayout(@NonNull Context context) {
        this(context, null);
    }

    public GestureRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initController();
    }

    private void initController() {
        Context context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            gestureController = new MediaPlayGestureController(activity, this);
        }
    }

    @Override
    public void setEnableHandleTouchEvent(boolean enable) {
        this.handleTouchEvent = enable;
    }

    @Override
    public void setEatTouchEvent(boolean eatTouchEvent) {
        this.eatTouchEvent = eatTouchEvent;
    }

    /**
     * onTouchEvent is overridden without calling performClick, which is the case this lint check
     * reports.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!handleTouchEvent) {
            return false;
        }
        // The controller sees the event before the consume decision, so it gets the first event of
        // every gesture even when the event is then passed on.
        if (gestureController != null) {
            gestureController.onTouchEvent(event);
        }
        if (eatTouchEvent) {
            return true;
        }
        // The return value of View's handling decides whether the later events of this gesture
        // come back here at all.
        return super.onTouchEvent(event);
    }

    @Override
    public void disableSeekProgress(boolean enable) {
        if (gestureController != null) {
            gestureController.disableSeekProgress(enable);
        }
    }

    @Override
    public void resetGestureTransform() {
        if (gestureController != null) {
            gestureController.resetGestureTransform();
        }
    }

    @Override
    public void setAdjustListener(MediaPlayGestureController.IAdjustListener listener) {
        if (gestureController != null) {
            gestureController.setAdjustListener(listener);
        }
    }

    @Override
    public void setEnableGestures(boolean enable) {
        if (gestureController != null) {
            gestureController.setEnableGestures(enable);
        }
    }

    @Override
    public void setSingleTapConfirmed(View.OnClickListener listener) {
        if (gestureController != null) {
            gestureController.setSingleTapConfirmed(listener);
        }
    }

    @Override
    public void setTransformListener(MediaPlayGestureController.ITransformListener listener) {
        if (gestureController != null) {
            gestureController.setTransformListener(listener);
        }
    }

    @Override
    public void setVideoKit(IVideoKit videoKit) {
        if (gestureController != null) {
            gestureController.setVideoKit(videoKit);
        }
    }

    @Override
    public void setDoubleTapListener(MediaPlayGestureController.IDoubleTapListener listener) {
        if (gestureController != null) {
            gestureController.setDoubleTapListener(listener);
        }
    }

    @Override
    public boolean handlingGesture() {
        // Does the same null check inline, because this class has no isTransforming of its own.
        return gestureController != null && gestureController.isTransforming();
    }
}
