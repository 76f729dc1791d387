package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "end timing v2". */
public class EndTimingV2Rsp {
}
