package com.alibaba.android.user.login.v3;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import unnamed.DisplayUtils2;

/**
 * Watches whether the soft keyboard covers the login page (the page's visible frame shrinks by more
 * than a quarter), tells its listener when that changes, and shows or hides the keyboard for the
 * page's input box. State 1 is shown, 0 hidden.
 */
public class KeyboardChecker implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardStateChangeListener {
        void onKeyboardStateChanged(boolean inputMethodShown);
    }

    private final Activity activity;
    private final View rootView;
    private final EditText input;
    private KeyboardStateChangeListener listener;
    private int keyboardState;

    public KeyboardChecker(Activity activity, View rootView, EditText input) {
        this.activity = activity;
        this.rootView = rootView;
        this.input = input;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyboardStateChangeListener(KeyboardStateChangeListener listener) {
        this.listener = listener;
    }

    public int getKeyboardState() {
        return keyboardState;
    }

    public void showKeyboard() {
        DisplayUtils2.showSoftInput(activity, input);
    }

    public void hideKeyboard() {
        DisplayUtils2.hideSoftInput(activity, input);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getRootView().getHeight();
        int state = height > 0 && height - visible.bottom > height / 4 ? 1 : 0;
        if (state != keyboardState) {
            keyboardState = state;
            if (listener != null) {
                listener.onKeyboardStateChanged(state == 1);
            }
        }
    }
}
