package com.alibaba.android.dingtalk.live.idl.models;

/** A group a live room is shared to. */
public class GroupInfoModel {
    public String cid;
}
