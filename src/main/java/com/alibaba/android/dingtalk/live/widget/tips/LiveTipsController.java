/*
 * Shows one tip bar at a time inside a container the provider supplies. The bar holds the content
 * text and an action text, plus a close mark when the tip is closable. Either click removes the
 * bar first and then reports the tip's key with 1 for the action or 0 for the close. destroy also
 * removes the bar on its own.
 */
package com.alibaba.android.dingtalk.live.widget.tips;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.TipsConfig;

/** Shows one tip bar in a live screen's container: its text, an action (1) and a close (0). */
public class LiveTipsController {

    public interface OnTipsActionListener {
        void onTipsActionClick(String key, int action);
    }

    public interface ContainerProvider {
        Activity getActivity();

        ViewGroup getContainer();

        ViewGroup.LayoutParams getLayoutParams();
    }

    private OnTipsActionListener listener;
    private View tipsView;

    public void setActionListener(OnTipsActionListener listener) {
        this.listener = listener;
    }

    public void show(final TipsConfig config, ContainerProvider provider) {
        ViewGroup container = provider.getContainer();
        // With no config or no container, nothing changes, and a bar already shown stays up
        // because destroy is not reached.
        if (config == null || container == null) {
            return;
        }
        // Any earlier bar is removed so only one tip shows.
        destroy();
        Activity activity = provider.getActivity();
        LinearLayout bar = new LinearLayout(activity);
        TextView content = new TextView(activity);
        content.setText(config.content);
        bar.addView(content);
        TextView action = new TextView(activity);
        action.setText(config.actionText);
        action.setOnClickListener(v -> onAction(config.key, 1));
        bar.addView(action);
        if (config.closable) {
            TextView close = new TextView(activity);
            close.setText("×");
            close.setOnClickListener(v -> onAction(config.key, 0));
            bar.addView(close);
        }
        container.addView(bar, provider.getLayoutParams());
        tipsView = bar;
    }

    private void onAction(String key, int action) {
        // The bar is removed before the listener runs, so a listener that calls show again keeps
        // its new bar.
        destroy();
        if (listener != null) {
            listener.onTipsActionClick(key, action);
        }
    }

    public void destroy() {
        // Detaching from whichever parent holds the bar and then nulling the field makes a second
        // destroy do nothing.
        if (tipsView != null && tipsView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipsView.getParent()).removeView(tipsView);
        }
        tipsView = null;
    }
}
