package com.alibaba.android.dingtalk.live.rpc.model;

import java.io.Serializable;

/** Settings the caller fixes for a live about to start. */
public class StartLiveSettingObject implements Serializable {
    private static final long serialVersionUID = 1L;
    public boolean disableSyncGroupMsg;
    public boolean allowAIChapter;
    public boolean allowRiskControl;
}
