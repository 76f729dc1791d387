package com.alibaba.android.dingtalk.live.rpc.model;

import com.alibaba.android.dingtalk.live.idl.models.StopLiveReqModel;

/**
 * What the anchor or audience page fills in to end a live (see LiveRpcCalls.stopLiveUniform).
 */
public class StopLiveReqObject {
    public String liveUuid;
    public String cid;
    public String nickname;
    public int unifyLiveType;
    public int liveFromType;

    /**
     * A null object gives null.
     */
    public static StopLiveReqModel toIdl(StopLiveReqObject object) {
        if (object == null) {
            return null;
        }
        StopLiveReqModel model = new StopLiveReqModel();
        model.liveUuid = object.liveUuid;
        model.cid = object.cid;
        model.nickname = object.nickname;
        model.unifyLiveType = object.unifyLiveType;
        model.liveFromType = object.liveFromType;
        return model;
    }
}
