package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "user like combo" call. */
public class UserLikeComboReqModel {
}
