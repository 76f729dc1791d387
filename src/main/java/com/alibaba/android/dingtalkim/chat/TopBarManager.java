package com.alibaba.android.dingtalkim.chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * The bars over the chat's messages, such as the group's manual (its extension "manual"); a
 * screenshot keeps them by cropping their height.
 */
public class TopBarManager {
    public static class ManualBar {
        private final TextView view;

        ManualBar(TextView view) {
            this.view = view;
        }

        public void show(String manual) {
            view.setText(manual);
            view.setVisibility(TextUtils.isEmpty(manual) ? View.GONE : View.VISIBLE);
        }

        public void clear() {
            show(null);
        }
    }

    private final View container;
    private final ManualBar manualBar;

    public TopBarManager(View container, TextView manual) {
        this.container = container;
        this.manualBar = new ManualBar(manual);
    }

    public ManualBar getManualBar() {
        return manualBar;
    }

    public int getCropHeight() {
        return container.getVisibility() == View.VISIBLE ? container.getHeight() : 0;
    }
}
