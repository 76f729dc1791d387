/*
 * A frame layout that inflates its own layout and loads "knock.json" into the Lottie view found
 * there. playBounce plays that Lottie animation and squeezes the whole view to 87% over 200 ms. It
 * then scales back to full size over another 200 ms, starting from the end callback of the first
 * step.
 */
package com.alibaba.android.knockRelief.ball.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.IdRes4;
import unnamed.LayoutRes2;

public class SanduoView extends FrameLayout {

    public LottieAnimationView animationView;

    public SanduoView(@NonNull Context context) {
        this(context, null, 0);
    }

    public SanduoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so inflation and the animation lookup happen once
     * whichever constructor is used.
     */
    public SanduoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutRes2.sanduo_layout, this);
        animationView = findViewById(IdRes4.sanduo_face_anim);
        animationView.setAnimation("knock.json");
    }

    @Override
    public boolean performClick() {

        return super.performClick();
    }

    public void playBounce() {
        animationView.playAnimation();
        // The pivot is set from the current size on every call, because the size is only known
        // after layout. For a 200 px tall view the squeeze centres at y = 140, toward the bottom.
        setPivotX(getWidth() * 0.5f);
        setPivotY(getHeight() * 0.7f);
        animate()
                .scaleX(0.87f)
                .scaleY(0.87f)
                .setDuration(200)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The scale-back clears the listener with setListener(null). If the
                        // listener stayed, the end of this step would trigger another squeeze and
                        // the bounce would loop forever.
                        animate()
                                .scaleX(1f)
                                .scaleY(1f)
                                .setDuration(200)
                                .setListener(null)
                                .start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
    }
}
