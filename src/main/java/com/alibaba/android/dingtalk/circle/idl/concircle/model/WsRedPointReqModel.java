package com.alibaba.android.dingtalk.circle.idl.concircle.model;

import java.io.Serializable;

/** A red point query: the kind of organisation and where it is asked from. */
public class WsRedPointReqModel implements Serializable {
    public Integer orgType;
    public String invokeScene;
}
