package com.alibaba.android.dingtalkbase.widgets.views.input;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window layout for the soft keyboard: added as a global layout listener,
 * it measures how much of the window's bottom the visible frame leaves uncovered and tells its
 * callback when the keyboard shows, hides or changes height.
 */
public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface Callback {
        void onKeyboardHeightChange(int keyboardHeight);

        void onKeyboardHide();

        void onKeyboardShow();
    }

    /** Covered heights up to this share of the window are system bars, not a keyboard. */
    private static final float MIN_KEYBOARD_SHARE = 0.15f;

    private final Activity mActivity;
    private final Callback mCallback;
    private final Rect mVisibleFrame = new Rect();
    private boolean mKeyboardShowing;
    private int mKeyboardHeight;

    public KeyboardLayoutListener(Activity activity, Callback callback) {
        mActivity = activity;
        mCallback = callback;
    }

    public boolean isKeyboardShowing() {
        return mKeyboardShowing;
    }

    @Override
    public void onGlobalLayout() {
        if (mActivity == null || mActivity.getWindow() == null) {
            return;
        }
        View decor = mActivity.getWindow().getDecorView();
        int windowHeight = decor.getRootView().getHeight();
        if (windowHeight <= 0) {
            return;
        }
        decor.getWindowVisibleDisplayFrame(mVisibleFrame);
        int covered = Math.max(0, windowHeight - mVisibleFrame.bottom);
        boolean showing = covered > windowHeight * MIN_KEYBOARD_SHARE;
        update(showing, showing ? covered : 0);
    }

    private void update(boolean showing, int height) {
        boolean wasShowing = mKeyboardShowing;
        int oldHeight = mKeyboardHeight;
        mKeyboardShowing = showing;
        mKeyboardHeight = height;
        if (mCallback == null) {
            return;
        }
        if (showing && height != oldHeight) {
            mCallback.onKeyboardHeightChange(height);
        }
        if (showing && !wasShowing) {
            mCallback.onKeyboardShow();
        } else if (!showing && wasShowing) {
            mCallback.onKeyboardHide();
        }
    }

    /**
     * The window is laid out anew after a rotation; the keyboard's height there is measured
     * afresh, so a keyboard still open is reported again with its new height.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        mKeyboardHeight = 0;
    }
}
