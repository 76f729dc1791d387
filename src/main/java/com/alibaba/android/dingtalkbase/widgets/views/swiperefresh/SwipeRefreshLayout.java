/*
 * Wraps one content view in a pull-to-refresh gesture. onInterceptTouchEvent watches a down and
 * its moves while the content is scrolled to its top, and takes the gesture once the finger has
 * moved down more than the touch slop. onTouchEvent then decides on release whether the pull
 * reached the trigger distance. A trigger shows the indeterminate spinner added in the constructor
 * and calls the listener. While mRefreshing is set, both touch methods let every event pass until
 * the caller clears it with setRefreshing(false); mDownY and mBeingDragged are shared between the
 * two touch methods.
 */
package com.alibaba.android.dingtalkbase.widgets.views.swiperefresh;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

/**
 * Pull to refresh around one content view: pulling down past the trigger distance while the
 * content is at its top shows a spinner and tells the listener to refresh; the caller ends it
 * with setRefreshing(false).
 */
public class SwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final ProgressBar mSpinner;
    private final int mTouchSlop;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    /**
     * Both are in px and derived from dp in the constructor: at density 2 the spinner rests 32 px
     * down and a refresh needs a 128 px pull; setProgressViewOffset replaces both.
     */
    private int mSpinnerStart;
    private int mTriggerDistance;
    /**
     * Set on ACTION_DOWN and read by both touch methods; mBeingDragged turns true only after a
     * downward move beyond mTouchSlop.
     */
    private float mDownY;
    private boolean mBeingDragged;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = Math.round(64 * density);
        mSpinnerStart = Math.round(16 * density);
        mSpinner = new ProgressBar(context);
        mSpinner.setIndeterminate(true);
        mSpinner.setVisibility(GONE);
        int size = Math.round(36 * density);
        // A 36 dp square, centred horizontally at the top of the layout; topMargin is its resting
        // offset.
        LayoutParams lp = new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        lp.topMargin = mSpinnerStart;
        addView(mSpinner, lp);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /** Shows or hides the spinner; the listener is not told, as the caller started or ended the refresh. */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        mSpinner.setVisibility(refreshing ? VISIBLE : GONE);
        // Moving the spinner to the end of the child list makes it draw over the content;
        // content() still finds the content because it skips the spinner by identity, not by
        // index.
        mSpinner.bringToFront();
    }

    public void setColorSchemeResources(int... colorResIds) {
        int[] colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorResIds[i]);
        }
        setColorSchemeColors(colors);
    }

    /** The older name of setColorSchemeResources. */
    public void setColorScheme(int... colorResIds) {
        setColorSchemeResources(colorResIds);
    }

    private void setColorSchemeColors(int... colors) {
        // Only the first colour is used, as one tint for the whole spinner; an empty call leaves
        // the tint as it was.
        if (colors.length > 0) {
            mSpinner.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
    }

    /** The spinner rests at start px from the top; a pull of end - start px starts a refresh. */
    public void setProgressViewOffset(boolean scale, int start, int end) {
        mSpinnerStart = start;
        // Keeps the trigger at least the slop, so with end below start (for example start 100, end
        // 60) a tap or tiny move cannot count as a full pull; a negative start is stored but the
        // margin is clamped to 0.
        mTriggerDistance = Math.max(mTouchSlop, end - start);
        LayoutParams lp = (LayoutParams) mSpinner.getLayoutParams();
        lp.topMargin = Math.max(0, start);
        mSpinner.setLayoutParams(lp);
    }

    /**
     * The first child that is not the spinner, or null when the spinner is the only child.
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mSpinner) {
                return child;
            }
        }
        return null;
    }

    private boolean contentCanScrollUp() {
        View content = content();
        return content != null && content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing, or while the content can still scroll up, every event goes to the
        // children, so a downward pull scrolls the content instead of starting a refresh.
        if (!isEnabled() || mRefreshing || contentCanScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move counts; an upward move leaves mDownY and the flag as they
                // are.
                if (ev.getY() - mDownY > mTouchSlop) {
                    mBeingDragged = true;
                }
                break;
            // UP, CANCEL and any other action end a drag that has not yet been taken.
            default:
                mBeingDragged = false;
                break;
        }
        // Returning true takes the rest of the gesture from the child; later events arrive in
        // onTouchEvent.
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                // Claims the gesture when no child consumed the down, so the moves and the release
                // come here.
                return true;
            case MotionEvent.ACTION_UP:
                // Example: with a 128 px trigger, down at y 100 and up at y 240 gives 140, which
                // is at least 128, so a refresh starts; releasing at y 200 does nothing.
                boolean trigger = mBeingDragged && ev.getY() - mDownY >= mTriggerDistance;
                mBeingDragged = false;
                if (trigger) {
                    // mRefreshing is set before the listener runs, so touches are ignored until
                    // the caller ends the refresh.
                    setRefreshing(true);
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                return true;
            default:
                // Moves, and any other action, mark the drag once beyond the slop, for gestures
                // that reached this method through its own down.
                if (ev.getY() - mDownY > mTouchSlop) {
                    mBeingDragged = true;
                }
                return true;
        }
    }
}
