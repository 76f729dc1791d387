package com.alibaba.android.dingtalk.live.idl.models;

/** Live detail model, as the live server sends it. */
public class LiveDetailModel {
}
