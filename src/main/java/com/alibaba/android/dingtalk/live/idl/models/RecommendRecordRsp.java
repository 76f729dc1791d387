package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "recommend record". */
public class RecommendRecordRsp {
}
