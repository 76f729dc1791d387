package com.alibaba.android.dingtalk.live.idl.models;

/** The open (public) part of a live's detail: how many have joined it, as the server counts. */
public class OpenLiveDetailModel {
    public String totalJoinCount;
}
