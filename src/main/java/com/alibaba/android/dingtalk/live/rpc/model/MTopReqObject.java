package com.alibaba.android.dingtalk.live.rpc.model;

import unnamed.JsonUtils;

/** M top req object: a live RPC answer as the callers take it. */
public class MTopReqObject {
    public static String toJson(MTopReqObject model) {
        return model == null ? null : JsonUtils.toJson(model);
    }
}
