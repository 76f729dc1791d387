package com.alibaba.android.dingtalk.circlebase.reddot.idl.object;

/** A red point's own look: its animation id or picture's media id. */
public class CustomRedPointObject {
    public String lottieId;
    public String mediaId;
}
