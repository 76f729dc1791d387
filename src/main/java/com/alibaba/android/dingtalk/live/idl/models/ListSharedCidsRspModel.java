package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "list shared cids". */
public class ListSharedCidsRspModel {
}
