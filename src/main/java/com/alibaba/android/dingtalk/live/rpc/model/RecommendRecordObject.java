package com.alibaba.android.dingtalk.live.rpc.model;

import java.io.Serializable;

/** A recorded live the server recommends to an anchor before a new one starts. */
public class RecommendRecordObject implements Serializable {
    private static final long serialVersionUID = 1L;
}
