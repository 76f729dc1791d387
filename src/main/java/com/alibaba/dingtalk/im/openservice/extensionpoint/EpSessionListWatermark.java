package com.alibaba.dingtalk.im.openservice.extensionpoint;

import android.app.Activity;
import android.view.View;

/** Extension point: a plugin's watermark drawn over the session list. */
public interface EpSessionListWatermark {
    void draw(Activity activity, View watermarkView);
}
