/*
 * Shows a floating entry on screen as one of two system windows: a small draggable ball, or a
 * full-screen list of portal items, with status recording which one is shown. attach adds the
 * window for the current status and registers a configuration receiver. expandToList adds the list
 * and animates animationProgress from 0 to 1; collapsing runs it back to 0, then removes the list
 * and keeps the ball only if items remain. Ball coordinates live in ballLayoutParams, are snapped
 * to the left or right edge of the content area, and are saved to and read from preferences as an
 * "x:y" string.
 */
package com.alibaba.android.portal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.android.dingtalkbase.floatwindow.FloatWindowUtil;

import java.util.List;

import unnamed.DebugConfig;
import unnamed.DeviceUtils;
import unnamed.DisplayUtils2;
import unnamed.FloatBall;
import unnamed.FloatList;
import unnamed.CollectionUtils;
import unnamed.LogUtils;
import unnamed.PortalItem;
import unnamed.PreferenceUtils;
import unnamed.StringRes3;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
/**
 * Holds at most one ball view and one list view; the clear methods only drop the references, so
 * the detach methods remove the view from the window manager first.
 */
public class PortalFloatView {
    public final Context context;
    public final WindowManager windowManager;

    /**
     * 是否正在执行动画
     */
    public boolean animating = false;

    /**
     * 当前动画进度
     */
    public float animationProgress = 0;

    /**
     * 记录当前item集合
     */
    public List<PortalItem> portalItems;

    /**
     * 智能入口浮窗入口
     */
    public FloatBall floatBall;

    public FloatList floatList;

    /**
     * 浮窗状态
     */
    private final static int FLOAT_BALL = 1;
    private final static int FLOAT_LIST = 2;
    /**
     * Starts as FLOAT_BALL; expandToList switches it to FLOAT_LIST before the list is attached,
     * and only the end of a collapse, detach or setStatusOf sets it back.
     */
    public int status = FLOAT_BALL;

    /**
     * Created lazily by getFloatBallView; x and y are pixel offsets from the top-left because
     * gravity is LEFT|TOP, and the drag, snap and restore code all write them directly.
     */
    public WindowManager.LayoutParams ballLayoutParams = null;
    /**
     * Created lazily by getFloatListView.
     */
    public WindowManager.LayoutParams listLayoutParams = null;

    /**
     * Non-null from registerConfigReceiver until unregisterConfigReceiver; the null check there
     * stops a second registration.
     */
    public BroadcastReceiver configReceiver = null;

    /**
     * Only stores the context and its window manager; windows and layout params are created on
     * first attach.
     */
    public PortalFloatView(@NonNull Context context) {
        this.windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        this.context = context;
    }

    /**
     * 获取浮球当前位置
     *
     * @param pos 长度为2的数组, pos[0]为x-position, pos[1]为y-position
     */
    public void getBallPosition(@NonNull int[] pos) {
        // Leaves pos unchanged when the ball params were never created or the array is shorter
        // than 2.
        if (ballLayoutParams != null && pos.length >= 2) {
            pos[0] = ballLayoutParams.x;
            pos[1] = ballLayoutParams.y;
        }
    }

    /**
     * 收起列表
     */
    public void collapseList(boolean animate) {
        // Does nothing unless the list is showing; animate=false becomes immediate=true, a 1 ms
        // animation, so the end-of-collapse work still runs through the same listener.
        if (floatList != null && status == FLOAT_LIST) {
            animateListVisibility(false, false, !animate);
        }
    }

    /**
     * 初始化浮球位置参数，浮球类型，位置，动画等等
     */
    public final void initBallLayoutParams() {
        // Not focusable, so the ball does not take key input from the app beneath;
        // FLAG_LAYOUT_NO_LIMITS lets it be placed partly off screen.
        ballLayoutParams = new WindowManager.LayoutParams();
        ballLayoutParams.type = FloatWindowUtil.getFloatWindowType();
        // 设置效果为背景透明.
        ballLayoutParams.format = PixelFormat.TRANSLUCENT;

        ballLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;

        ballLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ballLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        ballLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;

        // The start position comes from preferences, or from a default near the bottom-right.
        int[] location = new int[2];
        readBallLocation(location);
        ballLayoutParams.x = location[0];
        ballLayoutParams.y = location[1];
    }

