package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "set item push status". */
public class SetItemPushStatusRspModel {
}
