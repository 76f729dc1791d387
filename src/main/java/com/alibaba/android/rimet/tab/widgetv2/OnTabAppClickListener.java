package com.alibaba.android.rimet.tab.widgetv2;

/** Taps on a home tab button, by the app id of its tab app. */
public interface OnTabAppClickListener {
    void onClick(String appId);

    void onDoubleClick(String appId);

    void onLongPress(String appId);
}
