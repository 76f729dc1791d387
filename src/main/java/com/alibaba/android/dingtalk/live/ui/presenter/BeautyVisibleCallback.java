package com.alibaba.android.dingtalk.live.ui.presenter;

/** Told when the beauty settings show and hide. */
public interface BeautyVisibleCallback {
    void onVisibleChanged(boolean visible);
}
