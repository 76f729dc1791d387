/*
 * A HorizontalScrollView that wraps child drawing with an optional RadiusClipHandler in the same
 * way as DurboNativeFrameLayout, forwards each scroll change to an IDurboScrollChangeListener, and
 * can hold an initial scroll offset until layout. setInitScrollValue only stores the offset;
 * onLayout applies it once this view and its first child both have a width, then clears it.
 */
package com.alibaba.android.dingtalk.wave.card.durbo;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import unnamed.RadiusClipHandler;

public class DurboNativeHScrollLayout extends HorizontalScrollView implements IDurboScrollHelper {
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

    public DurboNativeHScrollLayout(Context context) {
        this(context, (AttributeSet)null);
    }

    public DurboNativeHScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DurboNativeHScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Same guard as in DurboNativeFrameLayout: a null handler or a disabled clip draws the
        // children unchanged, and any Throwable is swallowed.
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
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The offset waits for non-zero widths because HorizontalScrollView.scrollTo clamps to the
        // child's extent. For example, setInitScrollValue(300, 0) made before content is measured
        // survives layouts with a zero-width child and is applied on the first layout where the
        // child is, say, 1000 px wide.
        if (getWidth() > 0 && getChildCount() > 0 && getChildAt(0).getWidth() > 0 && pendingScroll != null) {
            int scrollX = this.pendingScroll.scrollX;
            int scrollY = this.pendingScroll.scrollY;
            // Cleared before scrolling so later layout passes do not jump back to this offset
            // after the user has scrolled.
            this.pendingScroll = null;
            scrollTo(scrollX, scrollY);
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
