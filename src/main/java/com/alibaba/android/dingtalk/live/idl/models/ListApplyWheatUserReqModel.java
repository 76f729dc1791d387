package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "list apply wheat user" call. */
public class ListApplyWheatUserReqModel {
}
