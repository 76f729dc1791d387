package com.alibaba.android.dingtalkim.session.v7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The session home's frame: it scrolls up (at most its max scroll value) as its list is scrolled,
 * telling its listener, and hands a pull at its top to the drop-down listener. It takes its list's
 * nested scrolls: a push up first scrolls the frame, a pull down with the list at its top scrolls it
 * back, then goes to the drop-down; the drop-down hears when the finger lets go.
 */
public class NestedFrameLayout extends FrameLayout {

    public interface ICustomScrollListener {
        void onScrollChanged(int top, int maxScroll);
    }

    /** Takes a pull (dy, negative downwards) at the top; true when it used it. */
    public interface IDropDownScrollListener {
        boolean onDropDownScroll(int dy);

        void onDropDownScrollStop();
    }

    private ICustomScrollListener scrollListener;
    private IDropDownScrollListener dropDownListener;
    private int maxScrollValue;

    public NestedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomScrollListener(ICustomScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setDropDownScrollListener(IDropDownScrollListener listener) {
        this.dropDownListener = listener;
    }

    public void setMaxScrollValue(int maxScrollValue) {
        this.maxScrollValue = maxScrollValue;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, maxScrollValue)));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(t, maxScrollValue);
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        boolean atTop = !target.canScrollVertically(-1);
        if (dropDownListener != null && (dy > 0 || atTop) && dropDownListener.onDropDownScroll(dy)) {
            consumed[1] = dy;
            return;
        }
        if (dy > 0 || atTop) {
            int old = getScrollY();
            scrollTo(0, old + dy);
            consumed[1] = getScrollY() - old;
        }
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
        if (dropDownListener != null) {
            dropDownListener.onDropDownScrollStop();
        }
    }
}
