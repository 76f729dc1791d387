package com.alibaba.android.dingtalk.videokit.base.data;

/** The kind of stream address a player opens: plain, RTS, ARTP or H.266. */
public enum UrlType {
    NORMAL, RTS, ARTP, H266
}
