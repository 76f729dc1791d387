package com.alibaba.android.dingtalk.circle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

/** A pull-to-refresh frame that starts no refresh when the finger moves mostly sideways. */
public class DisablePtrWhenMoveHorizontalView extends PtrFrameLayout {
    private float startX;
    private float startY;

    public DisablePtrWhenMoveHorizontalView(Context context) {
        super(context);
    }

    public DisablePtrWhenMoveHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = ev.getX();
            startY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(ev.getX() - startX) > Math.abs(ev.getY() - startY)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
