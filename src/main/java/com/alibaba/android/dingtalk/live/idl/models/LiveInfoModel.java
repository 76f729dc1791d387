package com.alibaba.android.dingtalk.live.idl.models;

/** Live info model, as the live server sends it. */
public class LiveInfoModel {
}