    /**
     * 初始化列表位置参数，包括类型，位置，动画等等
     */
    public final void initListLayoutParams() {
        listLayoutParams = new WindowManager.LayoutParams();
        listLayoutParams.type = FloatWindowUtil.getFloatWindowType();
        // 设置效果为背景透明.
        listLayoutParams.format = PixelFormat.TRANSLUCENT;

        // Full-screen and without FLAG_NOT_FOCUSABLE, unlike the ball window, so the list window
        // can take focus; x and y are never set and stay 0.
        listLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        listLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        listLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        listLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
    }

    /**
     * 从本地读取浮球位置信息
     */
    public final void readBallLocation(@Nullable int[] position) {
        if (position == null || position.length < 2) {
            return;
        }
        // These defaults stay when parsing fails; if only the second number fails, x keeps its
        // parsed value and y stays 200.
        position[0] = 0;
        position[1] = 200;
        // Written by savePosition, e.g. "12:345" gives x=12, y=345.
        String position_str = PreferenceUtils.getString("portal_float_window_location");
        if (!TextUtils.isEmpty(position_str)) {
            String[] sa = position_str.split(":");
            try {
                position[0] = Integer.parseInt(sa[0]);
                position[1] = Integer.parseInt(sa[1]);
            } catch (NumberFormatException e) {
                //忽略掉Preference中记录的数据
                LogUtils.logError(e, "readLocation");
                // Removing the key sends the next read to the default branch below.
                clearSavedLocation();
            }
        } else {
            // With nothing saved, the top-left corner sits 80 dp left of the right edge and 200 dp
            // above the bottom; e.g. content 1080x2130 at 3x density gives offsets 240 and 600, so
            // (840, 1530).
            getContentSize(position);
            position[0] -= DisplayUtils2.dpToPx(context, 80);
            position[1] -= DisplayUtils2.dpToPx(context, 200);
        }
    }

