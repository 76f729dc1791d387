package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "pm update likes". */
public class PMUpdateLikesRspModel {
}
