/*
 * A ScrollView that mirrors DurboNativeHScrollLayout for vertical scrolling: an optional
 * RadiusClipHandler wraps child drawing, scroll changes go to an IDurboScrollChangeListener, and
 * an initial offset waits for layout. It also asks its parent not to intercept touches when a
 * gesture starts, so the vertical drag stays with this view.
 */
package com.alibaba.android.dingtalk.wave.card.durbo;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import unnamed.RadiusClipHandler;

public class DurboNativeVScrollLayout extends ScrollView implements IDurboScrollHelper {
    public RadiusClipHandler clipRadiusHandler;
    public IDurboScrollChangeListener scrollChangeListener;
    /**
     * Offset stored by setInitScrollValue and not yet applied; null once it has been applied or
     * when none was requested.
     */
    public ScrollPosition pendingScroll;

    public static class ScrollPosition {
        public int scrollX;
        public int scrollY;
        public ScrollPosition(int scrollX, int scrollY) {
            this.scrollX = scrollX;
            this.scrollY = scrollY;
        }
    }

    public DurboNativeVScrollLayout(Context context) {
        this(context, (AttributeSet)null);
    }

    public DurboNativeVScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DurboNativeVScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RadiusClipHandler getCLipRadiusHandler() {
        return this.clipRadiusHandler;
    }

    public void setClipRadiusHandler(RadiusClipHandler clipRadiusHandler) {
        this.clipRadiusHandler = clipRadiusHandler;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // A null handler or a disabled clip draws the children unchanged; any Throwable, including
        // one from beforeDraw that skips the children, is swallowed.
        try {
            if (this.clipRadiusHandler == null) {
                super.dispatchDraw(canvas);
                return;
            }

            if (this.clipRadiusHandler.isClipDisabled()) {
                super.dispatchDraw(canvas);
                return;
            }

            this.clipRadiusHandler.beforeDraw(this, canvas);
            super.dispatchDraw(canvas);
            this.clipRadiusHandler.afterDraw(this, canvas);
        } catch (Throwable e) {
            // nothing
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Set on ACTION_DOWN so an enclosing scrolling parent cannot take over the gesture that
        // starts here; ViewGroup resets the flag when the next gesture begins.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Both heights must be positive because ScrollView.scrollTo clamps to the child's height,
        // so an offset of 300 applied while the child is 0 px tall would end up at 0. It is
        // applied on the first layout where the child has a height, such as 1200 px.
        if (this.getHeight() > 0 && this.getChildCount() > 0 && this.getChildAt(0).getHeight() > 0 && this.pendingScroll != null) {
            int scrollX = this.pendingScroll.scrollX;
            int scrollY = this.pendingScroll.scrollY;
            // Cleared before scrolling so later layout passes do not reset the position the user
            // has scrolled to.
            this.pendingScroll = null;
            this.scrollTo(scrollX, scrollY);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Only the new offsets reach the listener; the previous ones are dropped.
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.scrollChangeListener != null) {
            this.scrollChangeListener.onDurboScrollChange(l, t);
        }

    }

    @Override
    public void setInitScrollValue(int scrollX, int scrollY) {
        pendingScroll = new ScrollPosition(scrollX, scrollY);
    }

    @Override
    public void setScrollChangeListener(IDurboScrollChangeListener listener) {
        this.scrollChangeListener = listener;
    }
}
