package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "mute user". */
public class MuteUserRspModel {
}
