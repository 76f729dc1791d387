package com.alibaba.android.dingtalkbase.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's ViewPager: it survives the framework's occasional "pointerIndex out of range" touch
 * errors of nested scrolling by ignoring that event.
 */
public class JKViewPager extends ViewPager {

    public JKViewPager(Context context) {
        super(context);
    }

    public JKViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException pointerOutOfRange) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException pointerOutOfRange) {
            return false;
        }
    }
}
