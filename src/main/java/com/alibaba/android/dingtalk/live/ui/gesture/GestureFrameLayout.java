/*
 * A FrameLayout that hands its touch events to a MediaPlayGestureController, which is created only
 * when the view's context is an Activity. Every configuration method passes straight through to
 * that controller and does nothing when it is null. While handleTouchEvent is true, onTouchEvent
 * consumes every event whatever the eat flag says. stopGesture feeds the controller a synthetic
 * cancel event so that it ends a gesture still under way. The layout never calls releaseController
 * itself, so its owner must.
 */
package com.alibaba.android.dingtalk.live.ui.gesture;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.videokit.base.IVideoKit;

public class GestureFrameLayout extends FrameLayout implements IGestureLayout {
    /**
     * Stays null when the context is not an Activity instance, for example a plain
     * ContextThemeWrapper around one, so every use below is null-checked.
     */
    public MediaPlayGestureController gestureController;
    /**
     * When false, onTouchEvent returns false at once: the controller sees nothing, and the touches
     * go to the views behind this one.
     */
    public boolean handleTouchEvent = true;

    public GestureFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public GestureFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initController();
    }

    private void initController() {
        Context context = getContext();
        // Without an Activity no controller exists, so every method that delegates becomes a no-op
        // and isTransforming stays false.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            gestureController = new MediaPlayGestureController(activity, this);
        }
    }

    public void releaseController() {
        if (gestureController != null) {
            gestureController.release();
        }
    }

    @Override
    public void disableSeekProgress(boolean enable) {
        // The flag goes to the controller unchanged, although the parameter here is named enable
        // and the interface names it disable.
        if (gestureController != null) {
            gestureController.disableSeekProgress(enable);
        }
    }

    @Override
    public void setEnableHandleTouchEvent(boolean enable) {
        this.handleTouchEvent = enable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!handleTouchEvent) {
            return false;
        }
        if (gestureController != null) {
            gestureController.onTouchEvent(event);
        }
        // Returns true even when there is no controller, so the layout claims the ACTION_DOWN and
        // keeps getting the MOVE and UP events of the same gesture.
        return true;
    }

    @Override
    public void setEatTouchEvent(boolean eat) {
        // Ignored: this layout always consumes the touch events it handles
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

    public void setDoubleTapListener(MediaPlayGestureController.IDoubleTapListener listener) {
        if (gestureController != null) {
            gestureController.setDoubleTapListener(listener);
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

    public boolean isTransforming() {
        if (gestureController != null) {
            return gestureController.isTransforming();
        }
        return false;
    }

    @Override
    public void setVideoKit(IVideoKit videoKit) {
        if (gestureController != null) {
            gestureController.setVideoKit(videoKit);
        }
    }

    @Override
    public boolean handlingGesture() {
        // Gives false when there is no controller, because isTransforming checks for null.
        return isTransforming();
    }

    /** Ends a gesture under way, as if the finger left. */
    public void stopGesture() {
        if (gestureController != null) {
            // The event is recycled as soon as onTouchEvent returns, so the controller must not
            // keep a reference to it. Its zero times and coordinates are never checked here.
            MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0);
            gestureController.onTouchEvent(cancel);
            cancel.recycle();
        }
    }
}
