/*
 * Moves the ball from the drag listener's start point toward its target on each animation frame,
 * interpolating x and y linearly by the animated fraction. A new touch-down sets dragging and
 * clears clicked, which cancels the snap.
 */
package com.alibaba.android.portal;

import android.animation.ValueAnimator;

public class SnapAnimatorListener implements ValueAnimator.AnimatorUpdateListener{
    public final TouchDragListener dragListener;
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!dragListener.clicked || dragListener.dragging) {
            animation.cancel();
            return;
        }
        // E.g. start 500, target 930 at fraction 0.5 gives 500 + 215 = 715.
        PortalFloatView.ballParamsOf(dragListener.floatView).x
            = dragListener.startX + (int)((dragListener.targetX - dragListener.startX) * (float)animation.getAnimatedValue());
        PortalFloatView.ballParamsOf(dragListener.floatView).y
            = dragListener.startY + (int)((dragListener.targetY - dragListener.startY) * (float)animation.getAnimatedValue());
        PortalFloatView.updateBallLayoutOf(dragListener.floatView);
    }

    public SnapAnimatorListener(TouchDragListener dragListener){
        this.dragListener = dragListener;
    }
}
