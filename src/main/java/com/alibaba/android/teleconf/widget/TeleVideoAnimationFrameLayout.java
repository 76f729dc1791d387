/*
 * Plays a two-stage flip of this whole layout around its center and reports each stage to an
 * ApplyRotationAnimationListener. flip records the new state and starts a 250 ms rotation from 0
 * to 90 degrees. RotationStartListener reports the start and, when that half ends, posts a
 * ShowBackRunnable. The runnable reports progress and starts a second 250 ms rotation from -90 to
 * 0, and that rotation's RotationEndListener reports the end. The showing flag passed to flip
 * travels through all three helper objects, so every callback gets the same value, and each helper
 * reads the shared listener and depthSize fields at the moment it runs.
 */
package com.alibaba.android.teleconf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import unnamed.RotationAnimation;

public class TeleVideoAnimationFrameLayout extends FrameLayout {

    public static final String TAG = TeleVideoAnimationFrameLayout.class.getSimpleName();
    /**
     * May be null; every callback checks it before use.
     */
    public ApplyRotationAnimationListener listener;
    /**
     * Depth applied to both rotations; setDepthSize accepts only positive values.
     */
    public float depthSize = 600.f;

    public boolean flipped = false;

    public TeleVideoAnimationFrameLayout(Context context) {
        this(context, null);
    }

    public TeleVideoAnimationFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeleVideoAnimationFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimationListener(ApplyRotationAnimationListener animationListener) {
        this.listener = animationListener;
    }

    public void setDepthSize(float size) {
        if (size <= 0) {
            return;
        }
        depthSize = size;
    }

    /**
     * The center is read from the current size at call time, so calling this before layout rotates
     * around 0,0.
     */
    public void flip(boolean showing) {
        this.flipped = showing;
        float centerX = getWidth() / 2F;
        float centerY = getHeight() / 2F;

        RotationAnimation rotation = new RotationAnimation(0, 90, centerX, centerY);
        rotation.setReverse(true);
        rotation.setDepth(depthSize);
        rotation.setDuration(250);
        // fillAfter keeps the end transformation, holding the view at the 90 degree end of the
        // first half until the second half starts.
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new RotationStartListener(flipped));
        startAnimation(rotation);
    }

    public class RotationEndListener implements Animation.AnimationListener {
        public boolean showing;

        public RotationEndListener(boolean showing) {
            this.showing = showing;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (listener != null) {
                listener.onApplyEnd(TeleVideoAnimationFrameLayout.this, showing);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    public class ShowBackRunnable implements Runnable {
        public boolean showing;

        public ShowBackRunnable(boolean showing) {
            this.showing = showing;
        }

        @Override
        public void run() {
            if (listener != null) {
                listener.onApplyProgress(TeleVideoAnimationFrameLayout.this, showing);
            }
            float centerX = getWidth() / 2F;
            float centerY = getHeight() / 2F;

            // Starts at -90 rather than 90, so the second half continues the turn in the same
            // direction back to 0.
            RotationAnimation rotation = new RotationAnimation(-90, 0, centerX, centerY);
            rotation.setReverse(false);
            rotation.setDepth(depthSize);
            rotation.setDuration(250);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());
            rotation.setAnimationListener(new RotationEndListener(showing));
            TeleVideoAnimationFrameLayout.this.startAnimation(rotation);
        }
    }

    public class RotationStartListener implements Animation.AnimationListener {
        public boolean showing;

        public RotationStartListener(boolean showing) {
            this.showing = showing;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            if (listener != null) {
                listener.onApplyStart(TeleVideoAnimationFrameLayout.this, showing);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Posting starts the second rotation after this end callback has returned, instead of
            // from inside it.
            TeleVideoAnimationFrameLayout.this.post(new ShowBackRunnable(showing));
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * For one flip the callbacks arrive in the order onApplyStart, onApplyProgress, onApplyEnd,
     * each carrying the value passed to flip; onApplyProgress comes between the two halves.
     */
    public static interface ApplyRotationAnimationListener {
        public void onApplyStart(TeleVideoAnimationFrameLayout container, boolean flippedC);
        public void onApplyProgress(TeleVideoAnimationFrameLayout container, boolean flippedC);
        public void onApplyEnd(TeleVideoAnimationFrameLayout container, boolean flippedC);
    }
}
