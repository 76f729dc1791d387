package com.alibaba.android.dingtalkim.session.v7.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The session home's list area that can be pulled down (a negative scrollY): it expands to its
 * full height, collapses back, or animates to a given pull, telling its listener as it moves.
 */
public class SessionHomeDropDownLayout extends FrameLayout {

    /** The pull's range, from start (nothing pulled) to end (expanded), and the pull now (px). */
    public interface ICustomScrollListener {
        void onScrollChanged(int start, int end, int current);
    }

    private ICustomScrollListener scrollListener;
    private ValueAnimator animator;

    public SessionHomeDropDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomScrollListener(ICustomScrollListener listener) {
        this.scrollListener = listener;
    }

    /** The time (ms) to move distance px toward minDistance within height: base, plus base over the whole height. */
    public static int computeDuration(int distance, int minDistance, int height, int base) {
        return base + (int) (base * Math.abs(distance - minDistance) / (float) Math.max(1, height));
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void expand() {
        animateTo(-getHeight(), computeDuration(-getScrollY(), getHeight(), getHeight(), 130), null);
    }

    public void collapse() {
        animateTo(0, computeDuration(-getScrollY(), 0, getHeight(), 130), null);
    }

    public void scrollToEnd() {
        expand();
    }

    public void scrollToStart() {
        collapse();
    }

    public void animateTo(int y, int duration, IAnimationListener listener) {
        animateScrollTo(y, duration, false, listener);
    }

    /** Animates scrollY to y; with keepRunning a running animation is left to finish and this one is dropped. */
    public void animateScrollTo(int y, int duration, boolean keepRunning, final IAnimationListener listener) {
        if (isAnimating()) {
            if (keepRunning) {
                return;
            }
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollY(), y);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> scrollTo(0, (Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
                if (listener != null) {
                    listener.onAnimationCancel();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) {
                    listener.onAnimationFinish();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(0, getHeight(), -t);
        }
    }
}
