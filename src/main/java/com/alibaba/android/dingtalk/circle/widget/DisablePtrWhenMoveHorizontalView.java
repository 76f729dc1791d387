package com.alibaba.android.dingtalk.circle.widget;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

/** A pull-to-refresh frame that starts no refresh when the finger moves mostly sideways. */
public class DisablePtrWhenMoveHorizontalView extends PtrFrameLayout {

    public DisablePtrWhenMoveHorizontalView(Context context) {
        this(context, null);
    }

    public DisablePtrWhenMoveHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableWhenHorizontalMove(true);
    }
}
