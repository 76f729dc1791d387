package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "continue timing". */
public class ContinueTimingRsp {
}
