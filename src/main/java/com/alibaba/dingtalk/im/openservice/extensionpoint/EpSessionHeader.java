package com.alibaba.dingtalk.im.openservice.extensionpoint;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** Extension point: a header a plugin adds above the session list, in the order of its priority (lowest first). */
public interface EpSessionHeader {
    View createView(Activity activity, ViewGroup parent);

    int getPriority();
}
