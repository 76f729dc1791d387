/*
 * Shows a draggable floating ball in a system overlay window, with a settings popup placed next to
 * it. The one piece of shared state is the WindowManager.LayoutParams in layoutParams:
 * initLayoutParams seeds its x and y from the saved location, drags and the snap animation write
 * to it, and updateBallLayout pushes it to the window. show builds and attaches the ball, then
 * listens for configuration changes; dismiss removes the ball and popup and stops listening.
 * Releasing a drag slides the ball to the nearer side edge and stores its final position as an x:y
 * preference, which readLocation parses the next time the ball is built.
 */
package com.alibaba.android.knockRelief;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.dingtalkbase.floatwindow.FloatWindowUtil;
import com.alibaba.android.knockRelief.setting.KnockReliefSettingView;

import unnamed.BallView;
import unnamed.DisplayUtils2;
import unnamed.DrawableRes;
import unnamed.KnockReliefLog;
import unnamed.DeviceFlags;
import unnamed.DeviceUtils;
import unnamed.PreferenceUtils;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import unnamed.StyleRes;
import unnamed.TouchHelper;

/**
 * A null ballView means no ball is built or attached, and the attach, detach, layout and popup
 * methods test it first.
 */
public class KnockReliefFloatView {
    public BallView ballView;
    /**
     * Set true only after addView succeeds, and back to false in resetBall.
     */
    public boolean ballAttached = false;
    public KnockReliefSettingView settingView;
    public PopupWindow settingPopup;
    public BroadcastReceiver configReceiver = null;
    public final WindowManager windowManager;
    public final Context context;
    /**
     * Stays null until getBallView first builds the ball, so callers that touch x or y need the
     * ball built.
     */
    public WindowManager.LayoutParams layoutParams = null;
    public boolean enabled = false;

    /**
     * Installed on the ball's root view by initBall, one per built ball; it turns raw touches into
     * drags, long presses and the slide back to an edge.
     */
    public class BallTouchListener implements View.OnTouchListener {
        public final BallView ball;
        public final KnockReliefFloatView floatView;
        public final Handler handler;
        /**
         * Cleared on every down and set by snapBackToEdge. It is true only if the press lasted
         * more than 100 ms, and it becomes onTouch's return value for the up event.
         */
        public boolean held;
        public final Runnable longPressRunnable;
        /**
         * Window origin captured at down for dragging, then overwritten with the animation start
         * in snapBackToEdge.
         */
        public int startX;
        public int startY;
        public int targetX;
        public int targetY;
        public int touchDownRawX;
        public int touchDownRawY;
        public long downTime = 0;
        /**
         * True from down until release; a slide still running sees it and cancels itself, so a new
         * touch stops the ball where it is.
         */
        public boolean longPressPending = false;

        public BallTouchListener(KnockReliefFloatView floatView, BallView ball) {
            this.floatView = floatView;
            this.ball = ball;
            this.held = false;
            // Bound to the looper of the thread that builds the listener, so the long-press
            // runnable runs there.
            this.handler = new Handler();
            this.longPressRunnable = new LongPressRunnable(this);
        }

