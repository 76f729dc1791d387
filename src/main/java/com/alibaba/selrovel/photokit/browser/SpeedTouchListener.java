/*
 * Turns touches on the speed-up areas into a temporary double-speed mode on a long press and a
 * play/pause toggle on a short tap. onTouch records where and when a finger went down and
 * schedules LongPressRunnable on the main looper for 500 ms later. If the finger is still down and
 * has not moved more than 20 px, the runnable sets speedingUp, raises the player rate to 2,
 * vibrates and shows the speed toast. Lifting the finger or dragging away calls stopSpeedUp, which
 * puts back the stored speed. Each method first asks AndroidInstantRuntime.support with its own id
 * and, when that returns true, hands the call to ipc$dispatch and skips its body.
 */
package com.alibaba.selrovel.photokit.browser;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.ViewIds;
import unnamed.StringIds;
import unnamed.FeatureSwitch;
import unnamed.ResourceUtils;
import unnamed.MainHandler;
import unnamed.DimensionUtils;
import unnamed.ActivityUtils;

public class SpeedTouchListener implements View.OnTouchListener {
    private static transient IpChange $ipChange;
    public final VideoKitV2 videoKitV2;
    public final FragmentActivity activity;
    /**
     * Touch-down coordinates in the touched view's pixels; a move more than 20 px away from them
     * on either axis ends the press.
     */
    public float downX;
    public float downY;
    /**
     * Wall-clock time of the last down. A drag sets it to 0, so the following up measures as far
     * longer than 500 ms and is never taken as a tap.
     */
    public long downTime;
    public Handler handler;
    public Runnable longPressRunnable;
    public final View rootView;
    public ImageView speedIcon;
    /**
     * True from the moment LongPressRunnable runs until stopSpeedUp. It decides how up and move
     * events are read, and it keeps ShowSpeedToastRunnable reposting itself.
     */
    public boolean speedingUp = false;
    public LinearLayout speedToastLayout;
    /**
     * Set by the branch for the current event and read once at the end of onTouch, where it is
     * cleared again, so it never carries over to the next event.
     */
    public boolean touchConsumed = false;

    public SpeedTouchListener(VideoKitV2 videoKitV2, View rootView, FragmentActivity activity) {
        this.videoKitV2 = videoKitV2;
        this.rootView = rootView;
        this.activity = activity;
        this.speedingUp = false;
        this.touchConsumed = false;
        // Either view may be null; showSpeedToast and hideSpeedToast then do nothing.
        this.speedToastLayout = (LinearLayout) rootView.findViewById(ViewIds.ll_speed_up_toast);
        this.speedIcon = (ImageView) rootView.findViewById(ViewIds.iv_speed_up_icon);
        // Bound to the main looper so the long-press check runs on the UI thread, where later
        // touch events can also remove it.
        this.handler = new Handler(Looper.getMainLooper());
        this.longPressRunnable = new LongPressRunnable();
    }

    // Starts double-speed playback once the finger has been held down long enough
    private class LongPressRunnable implements Runnable {
        private static transient IpChange $ipChange;

        private LongPressRunnable() {
        }

