package com.alibaba.android.dingtalk.live.rpc.model;

import com.alibaba.android.dingtalk.live.idl.models.ReportRspModel;

/** Report rsp object: a live RPC answer as the callers take it. */
public class ReportRspObject {
    public static ReportRspObject fromIdl(ReportRspModel model) {
        return model == null ? null : new ReportRspObject();
    }
}
