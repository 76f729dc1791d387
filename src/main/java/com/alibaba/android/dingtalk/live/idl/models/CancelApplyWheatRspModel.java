package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "cancel apply wheat". */
public class CancelApplyWheatRspModel {
}
