package com.alibaba.android.dingtalk.circle.idl.concircle.model;

import java.io.Serializable;

/** A red point's own look: its animation id or picture's media id. */
public class CustomRedPointModel implements Serializable {
    public String lottieId;
    public String mediaId;
}
