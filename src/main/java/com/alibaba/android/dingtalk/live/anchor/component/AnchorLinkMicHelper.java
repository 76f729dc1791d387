package com.alibaba.android.dingtalk.live.anchor.component;

import android.app.Activity;

import com.alibaba.android.dingtalk.live.anchor.IAnchorSession;

/** The anchor page's link-mic part, bound to the page and its session until released. */
public class AnchorLinkMicHelper {
    private Activity activity;
    private IAnchorSession session;

    public AnchorLinkMicHelper(Activity activity, IAnchorSession session) {
        this.activity = activity;
        this.session = session;
    }

    public void release() {
        activity = null;
        session = null;
    }
}
