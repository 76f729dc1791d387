package com.alibaba.android.dingtalk.live.idl.models;

/** Live dynamic msg model, as the live server sends it. */
public class LiveDynamicMsgModel {
}
