package com.alibaba.android.dingtalk.live.idl.models;

import com.selrovel.idl.Marshal;

/**
 * The live server's answer to ending a live. The callers only need to know that it came; it
 * carries no field they read.
 */
public final class StopLiveRspModel implements Marshal {

    @Override
    public void decode(int fieldId, Object value) {
    }
}
