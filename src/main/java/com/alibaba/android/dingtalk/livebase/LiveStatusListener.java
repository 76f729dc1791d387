package com.alibaba.android.dingtalk.livebase;

/** Hears that the live a view shows has stopped, then that the view is done with it. */
public interface LiveStatusListener {
    void onStop();

    void onFinish();
}
