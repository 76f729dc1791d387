package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "check screen share permission". */
public class CheckScreenSharePermissionRspModel {
}
