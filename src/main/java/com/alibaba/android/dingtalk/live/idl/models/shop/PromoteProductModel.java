package com.alibaba.android.dingtalk.live.idl.models.shop;

/** A product promoted in a live room. */
public class PromoteProductModel {
    public String productId;
    public String title;
    public String jumpUrl;
}
