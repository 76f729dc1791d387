package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "group live praise status" call. */
public class GroupLivePraiseStatusReqModel {
    public Boolean disableThumbup;
    public String uuid;
}
