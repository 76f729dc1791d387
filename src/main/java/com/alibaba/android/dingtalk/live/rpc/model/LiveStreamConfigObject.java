package com.alibaba.android.dingtalk.live.rpc.model;

import java.io.Serializable;

/** The org's stream settings handed to the create-live screen. */
public class LiveStreamConfigObject implements Serializable {
    private static final long serialVersionUID = 1L;
    public boolean enableAISubtitle;
}
