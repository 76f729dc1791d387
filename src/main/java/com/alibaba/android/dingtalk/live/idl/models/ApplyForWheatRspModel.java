package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "apply for wheat". */
public class ApplyForWheatRspModel {
}
