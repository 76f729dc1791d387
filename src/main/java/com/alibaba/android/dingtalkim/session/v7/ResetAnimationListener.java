/*
 * Animation listener that clears the resetting flag of the DropDownScrollAdapter it was built with
 * once the animation finishes; start and cancel only call the interface defaults, so a cancelled
 * animation leaves the flag unchanged.
 */
package com.alibaba.android.dingtalkim.session.v7;

import com.alibaba.android.dingtalkim.session.v7.view.IAnimationListener;

/**
* 动画结束后清除 {@link DropDownScrollAdapter} 的重置标志
*/
public class ResetAnimationListener implements IAnimationListener{
    public final DropDownScrollAdapter adapter;

    public ResetAnimationListener(DropDownScrollAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAnimationStart() {
        IAnimationListener.super.onAnimationStart();
    }

    @Override
    public void onAnimationFinish() {
        DropDownScrollAdapter.setResetting(adapter,false);
    }

    @Override
    public void onAnimationCancel() {
        IAnimationListener.super.onAnimationCancel();
    }
}
