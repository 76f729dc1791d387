/*
 * Drags the floating ball by raw screen coordinates and, on release, snaps it to the nearer side
 * edge. Touch-down records the ball's start and the finger's position; each move sets the ball to
 * the start plus the finger's offset. Release computes the target and runs a
 * SnapAnimatorListener that reads this listener's public fields on every frame; the position where
 * the ball stops is saved when the animation ends.
 */
package com.alibaba.android.portal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import unnamed.LogUtils;
import unnamed.PortalTracker;

public class TouchDragListener implements View.OnTouchListener {
        public boolean dragging;
        public boolean clicked;
        public int startX;
        public int startY;
        public int touchDownX;
        public int touchDownY;
        public long touchDownTime;
        public final PortalFloatView floatView;

        public int targetX, targetY;

        public final View targetView;

     public TouchDragListener(PortalFloatView floatView, View view) {
            this.floatView = floatView;
            this.targetView = view;
            this.dragging = false;
        }

        public final void animateSnapToEdge(View view) {
         int[] pos = new int[2];
         floatView.getContentSize(pos);
            // 内容区域的宽高
            final int contentWidth = pos[0];
            final int contentHeight = pos[1];

            // True when the press lasted more than 100 ms; SnapAnimatorListener cancels the snap
            // while this is false.
            clicked = (System.currentTimeMillis() - touchDownTime) > 100;
            dragging = false;

            if (PortalFloatView.ballParamsOf(floatView).x + (view.getMeasuredWidth() / 2) >= contentWidth / 2) {
                targetX = contentWidth - view.getMeasuredWidth();
            } else {
                targetX = 0;
            }

            // y is kept if it lies inside the content area, otherwise clamped to 0 or to the
            // height minus the ball height.
            if (PortalFloatView.ballParamsOf(floatView).y < 0) {
                targetY = 0;
            } else if (PortalFloatView.ballParamsOf(floatView).y > contentHeight - view.getMeasuredHeight()) {
                targetY = contentHeight - view.getMeasuredHeight();
            } else {
                targetY = PortalFloatView.ballParamsOf(floatView).y;
            }

            // 动画逻辑
            startX = PortalFloatView.ballParamsOf(floatView).x;
            startY = PortalFloatView.ballParamsOf(floatView).y;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            // One millisecond per pixel of horizontal travel: 430 px away takes 430 ms, and a ball
            // already on its edge gets duration 0.
            valueAnimator.setDuration(Math.abs(PortalFloatView.ballParamsOf(floatView).x - targetX));
            valueAnimator.addUpdateListener(new SnapAnimatorListener(this));
            // The position is saved when the animation ends, so the stored position is where the
            // ball ends up.
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    PortalFloatView.savePositionOf(floatView, PortalFloatView.ballParamsOf(floatView).x,
                                                   PortalFloatView.ballParamsOf(floatView).y);
                }
            });
            LogUtils.logDebug("PortalBallView.Touch:contentHeight=%s,x=%s,y=%s,finalMoveX=%s,finalMoveY=%s",
                              contentHeight,
                              startX,
                              startY,
                              targetX,
                              targetY
            );
            valueAnimator.start();
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                // Returns false so the view still receives the down event; getAction is compared
                // unmasked, so a second finger's actions fall to the default branch.
                case MotionEvent.ACTION_DOWN:
                    clicked = false;
                    dragging = true;
                    touchDownX = (int)event.getRawX();
                    touchDownY = (int)event.getRawY();
                    startX = PortalFloatView.ballParamsOf(floatView).x;
                    startY = PortalFloatView.ballParamsOf(floatView).y;
                    touchDownTime = System.currentTimeMillis();
                    if (PortalFloatView.floatBallOf(floatView) != null) {
                        PortalFloatView.floatBallOf(floatView).onPressed();
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // 手指移动的时候更新小悬浮窗的位置
                    PortalFloatView.ballParamsOf(floatView).x
                        = startX + (int)(event.getRawX() - touchDownX);
                    PortalFloatView.ballParamsOf(floatView).y
                        = startY + (int)(event.getRawY() - touchDownY);
                    PortalFloatView.updateBallLayoutOf(floatView);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    animateSnapToEdge(targetView);
                    if (PortalFloatView.floatBallOf(floatView) != null) {
                        PortalFloatView.floatBallOf(floatView).onReleased();
                    }

                    PortalTracker.trackDragEnd();
                    // A press held over 100 ms reports the release as consumed by this listener.
                    return clicked;
                default:
                    break;
            }
            return false;
        }
    }
