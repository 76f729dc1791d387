package com.alibaba.android.avbase.idl.object;

import com.alibaba.android.avbase.idl.model.LivePunchVO;

/** Live punch vo object: a live RPC answer as the callers take it. */
public class LivePunchVOObject {
    public static LivePunchVOObject fromIdl(LivePunchVO model) {
        return model == null ? null : new LivePunchVOObject();
    }
}
