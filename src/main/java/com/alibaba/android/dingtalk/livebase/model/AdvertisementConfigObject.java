package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;

/** The ad a live room shows as a floating card: where it links and its picture. */
public class AdvertisementConfigObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public String jumpUrl;
    public String imageUrl;
}
