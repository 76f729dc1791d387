package com.alibaba.android.dingtalk.live.idl.models;

/** A live's stream addresses per clarity and the clarity to start with, as the live server sends them. */
public class ResolutionUrlModel {
    public String liveUrl1080;
    public String liveUrl720;
    public String liveUrl360;
    public String liveUrl180;
    public String defaultResolution;
}
