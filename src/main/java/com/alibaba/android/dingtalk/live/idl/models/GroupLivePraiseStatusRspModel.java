package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "group live praise status". */
public class GroupLivePraiseStatusRspModel {
}
