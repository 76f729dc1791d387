package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;

/** The server's settings for uploading a live page's events. */
public class LiveEventUploadRspObject implements Serializable {
    public boolean enable;
    public int sampleRate;
}
