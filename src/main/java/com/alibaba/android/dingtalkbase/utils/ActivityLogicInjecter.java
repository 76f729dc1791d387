package com.alibaba.android.dingtalkbase.utils;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

/** Logic a caller hands a screen in its intent, to run on the screen's result instead of a broadcast. */
public interface ActivityLogicInjecter extends Serializable {
    void doLogic(Activity activity, Intent result);
}
