/*
 * Detects soft keyboard show and hide by comparing an anchor view's visible window frame with a
 * screen height on every global layout pass. The constructor registers the monitor on the anchor's
 * view tree, and unregister removes it. Only transitions are reported: keyboardShown holds the
 * last reported state, so repeated layouts with the same outcome stay silent.
 */
package com.alibaba.android.dingtalk.live.clip;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import unnamed.DisplayUtils2;
import unnamed.NavBarUtils;
import unnamed.NavigationUtils;

/**
 *
 * 监听软件盘弹出隐藏情况
 *
 */
public class KeyboardMonitor implements ViewTreeObserver.OnGlobalLayoutListener {

    public boolean keyboardShown;
    public final boolean hasNavigationBar;
    public final KeyboardStateChangeListener stateListener;
    public final Activity activity;
    public final View anchorView;

    public interface KeyboardStateChangeListener {
        public void onShow(int keyboardSize);

        public void onHide();
    }

    public KeyboardMonitor(@NonNull Activity activity,
                           @NonNull View anchor,
                           @NonNull KeyboardStateChangeListener stateChangeListener) {
        this.activity = activity;
        this.anchorView = anchor;
        this.anchorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.stateListener = stateChangeListener;
        this.hasNavigationBar = NavigationUtils.hasNavigationBar();
    }


    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        if (anchorView != null){
            anchorView.getWindowVisibleDisplayFrame(r);
        }
        // Starts from DisplayUtils2.getScreenHeight. Without a navigation bar, it is replaced by
        // the root view height.
        int screenWidth = DisplayUtils2.getScreenHeight(activity);
        int heightDifference;
        int barHeight = 0;
        boolean isPortrait = true;
        if (anchorView != null && anchorView.getRootView() != null) {
            View view = anchorView.getRootView();
            if (!hasNavigationBar) {
                screenWidth = view.getHeight();
            }
            barHeight = NavBarUtils.getNavigationBarHeight(view);
            // Portrait here means screenWidth is no larger than the anchor's height. Otherwise the
            // navigation bar height is also subtracted below.
            isPortrait = screenWidth <= anchorView.getHeight();
        }

        if (isPortrait){
            heightDifference = screenWidth - r.bottom;
        } else {
            heightDifference = screenWidth - r.bottom - barHeight;
        }

        // Over 300 counts as shown and zero or less as hidden, while 1 to 300 changes nothing. For
        // example, screenWidth 2340 and r.bottom 1500 in portrait give 840, so onShow(840) fires
        // once.
        if (heightDifference > 300) {
            if (!keyboardShown) {
                keyboardShown = true;
                stateListener.onShow(heightDifference);
            }
        } else if (heightDifference <= 0) {
            if (keyboardShown) {
                keyboardShown = false;
                stateListener.onHide();
            }
        }
    }

    public void unregister() {
        anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public boolean isKeyboardShown() {
        return keyboardShown;
    }
}
