package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "user like combo". */
public class UserLikeComboRspModel {
}
