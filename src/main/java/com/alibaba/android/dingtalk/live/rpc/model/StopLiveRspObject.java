package com.alibaba.android.dingtalk.live.rpc.model;

import com.alibaba.android.dingtalk.live.idl.models.StopLiveRspModel;

/**
 * The answer to ending a live, handed to the page's callback once the server confirmed it.
 */
public class StopLiveRspObject {

    /**
     * A null model gives null.
     */
    public static StopLiveRspObject fromIdl(StopLiveRspModel model) {
        return model == null ? null : new StopLiveRspObject();
    }
}
