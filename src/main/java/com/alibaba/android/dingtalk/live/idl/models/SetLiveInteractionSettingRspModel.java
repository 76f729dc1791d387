package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "set live interaction setting". */
public class SetLiveInteractionSettingRspModel {
}
