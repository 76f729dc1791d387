package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "update unify live". */
public class UpdateUnifyLiveRspModel {
}
