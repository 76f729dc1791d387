package com.alibaba.android.avbase.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/** Shows and hides a page's bars: the view ends in its state at once, the animation only plays. */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    public static void fadeIn(View view, int duration) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        startAnimation(view, duration, new AlphaAnimation(0f, 1f));
    }

    public static void fadeOut(View view, int duration) {
        fadeOut(view, duration, true);
    }

    /** Fades out to gone, or to invisible when the view must keep its place. */
    public static void fadeOut(View view, int duration, boolean gone) {
        if (view == null) {
            return;
        }
        startAnimation(view, duration, new AlphaAnimation(1f, 0f));
        view.setVisibility(gone ? View.GONE : View.INVISIBLE);
    }

    public static void fadeOutGone(View view, int duration) {
        fadeOut(view, duration, true);
    }

    public static void hideWithDuration(View view, int duration) {
        fadeOut(view, duration, false);
    }

    /** Takes the view's height to the given one and its visibility to the end one. */
    public static void animateHeight(View view, int height, int duration, int delay, int endVisibility) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.height = height;
            view.setLayoutParams(lp);
        }
        view.setVisibility(endVisibility);
    }

    /** A slide of a bar in (show) or out, from the top or the bottom of its parent. */
    public static Animation createTranslateAnimation(View view, ViewGroup parent, boolean show, boolean fromTop) {
        int h = view == null ? 0 : Math.max(view.getHeight(), 1);
        float off = fromTop ? -h : h;
        return show ? new TranslateAnimation(0, 0, off, 0) : new TranslateAnimation(0, 0, 0, off);
    }

    public static Animation buildSlideAnimation(View view, ViewGroup parent, boolean show, boolean fromTop) {
        return createTranslateAnimation(view, parent, show, fromTop);
    }

    public static void startAnimation(View view, int duration, Animation animation) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    public static void startHideAnimation(View view, int duration, Animation animation) {
        startHideAnimationWithFlag(view, duration, animation, true);
    }

    public static void startHideAnimationWithFlag(View view, int duration, Animation animation, boolean gone) {
        if (view == null) {
            return;
        }
        animation.setDuration(duration);
        view.startAnimation(animation);
        view.setVisibility(gone ? View.GONE : View.INVISIBLE);
    }
}
