package com.alibaba.android.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/** The event list; it knows whether a finger is moving it. */
public class ScrollControlListView extends ListView {
    private boolean touchMoving;
    private OnScrollListener scrollListener;

    public ScrollControlListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            touchMoving = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchMoving = false;
        }
        return super.onTouchEvent(ev);
    }

    public boolean isTouchMoving() {
        return touchMoving;
    }

    public void setTouchMoving(boolean moving) {
        touchMoving = moving;
    }

    /**
     * The list's scroll listener, told from the turn after the list comes on screen: a page that a
     * pager adds is on screen before its fragment has made what the listener calls.
     */
    public void setOnScrollListViewListener(OnScrollListener listener) {
        scrollListener = listener;
        if (isAttachedToWindow()) {
            setOnScrollListener(listener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> {
            if (scrollListener != null) {
                setOnScrollListener(scrollListener);
            }
        });
    }
}
