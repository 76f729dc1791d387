package com.alibaba.android.dingtalk.live.idl.models;

import android.text.TextUtils;

/** Asks for a live's punch (check-in) task, by the live's uuid. */
public class GetLivePunchParam {
    public String uuid;

    public boolean isValid() {
        return !TextUtils.isEmpty(uuid);
    }
}
