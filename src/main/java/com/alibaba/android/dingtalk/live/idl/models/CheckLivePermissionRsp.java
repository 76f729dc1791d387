package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "check live permission". */
public class CheckLivePermissionRsp {
}
