/*
 * Plays Lottie effect animations loaded from JSON files one at a time, holding up to 10 waiting
 * requests in a FIFO queue. When no animation view exists, play shows the request at once;
 * otherwise it queues it. When an animation ends, fails to load or becomes filtered out,
 * handleNextAnimation removes the current view and polls the queue, skipping entries that fail
 * isValidAnimData. With the hide flag set, only effects whose uid matches the signed-in user pass.
 * A non-null mLottieView doubles as the busy flag shared by all of these paths.
 */
package com.alibaba.android.dingtalk.live.ui.audience.plugins.interaction.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.io.FileInputStream;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.AppLogger2;
import unnamed.CacheKeys;
import unnamed.DimenIds;
import unnamed.ErrorReporter;
import unnamed.KeyboardUtils;
import com.airbnb.lottie.LottieCompositionFactory;
import unnamed.ResourceUtils;
import unnamed.UserSession;

public class EffectsAnimationWidget extends FrameLayout {

    public final String logTag = "[EffectsAnimationWidget] ";

    /**
     * When true, isValidAnimData rejects any entry whose uid differs from UserSession.getUid().
     */
    public boolean mHideOtherEffects;
    /**
     * The request currently loading or playing, or null when idle; setHideOtherGiftEffects
     * re-checks it.
     */
    public AnimData mCurrentAnimData;
    /**
     * Non-null from the moment play creates it until dismissLottieAnimation removes it, covering
     * both the async load and the playback.
     */
    public LottieAnimationView mLottieView;

    /**
     * Pending requests in arrival order; play keeps its size at 10 or less.
     */
    public final Queue<AnimData> animQueue = new ConcurrentLinkedQueue<>();

    public EffectsAnimationWidget(@NonNull Context context) {
        this(context, null);
    }

    public EffectsAnimationWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EffectsAnimationWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Listeners are removed before the queue is cleared, so cancelling the view cannot start a
     * queued item during teardown.
     */
    public void destroy() {
        AppLogger2.log(logTag, "destroy");
        dismissLottieAnimation();
        removeAllViews();
        mCurrentAnimData = null;
        animQueue.clear();
    }

    public final void dismissLottieAnimation() {
        if (mLottieView == null) {
            return;
        }
        AppLogger2.log(logTag, "dismissLottieAnimation");
        // Removed before cancelling, so the cancel cannot fire onAnimationEnd and recursively
        // start the next item.
        mLottieView.removeAllAnimatorListeners();
        if (mLottieView.isAnimating()) {
            mLottieView.cancelAnimation();
        }
        if (mLottieView != null) {
            removeView(mLottieView);
            mLottieView = null;
        }
        mCurrentAnimData = null;
    }

    /**
     * Each invalid entry triggers one more recursive poll, so a queue of 10 invalid entries is
     * drained in 10 calls.
     */
    public final void handleNextAnimation() {
        dismissLottieAnimation();
        // The dismissal above leaves mLottieView null, so play starts this entry immediately
        // instead of queueing it again.
        AnimData data = animQueue.poll();
        if (data == null) {
            AppLogger2.log(logTag, "handleNextAnimation, queue empty");
        } else if (!isValidAnimData(data)) {
            AppLogger2.log(logTag, "[WARN] handleNextAnimation, isValidAnimData=false, mHideOtherEffects=", mHideOtherEffects);
            handleNextAnimation();
        } else {
            AppLogger2.log(logTag, "handleNextAnimation-play");
            play(data);
        }
    }

    public final boolean isValidAnimData(AnimData animData) {
        if (animData == null || TextUtils.isEmpty(animData.lottieFilePath)) {
            return false;
        }
        if (mHideOtherEffects && (animData.uid != UserSession.getUid())) {
            return false;
        }
        return true;
    }

