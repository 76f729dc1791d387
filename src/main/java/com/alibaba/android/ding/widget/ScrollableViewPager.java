/*
 * Wraps FixedViewPager so that swiping between pages can be switched off. While the scrollable
 * flag is false, both touch hooks return false without calling the parent, so swipes are neither
 * intercepted nor used to move pages.
 */
package com.alibaba.android.ding.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.alibaba.android.dingtalkbase.widgets.FixedViewPager;

/**
 * 可控制滚动效果的 ViewPager
 */
public class ScrollableViewPager extends FixedViewPager {

    /** 是否可滚动 */
    public boolean scrollable = true;

    public ScrollableViewPager(Context context) {
        super(context);
    }

    public ScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit skips the parent entirely when paging is disabled, so its drag
        // handling never starts and touches stay with child views.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