        public void run() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "921405927")) {
                ipChange.ipc$dispatch("921405927", new Object[]{this});
                return;
            }
            // speedingUp must be set before applyPlayRate, because that method passes it to
            // setLooping and so turns looping on for the sped-up playback.
            speedingUp = true;
            applyPlayRate(2.0F);
            vibrate();
            showSpeedToast();
            setSpeedUp(true);
        }
    }

    /**
     * On start, tells the listener a seek-bar drag began and posts the repeating toast runnable.
     * On stop, shows the controls again and reports the drag as ended, so the listener sees each
     * speed-up as one start/end pair.
     */
    public final void setSpeedUp(boolean on) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-962080250")) {
            ipChange.ipc$dispatch("-962080250", new Object[]{this, Boolean.valueOf(on)});
            return;
        }
        if (on) {
            if (videoKitV2.listener != null) {
                videoKitV2.listener.onSeekBarTrackingTouchStart();
            }
            MainHandler.get().post(new ShowSpeedToastRunnable());
        } else {
            videoKitV2.showControls();
            if (videoKitV2.listener != null) {
                videoKitV2.listener.onSeekBarTrackingTouchEnd();
            }
        }
    }

    /**
     * Sets the player's rate without touching VideoKitV2.playSpeed, and sets looping to match
     * speedingUp, which the caller must update first.
     */
    public final void applyPlayRate(float rate) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-387467762")) {
            ipChange.ipc$dispatch("-387467762", new Object[]{this, Float.valueOf(rate)});
            return;
        }
        videoKitV2.applyPlayRate(rate);
        videoKitV2.setLooping(speedingUp);
    }

    /**
     * The 2x rate was applied without changing the stored playSpeed, so getPlaySpeed still returns
     * the speed from before the press (for example 1.0), and that is put back here with looping
     * off. The toast runnable sees speedingUp is false on its next tick and stops.
     */
    public final void stopSpeedUp() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1423775377")) {
            ipChange.ipc$dispatch("1423775377", new Object[]{this});
            return;
        }
        speedingUp = false;
        applyPlayRate(videoKitV2.getPlaySpeed());
        setSpeedUp(false);
        hideSpeedToast();
    }

    // Keeps the speed toast shown while speeding up, hides it afterwards
    private class ShowSpeedToastRunnable implements Runnable {
        private static transient IpChange $ipChange;

        private ShowSpeedToastRunnable() {
        }

        /**
         * Reposts itself every 1000 ms while speedingUp holds, hiding the controls and showing the
         * toast each time so anything shown in between is covered again. Removing its own
         * callbacks first keeps this instance to one pending post. Once speedingUp is false, the
         * next run hides the toast and posts nothing more.
         */
        public void run() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-635137450")) {
                ipChange.ipc$dispatch("-635137450", new Object[]{this});
            } else if (speedingUp) {
                videoKitV2.hideControls();
                showSpeedToast();
                MainHandler.get().removeCallbacks(this);
                MainHandler.get().postDelayed(this, 1000);
            } else {
                hideSpeedToast();
            }
        }
    }

    public final void showSpeedToast() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "213667921")) {
            ipChange.ipc$dispatch("213667921", new Object[]{this});
        } else if (speedToastLayout != null && speedIcon != null) {
            // The cast assumes the toast sits in a FrameLayout. The hint text gets the number 2
            // formatted into it, and the top margin is one ninth of the screen height, so a 2160
            // px screen gives 240 px.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) speedToastLayout.getLayoutParams();
            ((TextView) rootView.findViewById(ViewIds.tv_hint_speed_up)).setText(String.format(ResourceUtils.getString(activity, StringIds.dt_im_video_speed_playing), Integer.valueOf(2)));
            layoutParams.setMargins(0, (DimensionUtils.getScreenHeight(activity) * 1) / 9, 0, 0);
            speedToastLayout.setLayoutParams(layoutParams);
            speedToastLayout.setVisibility(View.VISIBLE);
            // The icon's drawable must be an AnimationDrawable. It is started only if it is not
            // already running, since this method runs again every second.
            AnimationDrawable animationDrawable = (AnimationDrawable) speedIcon.getDrawable();
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        }
    }

    public final void hideSpeedToast() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1687249869")) {
            ipChange.ipc$dispatch("-1687249869", new Object[]{this});
        } else if (speedToastLayout != null && speedIcon != null) {
            speedToastLayout.setVisibility(View.GONE);
            ((AnimationDrawable) speedIcon.getDrawable()).stop();
        }
    }

    /**
     * Returns false for every event when the speed-up switch is off, so the areas then pass
     * touches on. For a tap, take a down at 1000 ms and an up at 1300 ms with no move over 20 px:
     * 300 < 500, so the pending long press is removed, play/pause toggles and the up is consumed.
     * If the finger is held past 500 ms, the runnable has already started the speed-up, and the up
     * calls stopSpeedUp instead.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        IpChange ipChange = $ipChange;
        boolean result = false;
        if (AndroidInstantRuntime.support(ipChange, "1809648903")) {
            return ((Boolean) ipChange.ipc$dispatch("1809648903", new Object[]{this, v, event})).booleanValue();
        } else if (!FeatureSwitch.isSpeedUpEnabled()) {
            return false;
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    downTime = System.currentTimeMillis();
                    // A down during an active speed-up is neither consumed nor scheduled. When
                    // idle, the down is consumed so the following move and up events keep arriving
                    // at this listener.
                    if (!speedingUp) {
                        handler.removeCallbacks(longPressRunnable);
                        handler.postDelayed(longPressRunnable, 500);
                        touchConsumed = true;
                        break;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!speedingUp) {
                        // Cancelled, swiped, or held for 500 ms or more without speed-up: the
                        // event is left unconsumed and no toggle happens.
                        if (event.getAction() == MotionEvent.ACTION_CANCEL || System.currentTimeMillis() - downTime >= 500) {
                            touchConsumed = false;
                            handler.removeCallbacks(longPressRunnable);
                            break;
                        } else {
                            handler.removeCallbacks(longPressRunnable);
                            videoKitV2.togglePlayPause();
                            touchConsumed = true;
                            break;
                        }
                    } else {
                        touchConsumed = true;
                        stopSpeedUp();
                        break;
                    }
                case MotionEvent.ACTION_MOVE:
                    // A move from (100,100) to (100,125) exceeds 20 px on the y axis and counts as
                    // a drag: the pending long press is removed and any active speed-up ends.
                    if (Math.abs(event.getY() - downY) > 20.0f || Math.abs(event.getX() - downX) > 20.0f) {
                        touchConsumed = false;
                        // Marks the gesture so the release is not taken as a tap.
                        downTime = 0;
                        handler.removeCallbacks(longPressRunnable);
                        if (speedingUp) {
                            stopSpeedUp();
                            break;
                        }
                    }
                    break;
            }
            if (touchConsumed) {
                touchConsumed = false;
                result = true;
            }
            return result;
        }
    }

    public final void vibrate() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1630478023")) {
            ipChange.ipc$dispatch("-1630478023", new Object[]{this});
            return;
        }
        ActivityUtils.vibrate(activity.getApplicationContext(), 60L);
    }
}