        @Override // android.view.View.OnTouchListener
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            // Down records the finger and window origins that every move is measured against,
            // and returns false, leaving the down event unconsumed.
            if (action == MotionEvent.ACTION_DOWN) {
                this.held = false;
                this.longPressPending = true;
                // a press held for 600 ms opens the settings popup
                this.handler.postDelayed(this.longPressRunnable, 600L);
                this.touchDownRawX = (int) event.getRawX();
                this.touchDownRawY = (int) event.getRawY();
                this.startX = this.floatView.layoutParams.x;
                this.startY = this.floatView.layoutParams.y;
                this.downTime = System.currentTimeMillis();
                return false;
            } else if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                if (action != MotionEvent.ACTION_MOVE) {
                    return false;
                }
                // Offsets are taken from the down point and added to the origin saved then, not
                // summed per move, so rounding cannot drift. Example: down at raw x 500 with
                // origin 0, move to 620, giving x = 120.
                float dx = event.getRawX() - this.touchDownRawX;
                float dy = event.getRawY() - this.touchDownRawY;
                // Movement of a pixel or less is swallowed without moving the ball or cancelling
                // the long press.
                if (Math.abs(dx) <= 1.0f && Math.abs(dy) <= 1.0f) {
                    return true;
                }
                // While the settings popup is showing, the ball cannot be dragged.
                if (this.floatView.settingPopup != null && this.floatView.settingPopup.isShowing()) {
                    return true;
                }
                // Real movement turns the press into a drag, so the pending long press is
                // cancelled.
                this.handler.removeCallbacks(this.longPressRunnable);
                this.floatView.layoutParams.x = this.startX + ((int) dx);
                this.floatView.layoutParams.y = this.startY + ((int) dy);
                this.floatView.updateBallLayout();
                return true;
            } else {
                // Up or cancel: stop the long press and slide to an edge. snapBackToEdge sets
                // held, so a tap of 100 ms or less returns false.
                this.handler.removeCallbacks(this.longPressRunnable);
                snapBackToEdge(this.ball.getRootView());
                TouchHelper.reset();
                return this.held;
            }
        }

        // Animates the ball to the nearest side edge, keeps it on screen vertically and saves where it stops.
        public final void snapBackToEdge(View customView) {
            int[] contentSize = new int[2];
            this.floatView.measureContentSize(contentSize);
            int contentWidth = contentSize[0];
            int contentHeight = contentSize[1];
            boolean heldLongEnough = true;
            // Presses of 100 ms or less count as taps.
            if (System.currentTimeMillis() - this.downTime <= 100) {
                heldLongEnough = false;
            }
            this.held = heldLongEnough;
            this.longPressPending = false;
            // The ball's centre picks the edge. Example: content width 1080, ball width 120, x =
            // 400 gives a centre of 460, which is below 540, so targetX = 0; x = 500 gives 560, so
            // targetX = 960.
            if (this.floatView.layoutParams.x + (customView.getMeasuredWidth() / 2) >= contentWidth / 2) {
                this.targetX = contentWidth - customView.getMeasuredWidth();
            } else {
                this.targetX = 0;
            }
            // Only the vertical position is clamped; a y that is already in range is kept as the
            // target.
            if (this.floatView.layoutParams.y < 0) {
                this.targetY = 0;
            } else if (this.floatView.layoutParams.y > contentHeight - customView.getMeasuredHeight()) {
                this.targetY = contentHeight - customView.getMeasuredHeight();
            } else {
                this.targetY = this.floatView.layoutParams.y;
            }
            this.startX = this.floatView.layoutParams.x;
            this.startY = this.floatView.layoutParams.y;
            // The duration equals the horizontal distance in milliseconds. Example: x = 300
            // sliding to 0 lasts 300 ms; a ball already at its edge gets a zero-length animation.
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(Math.abs(this.floatView.layoutParams.x - this.targetX));
            animator.addUpdateListener(new SnapAnimatorListener(this));
            // The position is saved when the slide ends, so a cancelled slide stores where the
            // ball stopped.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    floatView.saveLocation(floatView.layoutParams.x, floatView.layoutParams.y);
                }
            });
            animator.start();
        }

        public class SnapAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
            public final BallTouchListener listener;

            public SnapAnimatorListener(BallTouchListener listener) {
                this.listener = listener;
            }

            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public void onAnimationUpdate(ValueAnimator animation) {
                // A tap, or a new press that has set longPressPending, cancels the slide, and the
                // ball stays where it is.
                if (!this.listener.held || this.listener.longPressPending) {
                    animation.cancel();
                    return;
                }
                // Linear interpolation between the saved start and the target. Example: start 400,
                // target 0, fraction 0.5 gives x = 200.
                KnockReliefFloatView.this.layoutParams.x = this.listener.startX + ((int) (((float) (this.listener.targetX - this.listener.startX)) * ((Float) animation.getAnimatedValue()).floatValue()));
                KnockReliefFloatView.this.layoutParams.y = this.listener.startY + ((int) (((float) (this.listener.targetY - this.listener.startY)) * ((Float) animation.getAnimatedValue()).floatValue()));
                KnockReliefFloatView.this.updateBallLayout();
            }
        }

        public class LongPressRunnable implements Runnable {
            public final BallTouchListener listener;

            public LongPressRunnable(BallTouchListener listener) {
                this.listener = listener;
            }

            @Override // java.lang.Runnable
            public void run() {
                this.listener.onLongPress();
            }
        }

        /**
         * Called from the handler 600 ms after a down unless a move or release removed the
         * runnable first.
         */
        public final void onLongPress() {
            this.floatView.showSettingPopup();
        }
    }

    public KnockReliefFloatView(@NonNull Context context) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.context = context;
    }

    /**
     * Snaps the new ball to an edge of the current content area, then installs the touch listener
     * on its root view.
     */
    public final void initBall(BallView ballView) {
        if (ballView != null) {
            int[] contentSize = new int[2];
            measureContentSize(contentSize);
            snapToEdge(ballView.getRootView(), contentSize[0], contentSize[1]);
            ballView.getRootView().setOnTouchListener(new BallTouchListener(this, ballView));
        }
    }

    public final void registerConfigReceiver() {
        if (this.configReceiver == null) {
            // Registered at most once; on a configuration change such as rotation, it measures the
            // content size again and moves the ball back to a valid edge.
            this.configReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (KnockReliefFloatView.this.ballView != null) {
                        int[] contentSize = new int[2];
                        KnockReliefFloatView.this.measureContentSize(contentSize);
                        KnockReliefFloatView.this.snapToEdge(KnockReliefFloatView.this.ballView.getRootView(), contentSize[0], contentSize[1]);
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.CONFIGURATION_CHANGED");
            try {
                this.context.registerReceiver(this.configReceiver, intentFilter);
            } catch (Exception e) {
                KnockReliefLog.error(e, "KnockReliefFloatView.registerReceiver");
            }
        }
    }

    public final void unregisterConfigReceiver() {
        if (this.configReceiver != null) {
            try {
                this.context.unregisterReceiver(this.configReceiver);
            } catch (Exception e) {
                KnockReliefLog.error(e, "KnockReliefFloatView.unregisterReceiver");
            } finally {
                // Cleared even if unregistering throws, so a later show can register a new
                // receiver.
                this.configReceiver = null;
            }
        }
    }

    /**
     * Any failure, for example from a view that is not attached, is logged and swallowed, so drag
     * and animation callers never see it.
     */
    public final void updateBallLayout() {
        try {
            if (this.ballView != null) {
                this.windowManager.updateViewLayout(this.ballView.getRootView(), this.layoutParams);
            }
        } catch (Exception e) {
            KnockReliefLog.error(e, "updateViewLayout");
        }
    }

    /**
     * The ball is attached before the receiver is registered, so the first configuration change
     * already finds a ballView to snap.
     */
    public void show() {
        if (this.context != null && this.windowManager != null) {
            attachBall();
            registerConfigReceiver();
        }
    }

    public final void attachBall() {
        if (this.ballView == null) {
            try {
                // Java evaluates getBallView() before reading this.layoutParams, so a first call
                // has already created the params it passes.
                this.windowManager.addView(getBallView(), this.layoutParams);
                this.ballAttached = true;
            } catch (Exception e) {
                KnockReliefLog.error(e, "KnockReliefFloatView.attachBall");
                // If adding the window fails, the saved position is dropped and the ball is
                // discarded, so the next show rebuilds from the default position.
                clearSavedLocation();
                resetBall();
            }
        }
    }

    public final void showSettingPopup() {
        if (this.ballView != null) {
            // A new popup is built on each long press; -2 is WRAP_CONTENT for both width and
            // height.
            this.settingPopup = new PopupWindow(getSettingView(), -2, -2);
            this.settingPopup.setOutsideTouchable(true);
            this.settingPopup.setFocusable(true);
            int sdkInt = Build.VERSION.SDK_INT;
            this.settingPopup.setElevation(8.0f);
            this.settingPopup.setBackgroundDrawable(ResourcesCompat.getDrawable(this.context.getResources(), DrawableRes.knock_relief_setting_bg, null));
            if (sdkInt >= 23) {
                // setOverlapAnchor exists only from API 23.
                this.settingPopup.setOverlapAnchor(false);
            }
            View target = this.ballView.getIconView();
            int[] coordinates = new int[2];
            target.getLocationOnScreen(coordinates);
            int x = coordinates[0];
            int y = coordinates[1];
            target.getWidth();
            // By default the popup sits one icon-height below the icon's top, just under it.
            int yoff = target.getHeight();
            DisplayMetrics displayMetrics = target.getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;
            int popupWidth = getSettingView().getWidth();
            int popupHeight = getSettingView().getHeight();
            // Chosen so that x + xoff centres the popup horizontally. Example: screen 1080, popup
            // 600, icon at x = 960 gives xoff = -720 and a left edge at 240.
            int xoff = ((screenWidth - popupWidth) / 2) - x;
            // The screen quadrant of the icon picks the animation style, so the popup grows away
            // from the corner the ball sits in.
            if (y < screenHeight / 2) {
                if (x < screenWidth / 2) {
                    this.settingPopup.setAnimationStyle(StyleRes.PopupWindowAnimationToRightBottom);
                } else {
                    this.settingPopup.setAnimationStyle(StyleRes.PopupWindowAnimationToLeftBottom);
                }
            } else {
                if (x < screenWidth / 2) {
                    this.settingPopup.setAnimationStyle(StyleRes.PopupWindowAnimationToRightTop);
                } else {
                    this.settingPopup.setAnimationStyle(StyleRes.PopupWindowAnimationToLeftTop);
                }
                // in the lower half of the screen the popup opens above the ball
                yoff = -popupHeight;
            }
            // Gravity 0 means the last two arguments are used as absolute screen coordinates.
            this.settingPopup.showAtLocation(this.ballView.getIconView(), 0, x + xoff, y + yoff);
        }
    }

    /**
     * Removes the ball, then the popup, then the receiver; each step checks its own state, so
     * repeated calls are harmless.
     */
    public void dismiss() {
        detachBall();
        detachSetting();
        unregisterConfigReceiver();
    }

    public final void detachBall() {
        if (this.ballView != null) {
            try {
                this.windowManager.removeView(this.ballView.getRootView());
            } catch (Exception e) {
                KnockReliefLog.error(e, "KnockReliefFloatView.detachBall");
            }
            // The ball is reset even when removeView throws, so the next show builds a fresh view.
            resetBall();
        }
    }

    public final void resetBall() {
        this.ballView = null;
        this.ballAttached = false;
    }

    public final void detachSetting() {
        // Only settingView is cleared, so the next getSettingView builds a new setting view.
        if (this.settingView != null && this.settingPopup != null) {
            try {
                this.settingPopup.dismiss();
            } catch (Exception e) {
                KnockReliefLog.error(e, "KnockReliefFloatView.detachSetting");
            }
            clearSettingView();
        }
    }

    /**
     * Builds the ball on first use, creating layoutParams from the saved location before initBall
     * reads them; later calls return the same root view.
     */
    public View getBallView() {
        if (this.ballView == null) {
            this.ballView = new BallView(this.context, this);
            if (this.layoutParams == null) {
                initLayoutParams();
            }
            initBall(this.ballView);
        }
        return this.ballView.getRootView();
    }

    public boolean isBallAttached() {
        return this.ballAttached;
    }

    // Usable screen size: real size minus the status bar, and minus the navigation bar on the side it occupies.
    public void measureContentSize(int[] result) {
        // Leaves result untouched if there is no window manager or the array is too small.
        if (this.windowManager != null && result != null && result.length >= 2) {
            Display display = this.windowManager.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            int statusBarHeight = 0;
            int navigationBarHeight = 0;
            // The system bar heights come from framework dimension resources; a missing resource
            // leaves the height at 0.
            int resourceId = this.context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                navigationBarHeight = this.context.getResources().getDimensionPixelSize(resourceId);
            }
            int resourceId2 = this.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId2 > 0) {
                statusBarHeight = this.context.getResources().getDimensionPixelSize(resourceId2);
            }
            result[0] = metrics.widthPixels;
            result[1] = metrics.heightPixels - statusBarHeight;
            // Portrait or tablet: the navigation bar takes height. Example: 1080x2400 with a
            // status bar of 80 and a navigation bar of 130 gives 1080x2190. Landscape: the bar
            // takes width instead, capped by the display's reported width.
            if (result[0] < metrics.heightPixels || DeviceUtils.isPad()) {
                result[1] = result[1] - navigationBarHeight;
            } else {
                result[0] = result[0] - navigationBarHeight;
                Point size = new Point();
                display.getSize(size);
                result[0] = Math.min(result[0], size.x);
            }
            // Extra size logging only in debug builds; it has no effect on result.
            if (DeviceFlags.isDebugBuild()) {
                KnockReliefLog.log(String.format("getContentSize:size0=%s,size1=%s,widthPixels=%s,heightPixels=%s,statusBarHeight=%s,navigationBarHeight=%s,isPad=%s", Integer.valueOf(result[0]), Integer.valueOf(result[1]), Integer.valueOf(metrics.widthPixels), Integer.valueOf(metrics.heightPixels), Integer.valueOf(statusBarHeight), Integer.valueOf(navigationBarHeight), Boolean.valueOf(DeviceUtils.isPad())));
                Point size2 = new Point();
                display.getSize(size2);
                KnockReliefLog.log(String.format("getContentSize:point_x=%s,point_y=%s", Integer.valueOf(size2.x), Integer.valueOf(size2.y)));
                display.getRealSize(size2);
                KnockReliefLog.log(String.format("getContentSize2:point_x=%s,point_y=%s", Integer.valueOf(size2.x), Integer.valueOf(size2.y)));
            }
        }
    }

    /**
     * Created lazily and kept until clearSettingView.
     */
    public final View getSettingView() {
        if (this.settingView == null) {
            this.settingView = new KnockReliefSettingView(this.context, this);
        }
        return this.settingView.getView();
    }

    public final void clearSettingView() {
        this.settingView = null;
    }

    public final void initLayoutParams() {
        this.layoutParams = new WindowManager.LayoutParams();
        this.layoutParams.type = FloatWindowUtil.getWindowType();
        // With Gravity.TOP | LEFT, x and y are offsets from the top-left.
        this.layoutParams.format = PixelFormat.TRANSLUCENT;
        this.layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        this.layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // NOT_FOCUSABLE leaves key input with the window underneath; LAYOUT_NO_LIMITS lets the
        // ball be dragged past the screen edge until the snap brings it back.
        this.layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        this.layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        int[] location = new int[2];
        readLocation(location);
        this.layoutParams.x = location[0];
        this.layoutParams.y = location[1];
    }

    /**
     * Fills xy with the saved x:y pair. With nothing saved, it uses 80 dp from the right and 200
     * dp from the bottom of the content area.
     */
    public final void readLocation(int[] xy) {
        if (xy != null && xy.length >= 2) {
            // Defaults kept if parsing fails; a pair whose first half parses but second does not
            // keeps the parsed x with y = 200.
            xy[0] = 0;
            xy[1] = 200;
            String location = PreferenceUtils.getString("knock_relief_float_window_location");
            if (!TextUtils.isEmpty(location)) {
                String[] xyArray = location.split(":");
                try {
                    xy[0] = Integer.parseInt(xyArray[0]);
                    xy[1] = Integer.parseInt(xyArray[1]);
                } catch (NumberFormatException e) {
                    KnockReliefLog.error(e, "readLocation");
                    // A preference that does not parse is removed, so the next read falls back to
                    // the computed default.
                    clearSavedLocation();
                }
            } else {
                // Example: content 1080x2190 at density 3 gives x = 1080 - 240 = 840 and y = 2190
                // - 600 = 1590.
                measureContentSize(xy);
                xy[0] = xy[0] - DisplayUtils2.dpToPx(this.context, 80.0f);
                xy[1] = xy[1] - DisplayUtils2.dpToPx(this.context, 200.0f);
            }
        }
    }

    /**
     * Posted to the view so the measured size is read later instead of at once; unlike
     * snapBackToEdge it jumps without animating, treats y = 0 as the top edge and saves nothing.
     */
    public final void snapToEdge(@NonNull View customView, final int contentWidth, final int contentHeight) {
        customView.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (KnockReliefFloatView.this.layoutParams.x + (customView.getMeasuredWidth() / 2) >= contentWidth / 2) {
                    KnockReliefFloatView.this.layoutParams.x = contentWidth - customView.getMeasuredWidth();
                } else {
                    KnockReliefFloatView.this.layoutParams.x = 0;
                }
                if (KnockReliefFloatView.this.layoutParams.y <= 0) {
                    KnockReliefFloatView.this.layoutParams.y = 0;
                } else if (KnockReliefFloatView.this.layoutParams.y > contentHeight - customView.getMeasuredHeight()) {
                    KnockReliefFloatView.this.layoutParams.y = contentHeight - customView.getMeasuredHeight();
                }
                KnockReliefFloatView.this.updateBallLayout();
            }
        });
    }

    public final void saveLocation(int x, int y) {
        // Stored as "x:y", the same format readLocation splits on the colon.
        PreferenceUtils.putString("knock_relief_float_window_location", StringUtils.join(String.valueOf(x), ":", String.valueOf(y)));
    }

    /**
     * Removing the key makes the next readLocation compute the default position again.
     */
    public final void clearSavedLocation() {
        PreferenceUtils.remove("knock_relief_float_window_location");
    }
}
