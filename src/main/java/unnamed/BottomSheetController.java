/*
 * Manages a bottom sheet that the host activity's layout provides, with a normal height (a share
 * of the available height) and a maximized full height, driving a Material BottomSheetBehavior.
 * The constructor looks up the views, puts the sheet in the hidden state and then expands it, so
 * it opens from the bottom; dragging it away or tapping the outside view hides it, and a hidden
 * sheet finishes the activity. maximize and normalize animate the sheet's height, and only at the
 * end of that animation do they update the shared state field, the corner rounding, outside-view
 * visibility and hideability. The activity reference may be cleared by detachActivity, so every
 * path that uses it checks for null first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.dingtalkui.activity.BaseUIActivity;
import com.alibaba.android.dingtalkui.bottomsheet.BottomSheetInitParam;
import com.alibaba.android.dingtalkui.bottomsheet.IBottomSheetStyle;
import com.alibaba.android.dingtalkui.bottomsheet.State;
import com.alibaba.android.dingtalkui.widget.corner.RoundedFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetController implements IBottomSheetStyle {

    public final LinearLayout bottomSheetView;

    public final View statusBarPlaceholder;
    public final RoundedFrameLayout roundedContent;
    public final BottomSheetBehavior<LinearLayout> behavior;
    public final View outsideView;

    @Nullable
    public BaseUIActivity activity;

    public final BottomSheetInitParam initParam;
    /**
     * This flag is never read by the code shown here.
     */
    public final boolean isActive = true;
    /**
     * Becomes true on the sheet's first layout pass; until then setSheetState defers its state
     * changes.
     */
    public boolean sheetLaidOut = false;
    public final boolean isTablet;
    /**
     * Optional listener that receives every onSlide the behavior reports; it is not told about
     * state changes.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = null;

    /**
     * This field is only updated once an animation ends or a close is requested, so during a
     * height animation it still holds the previous state.
     */
    public State state = State.UNKNOWN;

    @SuppressLint("ClickableViewAccessibility")
    public BottomSheetController(@NonNull final BaseUIActivity activity
            , @NonNull final BottomSheetInitParam initParam) {

        isTablet = DeviceInfo.getInstance().isTablet();

        this.initParam = initParam;
        this.activity = activity;
        this.statusBarPlaceholder = activity.findViewById(activity.getImmersiveStatusBarPlaceholderId());
        this.roundedContent = activity.findViewById(activity.getContentId());
        this.bottomSheetView = activity.findViewById(ViewIds.design_bottom_sheet);
        this.roundedContent.setCornerRadius(12, 12, 0, 0);
        this.behavior = BottomSheetBehavior.from(bottomSheetView);

        this.behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (null != bottomSheetCallback) {
                    bottomSheetCallback.onSlide(bottomSheet, slideOffset);
                }
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ViewUtils.setVisibility(outsideView, View.GONE);
                }
                // While the content reports it can scroll toward the top, a drag is forced back to
                // expanded, so the gesture cannot pull the sheet down; the state becomes NORMAL
                // unless it is MAX.
                if (initParam.onScrollListener.canScrollTop()
                        && newState == BottomSheetBehavior.STATE_DRAGGING) {
                    setSheetState(BottomSheetBehavior.STATE_EXPANDED);
                    if (state != State.MAX) {
                        state = State.NORMAL;
                    }
                }
                // A sheet that reaches hidden, whether dragged away or hidden on request, closes
                // its activity, but only if the activity is still attached and alive.
                if (newState == BottomSheetBehavior.STATE_HIDDEN && BottomSheetController.this.activity != null
                        && UiUtils.isActivityAlive(BottomSheetController.this.activity)) {
                    BottomSheetController.this.activity.finish();
                }
            }
        });
        // Hiding must be allowed here because the next steps move the sheet to hidden before it is
        // expanded.
        this.behavior.setHideable(true);
        this.bottomSheetView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View ignoredV, int ignoredLeft, int ignoredTop, int ignoredRight, int ignoredBottom, int ignoredOldLeft, int ignoredOldTop, int ignoredOldRight, int ignoredOldBottom) {
                sheetLaidOut = true;
                // The listener removes itself, so the flag is set once and later layouts cost
                // nothing.
                bottomSheetView.removeOnLayoutChangeListener(this);
            }
        });
        this.outsideView = activity.findViewById(ViewIds.touch_outside);
        // Starting from hidden makes the expand at the end of the constructor slide the sheet up
        // from the bottom.
        this.behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        this.outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sheet in MAX mode may have hiding turned off, and the behavior needs a
                // hideable sheet before it can move to hidden.
                if (!behavior.isHideable()) {
                    setHideable2(true);
                }
                hideKeyboard();
                setSheetState(BottomSheetBehavior.STATE_HIDDEN);
                state = State.CLOSE;
            }
        });

        //屏蔽 bottomSheetView 的 touch 事件
        this.bottomSheetView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true marks every touch on the sheet view as handled, so it is not
                // passed on to views beneath it.
                return true;
            }
        });
        this.state = State.NORMAL;
        // The normal height is the available height scaled by heightPercent, for example 2000 ×
        // 0.8 = 1600 pixels.
        this.setPanelHeight((int) (computeHeightFor(State.NORMAL) * initParam.heightPercent));
        applyStatusBarColor(ContextCompat.getColor(this.activity, Colors.bottom_sheet_bg_dark), true);

        if (isTablet) {
            // On tablets the first expand waits 200 ms, not just the next frame.
            MainHandler.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setSheetState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }, 200);
        } else {
            this.setSheetState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void setPanelHeight(int height) {
        ViewGroup.LayoutParams params = bottomSheetView.getLayoutParams();
        if (isTablet) {
            // On tablets a height equal to the full computed height is stored as MATCH_PARENT,
            // both as the layout height and as the peek height, so the sheet follows its parent
            // and not a fixed pixel count.
            final boolean maxMode = height == computeHeightFor(State.MAX);
            params.height = maxMode ? ViewGroup.LayoutParams.MATCH_PARENT : height;
            bottomSheetView.setLayoutParams(params);
            behavior.setPeekHeight(maxMode ? ViewGroup.LayoutParams.MATCH_PARENT : height);
            return;
        }
        params.height = height;
        bottomSheetView.setLayoutParams(params);
        behavior.setPeekHeight(height);
    }

    public final void setContentHeight(int height) {
        // This does nothing when the activity is detached or has no content view, and it also does
        // nothing unless the content sits in a LinearLayout.
        if (null == activity) {
            return;
        }
        View root = activity.getContent();
        if (null == root) {
            return;
        }
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).height = height;
            root.setLayoutParams(params);
        }

    }

    @Override
    public void dismiss() {
        // Hiding is turned back on first, since the sheet may have been made non-hideable in MAX
        // mode.
        this.behavior.setHideable(true);
        this.setSheetState(BottomSheetBehavior.STATE_HIDDEN);
        this.state = State.CLOSE;
    }

    @Override
    public void maximize() {
        final State newState = State.MAX;
        // Only the finished state is checked, so a call made while an animation toward MAX is
        // still running starts a second animation.
        if (getState() == newState) {
            return;
        }
        animateToHeight(computeHeightFor(newState), newState);
    }

    /**
     * Animates from the sheet's current measured height to toHeight over 200 ms. Each frame
     * resizes the panel and reports the height and fraction to the listener. Going from 1600 to
     * 2000 passes a delta of 400 to both dispatch calls.
     */
    public final void animateToHeight(final int toHeight, final State toState) {
        final int fromHeight = getSheetHeight();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(fromHeight, toHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int currentHeight = (Integer) valueAnimator.getAnimatedValue();
                setPanelHeight(currentHeight);
                if (initParam.onHeightChangeListener != null && activity != null) {
                    initParam.onHeightChangeListener.onChange(activity, currentHeight, valueAnimator.getAnimatedFraction());
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Entering NORMAL restores the dark status bar, the outside view and the rounded
                // top corners before the sheet starts to shrink.
                if (toState == State.NORMAL) {
                    applyStatusBarColor(ResourceUtils.getColor(activity, Colors.bottom_sheet_bg_dark), true);
                    setOutsideVisibility(View.VISIBLE);
                    roundedContent.setCornerRadius(12, 12, 0, 0);
                }

                dispatchModeStart(toState, toHeight, toHeight - fromHeight);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // On reaching MAX the status bar takes the listener's navigation bar color, the
                // corners become square, the outside view is hidden, and hiding stays allowed
                // unless forbiddenDragInMaxStatus is set.
                if (toState == State.MAX) {
                    if (initParam.onHeightChangeListener != null && activity != null) {
                        ///通知矫正 statusBar 的颜色
                        applyStatusBarColor(initParam.onHeightChangeListener.getNavBarBackgroundColor(activity), false);
                    }
                    roundedContent.setCornerRadius(0, 0, 0, 0);
                    setOutsideVisibility(View.GONE);
                    behavior.setHideable(!initParam.forbiddenDragInMaxStatus);
                } else {
                    behavior.setHideable(true);
                }

                dispatchModeEnd(toState, toHeight - fromHeight);
                // The state changes only here, after the listeners have been told the animation
                // ended.
                state = toState;
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    @Override
    public void normalize() {
        final State newState = State.NORMAL;
        if (getState() == newState) {
            return;
        }
        final int toHeight = (int) (computeHeightFor(newState) * initParam.heightPercent);
        animateToHeight(toHeight, newState);
    }

    /**
     * Starts from the screen height; a tablet uses the activity's height, while a phone in
     * landscape subtracts the status bar height, for example 1080 − 60 = 1020. The state argument
     * does not change the result.
     */
    public int computeHeightFor(final State state) {
        int v = UiUtils.getScreenHeight();
        if (isTablet) {
            v = UiUtils.getActivityHeight(activity);
        } else if (isLandscape()) {
            if (null != activity) {
                v -= activity.getStatusBarHeight();
            }
        }

        return v;
    }

    @Nullable
    public View findKeyboardChangeView() {
        // Returns null if there is no init parameter, no height listener or no attached activity;
        // otherwise the listener picks the view.
        if (this.initParam == null
                || this.initParam.onHeightChangeListener == null
                || this.activity == null) {
            return null;
        }

        return this.initParam.onHeightChangeListener.getKeyboardChangeView(this.activity);
    }

    public final void hideKeyboard() {
        // Only tablets hide the keyboard here, and only when some view in the activity has focus,
        // since that view's window token is needed.
        if(!isTablet){
            return;
        }

        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager methodManager = (InputMethodManager)
                    this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            if (methodManager != null) {
                methodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        0);
            }

        }
    }

    public final boolean isLandscape() {
        // Returns false when the activity is detached or reading its configuration throws.
        try {
            if (null != activity) {
                return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 根据当前状态重新设置 sheet 和内容区域的高度
     */
    public void refreshHeight() {
        // NORMAL is scaled by heightPercent and every other state uses the full computed height;
        // the sheet and the content get the same value.
        int panelHeight = state == State.NORMAL ? (int) (computeHeightFor(state) * initParam.heightPercent) : computeHeightFor(state);
        setPanelHeight(panelHeight);
        setContentHeight(panelHeight);
    }

    public final void dispatchModeEnd(final State state, final int delta) {
        // Only tablets are notified. A listener that returns true takes over the resize; otherwise
        // reaching NORMAL sets the content height to 0.
        if(!isTablet){
            return;
        }
        boolean isNav = false;
        final BaseUIActivity a = this.activity;
        if (null != a) {
            isNav = this.initParam.onHeightChangeListener.onModeAnimationEnd(a, state, delta);
        }
        if (state == State.NORMAL && !isNav) {
            setContentHeight(0);
        }
    }

    public final void dispatchModeStart(final State state, final int fromHeight, final int delta) {
        // Only tablets are notified. When heading to MAX and the listener returns false, the
        // content height is set to the second argument, which animateToHeight fills with the
        // target height.
        if(!isTablet){
            return;
        }
        boolean isNav = false;
        final BaseUIActivity a = this.activity;
        if (null != a) {
            isNav = this.initParam.onHeightChangeListener.onModeAnimationStart(a, state, delta);
        }
        if (state == State.MAX && !isNav) {
            setContentHeight(fromHeight);
        }

    }

    public final void applyStatusBarColor(@ColorInt final int color, boolean isTransparent) {
        final BaseUIActivity a = activity;
        if (null == a) {
            return;
        }
        a.setImmersiveStatusBarBackgroundColor(color);

        if (statusBarPlaceholder != null) {
            // A transparent request clears the placeholder and shows it on translucent tablets;
            // otherwise the placeholder is hidden on translucent tablets and painted with the
            // color itself.
            if (isTransparent) {
                statusBarPlaceholder.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
                if (isTablet && initParam.translucent) {
                    statusBarPlaceholder.setVisibility(View.VISIBLE);
                }
            } else {
                if (isTablet && initParam.translucent) {
                    statusBarPlaceholder.setVisibility(View.GONE);
                }
                statusBarPlaceholder.setBackgroundColor(color);
            }
        }
    }

    public void setSheetState(int sheetState) {
        // Before the first layout the change is posted to the main handler, not applied directly.
        if (sheetLaidOut) {
            behavior.setState(sheetState);
        } else {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    behavior.setState(sheetState);
                }
            });
        }
    }

    @Override
    public State getState() {
        return state;
    }

    @Override
    public boolean isBottomStyle() {
        // Only MAX and NORMAL count; UNKNOWN and CLOSE return false.
        return state == State.MAX || state == State.NORMAL;
    }

    public void detachActivity() {
        // Once this runs, the methods that need the activity return early or skip that step.
        activity = null;
    }

    public int getSheetHeight() {
        // This is the measured height of the view, which is 0 before its first layout.
        return this.bottomSheetView.getHeight();
    }

    @Override
    public void setOutsideVisibility(int visibility) {
        ViewUtils.setVisibility(outsideView, visibility);
    }

    public void setHideable2(boolean hideable) {
        this.behavior.setHideable(hideable);
    }
}