    public void play(@Nullable AnimData animData) {
        if (!isValidAnimData(animData)) {
            AppLogger2.log(logTag, "[ERROR] play, animData invalid, mHideOtherGiftEffects=", mHideOtherEffects, ", data=", animData);
            return;
        }
        final File lottieFile = new File(animData.lottieFilePath);
        // If something is already showing, the request is simply dropped and the current animation
        // continues. Only when idle does the queue advance.
        if (!lottieFile.exists()) {
            AppLogger2.log(logTag, "[ERROR] play, lottieFile not exist");
            if (mLottieView == null) {
                handleNextAnimation();
            }
            return;
        }

        // An animation is already showing: queue this one, keeping at most 10 pending by dropping the oldest.
        if (mLottieView != null) {
            // For example, with 10 already pending, the oldest is removed and the new one
            // appended, so 10 remain.
            if (animQueue.size() >= 10) {
                animQueue.poll();
            }
            animQueue.offer(animData);
            return;
        }

        AppLogger2.log(logTag, "play, animData=", animData);
        // mLottieView is null at this point, so this only clears any stale mCurrentAnimData.
        dismissLottieAnimation();
        mCurrentAnimData = animData;

        mLottieView = new LottieAnimationView(getContext());

        int lottieSize = ResourceUtils.getDimenPixelSize(getContext(), DimenIds.live_room_interaction_effects_anim_height);
        LayoutParams lp = new LayoutParams(lottieSize, lottieSize);
        // In landscape the view is centered; in portrait it is centered horizontally and pushed
        // down by the top margin.
        if (KeyboardUtils.isLandscape(getContext())) {
            lp.gravity = Gravity.CENTER;
        } else {
            lp.topMargin = ResourceUtils.getDimenPixelSize(getContext(), DimenIds.live_room_interaction_effects_anim_portrait_top_margin);
            lp.gravity = Gravity.CENTER_HORIZONTAL;
        }
        addView(mLottieView, lp);
        // A normal finish moves on to the next queued request.
        mLottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                AppLogger2.log(logTag, "play-onAnimationEnd, go next");
                handleNextAnimation();
            }
        });

        try {
            // The view is captured so that callbacks from a load that has since been dismissed or
            // replaced are ignored.
            final LottieAnimationView lottieView = mLottieView;
            FileInputStream inputStream = new FileInputStream(lottieFile);
            // The key is derived from the file path, so Lottie's composition cache can serve
            // repeated plays of the same file.
            String cacheKey = CacheKeys.build(animData.lottieFilePath);
            LottieCompositionFactory.fromJsonInputStream(inputStream, cacheKey).addListener(composition -> {
                if (mLottieView != lottieView) {
                    return;
                }
                if (mLottieView != null && composition != null) {
                    mLottieView.setComposition(composition);
                    long lottieDuration = mLottieView.getDuration();
                    // Animations longer than 2 seconds are sped up to finish in 2 seconds.
                    float speed = 1;
                    if (lottieDuration > 2000) {
                        // For example, a 5000 ms animation gets speed 2.5, so it plays in 2000 ms;
                        // durations of 2000 ms or less keep speed 1.
                        speed = lottieDuration * 1f / 2000;
                    }
                    mLottieView.setSpeed(speed);
                    mLottieView.playAnimation();

                    AppLogger2.log(logTag, "play-setComposition, lottieDuration=", lottieDuration, ", speed=", speed);
                } else {
                    AppLogger2.log(logTag, "[ERROR] mLottieView or lottieComposition null, go next");
                    handleNextAnimation();
                }
            }).addFailureListener(error -> {
                if (mLottieView != lottieView) {
                    return;
                }
                AppLogger2.log(logTag, "[ERROR] play, lottie load failed, go next");
                handleNextAnimation();
            });
        } catch (Exception error) {
            String errText = Log.getStackTraceString(error);
            AppLogger2.log(logTag, "[ERROR] play-FileNotFoundException, error: ", "\n", errText);
            ErrorReporter.reportError("LiveEffectsAnimationWidget-play-lottie-error", new Exception(errText));

            AppLogger2.log(logTag, "play error, go next");
            handleNextAnimation();
        }
    }

    /**
     * Entries already queued are filtered later, as handleNextAnimation polls them. If the current
     * request no longer passes, or nothing is playing, the queue advances right away.
     */
    public void setHideOtherGiftEffects(boolean hide) {
        AppLogger2.log(logTag, "removeOtherAnimation");
        mHideOtherEffects = hide;
        if (!isValidAnimData(mCurrentAnimData)) {
            handleNextAnimation();
        }
    }

    /**
     * Immutable pairing of a Lottie JSON file path with the uid that triggered the effect, used by
     * the hide-others filter.
     */
    public static class AnimData {

        @NonNull
        public final String lottieFilePath;
        public final long uid;

        public AnimData(@NonNull String filePath, long uid) {
            this.lottieFilePath = filePath;
            this.uid = uid;
        }

        @Override
        public String toString() {
            return "{" +
                    "lottieFilePath='" + lottieFilePath + '\'' +
                    ", uid=" + uid +
                    '}';
        }
    }

}
