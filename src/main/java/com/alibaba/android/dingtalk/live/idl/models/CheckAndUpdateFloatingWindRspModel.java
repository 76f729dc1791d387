package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "check and update floating wind". */
public class CheckAndUpdateFloatingWindRspModel {
}
