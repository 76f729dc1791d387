package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "list apply wheat user". */
public class ListApplyWheatUserRspModel {
}