    /**
     * 注册配置变化广播, 重新布局浮窗
     */
    public final void registerConfigReceiver() {
        if (configReceiver == null) {
            configReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // On a configuration change such as rotation, the list is rebuilt at its
                    // current progress and the ball is re-snapped against the newly measured
                    // content size.
                    if (floatList != null) {
                        floatList.reset();
                        floatList.setProgress(animationProgress);
                    }
                    if (floatBall != null) {
                        int[] pos = new int[2];
                        getContentSize(pos);
                        snapToEdge(floatBall.getView(), pos[0], pos[1]);
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
            try {
                // Failures are only logged; configReceiver stays non-null either way.
                context.registerReceiver(configReceiver, intentFilter);
            } catch (Exception e) {
                LogUtils.logError(e, "PortalBallView.registerReceiver");
            }
        }
    }

    /**
     * Stores the list and updates the ball's count. While the list is open, an empty list starts a
     * normal 500 ms collapse, whose end also removes the ball since portalItems is empty;
     * otherwise the list is retitled as the multitask_portal string plus "(size)", e.g. "(3)", its
     * adapter refilled and its progress restored.
     */
    @UiThread
    public void setPortalItems(List<PortalItem> items) {
        portalItems = items;
        if (floatBall != null) {
            floatBall.setItems(CollectionUtils.size(items));
        }
        if (status == FLOAT_LIST && floatList != null) {
            final int size = CollectionUtils.size(items);
            if (size == 0) {
                animateListVisibility(false, false, false);
            } else {
                floatList.setTitle(
                    StringUtils.concat(
                        context.getResources().getString(StringRes3.multitask_portal), "(", size, ")"
                    )
                );
                floatList.getPortalAdapter().setItems(items);
                floatList.reset();
                floatList.setProgress(animationProgress);
            }
        }
    }

    /**
     * 初始化onTouch监听器
     */
    public final void initDragListener(View view) {
        // Snaps the view once against the current content size before installing the touch
        // listener, so a restored position past the edges is pulled back in.
        if (view == null) {
            return;
        }
        int[] pos = new int[2];
        getContentSize(pos);
        snapToEdge(view, pos[0], pos[1]);
        view.setOnTouchListener(
            new TouchDragListener(this, view)
        );
    }

    /**
     * 展开列表
     */
    public void expandToList(boolean animate) {
        // Ignored while an expand or collapse animation runs, and when the ball is not the current
        // window.
        if (animating) {
            return;
        }
        if (floatBall != null && status == FLOAT_BALL) {
            // Status changes first so attachFloatList and later collapse logic see the list state.
            status = FLOAT_LIST;

            attachFloatList();
            if (floatList != null) {
                floatList.reset();
                // Starts at progress 0 and posts the animation to the list view's queue so it
                // begins after the view has been added and laid out; the ball window stays
                // attached underneath.
                floatList.setProgress(0);
                floatList.getFloatList().post(new Runnable() {
                    @Override
                    public void run() {
                        animateListVisibility(true, true, !animate);
                    }
                });
            }
        }
    }

    /**
     * 执行动画
     */
    public final void animateListVisibility(boolean expand, boolean reset, boolean immediate) {
        // Overlapping requests are dropped rather than queued.
        if (animating) {
            return;
        }
        // 检测浮窗还未添加
        if (floatList == null
            && GaeaConfigInterface.getInstance().getBooleanValue(GaeaConfigKey.TRACK_PORTAL_ENABLE_V3, false)) {
            return;
        }
        animating = true;
        if (reset && floatList != null) {
            floatList.reset();
        }
        ValueAnimator animator;
        if (expand) {
            animator = ValueAnimator.ofFloat(0, 1);
        } else {
            animator = ValueAnimator.ofFloat(1, 0);
        }
        // Immediate mode still runs the animator, for 1 ms, so the update and end listeners apply
        // the final progress and status just as in the 500 ms case.
        if (immediate) {
            animator.setDuration(1);
        } else {
            animator.setDuration(500);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Runs 0 to 1 on expand and 1 to 0 on collapse; kept in animationProgress so
                // resets after configuration or item changes can restore it.
                animationProgress = (float)animation.getAnimatedValue();
                if (floatList != null) {
                    floatList.setProgress(animationProgress);
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                // Only a collapse changes windows: status returns to FLOAT_BALL, the ball is
                // re-added if items remain or removed otherwise, then the list window goes.
                if (!expand) {
                    status = FLOAT_BALL;
                    if (!CollectionUtils.isEmpty(portalItems)) {
                        attachFloatBall();
                    } else {
                        detachFloatBall();
                    }
                    detachFloatList();
                    if (floatBall != null) {
                        floatBall.refresh();
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * 注销配置变化广播
     */
    public final void unregisterConfigReceiver() {
        if (configReceiver != null) {
            try {
                context.unregisterReceiver(configReceiver);
            } catch (Exception e) {
                LogUtils.logError(e, "PortalBallView.unregisterReceiver");
            } finally {
                // Cleared even when unregistering throws, so registerConfigReceiver can register
                // again.
                configReceiver = null;
            }
        }
    }

    /**
     * Every position change, from dragging, snapping or animation, ends here; exceptions from the
     * window manager are logged only.
     */
    public final void updateBallLayout() {
        try {
            if (floatBall != null) {
                windowManager.updateViewLayout(floatBall.getView(), ballLayoutParams);
            }
        } catch (Exception e) {
            LogUtils.logError(e, "updateViewLayout");
        }
    }

    /**
     * 添加浮窗, 根据当前状态添加浮球或列表
     */
    public void attach() {
        if (context != null && windowManager != null) {
            LogUtils.logDebug("PortalFloatView.attach:status=%s,stack=%s", status, Log.getStackTraceString(new Throwable()));
            // Because detach resets status, reattaching after detach always shows the ball.
            if (status == FLOAT_LIST) {
                attachFloatList();
            } else {
                attachFloatBall();
            }
            // Registered on every attach; the null check inside prevents duplicates.
            registerConfigReceiver();
        }
    }

    /**
     * 添加当前的浮球
     */
    public final void attachFloatBall() {
        // Adds only when no ball exists; getFloatBallView creates it lazily. If addView throws,
        // the saved location is cleared so the next try uses the default position, and the
        // reference is dropped so a later attach builds a new view.
        if (floatBall == null) {
            try {
                windowManager.addView(
                    getFloatBallView(),
                    ballLayoutParams
                );
            } catch (Exception e) {
                LogUtils.logError(e, "PortalBallView.attachFloatBall");
                clearSavedLocation();
                clearBallView();
            }
        }
        // The pressed and released callbacks run both after a fresh add and when the ball was
        // already attached.
        if (floatBall != null) {
            floatBall.onPressed();
            floatBall.onReleased();
        }
    }

    /**
     * 添加当前的列表
     */
    public final void attachFloatList() {
        // On failure the reference is dropped so a later attach can retry.
        if (floatList == null) {
            try {
                windowManager.addView(
                    getFloatListView(),
                    listLayoutParams
                );
            } catch (Exception e) {
                LogUtils.logError(e, "PortalBallView.attachFloatList");
                clearListView();
            }
        }
    }

    /**
     * 卸载当前的浮球
     */
    public void detach() {
        LogUtils.logDebug("PortalFloatView.detach:status=%s,stack=%s", status, Log.getStackTraceString(new Throwable()));
        // Status returns to the ball first, so the next attach shows the ball even if the list was
        // open.
        status = FLOAT_BALL;
        detachFloatBall();
        detachFloatList();
        unregisterConfigReceiver();
    }

    /**
     * 删除浮球
     */
    public final void detachFloatBall() {
        // The reference is cleared even if removeView throws, so the next attach creates a new
        // view.
        if (floatBall != null) {
            try {
                windowManager.removeView(floatBall.getView());
            } catch (Exception e) {
                LogUtils.logError(e, "PortalBallView.detachFloatBall");
            }
            clearBallView();
        }
    }

    /**
     * 删除列表
     */
    public final void detachFloatList() {
        if (floatList != null) {
            try {
                windowManager.removeView(floatList.getFloatList());
            } catch (Exception e) {
                LogUtils.logError(e, "PortalBallView.detachFloatList");
            }
            clearListView();
        }
    }

    /**
     * 获取智能入口浮窗内容区域大小
     */
    public void getContentSize(@Nullable int[] size) {
        if (windowManager == null || size == null || size.length < 2) {
            return;
        }

        // getRealMetrics gives the full physical size including system bars; the status bar height
        // is always taken from the height, and the navigation bar from the width in phone
        // landscape, otherwise from the height.
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);

        // Bar heights are looked up by name in the platform's dimen resources; a missing resource
        // yields identifier 0 and a height of 0.
        final int navigationBarResource = context.getResources().getIdentifier(
            "navigation_bar_height", "dimen", "android"
        );
        final int navigationBarHeight;
        if (navigationBarResource > 0) {
            navigationBarHeight = context.getResources().getDimensionPixelSize(
                navigationBarResource
            );
        } else {
            navigationBarHeight = 0;
        }

        final int statusBarResource = context.getResources().getIdentifier(
            "status_bar_height", "dimen", "android"
        );
        final int statusBarHeight;
        if (statusBarResource > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(
                statusBarResource
            );
        } else {
            statusBarHeight = 0;
        }


        size[0] = metrics.widthPixels;
        size[1] = metrics.heightPixels - statusBarHeight;
        // E.g. portrait 1080x2340 with a 80 px status bar and 130 px navigation bar gives
        // 1080x2130; phone landscape 2340x1080 gives width 2340-130=2210 (capped below) and height
        // 1000.
        if (metrics.widthPixels >= metrics.heightPixels && !DeviceUtils.isPad()) {
            size[0] -= navigationBarHeight;
            Point point = new Point();
            display.getSize(point);
            // The width is also capped at the x of Display.getSize.
            size[0] = Math.min(size[0], point.x);
        } else {
            size[1] -= navigationBarHeight;
        }
        // Extra size logging only when debug flags are on.
        if (DebugConfig.isEnabled()) {
            LogUtils.logDebug(String.format("getContentSize:size0=%s,size1=%s,widthPixels=%s,heightPixels=%s,statusBarHeight=%s,navigationBarHeight=%s,isPad=%s",
                                            size[0], size[1], metrics.widthPixels, metrics.heightPixels, statusBarHeight, navigationBarHeight, DeviceUtils.isPad()));
            Point point_x = new Point();
            display.getSize(point_x);
            LogUtils.logDebug(String.format("getContentSize:point_x=%s,point_y=%s", point_x.x, point_x.y));
            display.getRealSize(point_x);
            LogUtils.logDebug(String.format("getContentSize2:point_x=%s,point_y=%s", point_x.x, point_x.y));
        }
    }

    public final View getFloatBallView() {
        // Created once and reused; layout params are initialised before initDragListener because
        // its snapToEdge reads them. The item count is refreshed on every call.
        if (floatBall == null) {
            floatBall = new FloatBall(context, this);
            if (ballLayoutParams == null) {
                initBallLayoutParams();
            }
            initDragListener(floatBall.getView());
        }
        View view = floatBall.getView();
        floatBall.setItems(CollectionUtils.size(portalItems));
        return view;
    }

    public final View getFloatListView() {
        if (floatList == null) {
            floatList = new FloatList(context, this);
        }
        View view = floatList.getFloatList();

        if (listLayoutParams == null) {
            initListLayoutParams();
        }
        // The adapter is refilled with the current items on every call, not only on creation.
        floatList.getPortalAdapter().setItems(portalItems);
        return view;
    }

    /**
     * Static pass-throughs to this instance's fields and methods; the setters return the value
     * they store.
     */
    public static void animateListVisibilityOf(PortalFloatView view, boolean expand, boolean reset, boolean immediate) {
        view.animateListVisibility(expand, reset, immediate);
    }

    public static FloatList floatListOf(PortalFloatView view) {
        return view.floatList;
    }

    public static void detachFloatListOf(PortalFloatView view) {
        view.detachFloatList();
    }

    public static WindowManager.LayoutParams ballParamsOf(PortalFloatView view) {
        return view.ballLayoutParams;
    }

    public static void updateBallLayoutOf(PortalFloatView view) {
        view.updateBallLayout();
    }

    public static void savePositionOf(PortalFloatView view, int x, int y) {
        view.savePosition(x, y);
    }

    public static float animationProgressOf(PortalFloatView view) {
        return view.animationProgress;
    }

    public static float setAnimationProgressOf(PortalFloatView view, float progress) {
        view.animationProgress = progress;
        return progress;
    }

    public static FloatBall floatBallOf(PortalFloatView view) {
        return view.floatBall;
    }

    public static void snapToEdgeOf(PortalFloatView view, View target, int contentWidth, int contentHeight) {
        view.snapToEdge(target, contentWidth, contentHeight);
    }

    public static boolean setAnimatingOf(PortalFloatView view, boolean animating) {
        view.animating = animating;
        return animating;
    }

    public static int setStatusOf(PortalFloatView view, int status) {
        view.status = status;
        return status;
    }

    public static List portalItemsOf(PortalFloatView view) {
        return view.portalItems;
    }

    public static void attachFloatBallOf(PortalFloatView view) {
        view.attachFloatBall();
    }

    public static void detachFloatBallOf(PortalFloatView view) {
        view.detachFloatBall();
    }

    public List<PortalItem> getPortalItems() {
        return portalItems;
    }

    /**
     * Drops the reference only; the view must already be removed from the window manager.
     */
    public final void clearBallView() {
        floatBall = null;
    }

    public final void clearListView() {
        floatList = null;
    }

    /**
     * Stored under the key readBallLocation parses, joined with ":", e.g. (930, 400) becomes
     * "930:400".
     */
    public final void savePosition(int x, int y) {
        PreferenceUtils.putString("portal_float_window_location",
            StringUtils.join(String.valueOf(x), ":", String.valueOf(y)));
    }

    public final void snapToEdge(@NonNull final View view, final int contentWidth, final int contentHeight) {
        // Posted so the view has been measured. The ball goes to whichever side holds its center:
        // content width 1080, ball width 150, x=500 gives 575 >= 540, so x=930.
        view.post(new Runnable() {
            @Override
            public void run() {
                if (ballLayoutParams.x + (view.getMeasuredWidth() / 2) >= contentWidth / 2) {
                    ballLayoutParams.x = contentWidth - view.getMeasuredWidth();
                } else {
                    ballLayoutParams.x = 0;
                }

                // y is clamped to the range 0 to contentHeight minus the ball height; x only ever
                // becomes 0 or the right edge.
                if (ballLayoutParams.y <= 0) {
                    ballLayoutParams.y = 0;
                } else if (ballLayoutParams.y > contentHeight - view.getMeasuredHeight()) {
                    ballLayoutParams.y = contentHeight - view.getMeasuredHeight();
                }

                updateBallLayout();
            }
        });
    }

    public final void clearSavedLocation() {
        PreferenceUtils.remove("portal_float_window_location");
    }
}
