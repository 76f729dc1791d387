package com.alibaba.android.dingtalk.openapi.share.model;

/** The outside apps a share can go to. */
public enum ShareTarget {
    Alipay, Weibo
}
