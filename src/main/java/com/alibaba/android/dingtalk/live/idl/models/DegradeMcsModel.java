package com.alibaba.android.dingtalk.live.idl.models;

/** The server's request to push a created live without link mic, with the text to show the anchor. */
public class DegradeMcsModel {
    public Boolean degrade;
    public String message;
}
