/*
 * Adds a "more lives" text button to a given container when the plugin is created, and removes it
 * when the plugin is destroyed; a tap dispatches UI_ROOM_CLICK_MORE_LIVE.
 */
package com.alibaba.android.dingtalk.live.ui.audience.plugins.morelive;

import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.avbase.event.Event;

import unnamed.LivePlugin;
import unnamed.StringResources;

/** The room's "more lives" button: opens the list of the org's other lives. */
public class MoreLivePlugin extends LivePlugin {
    private final ViewGroup container;
    private final ViewGroup.LayoutParams layoutParams;
    private TextView button;

    public MoreLivePlugin(ViewGroup container, ViewGroup.LayoutParams layoutParams) {
        this.container = container;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A new button is built on each onCreate and added with the layout params given to the
        // constructor.
        button = new TextView(container.getContext());
        button.setText(StringResources.dt_live_more_live);
        button.setOnClickListener(v -> dispatchEvent(Event.UI_ROOM_CLICK_MORE_LIVE));
        container.addView(button, layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only this plugin's own button is removed; the container stays.
        container.removeView(button);
    }
}
