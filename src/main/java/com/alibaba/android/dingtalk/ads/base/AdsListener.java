package com.alibaba.android.dingtalk.ads.base;

/** Told the data of an ad position (a red dot, a banner) when the ads service delivers it. */
public interface AdsListener<T> {
    void update(T data);
}
