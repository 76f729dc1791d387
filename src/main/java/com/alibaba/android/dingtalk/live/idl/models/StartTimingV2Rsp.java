package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "start timing v2". */
public class StartTimingV2Rsp {
}
