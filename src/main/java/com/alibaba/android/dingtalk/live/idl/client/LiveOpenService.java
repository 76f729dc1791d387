package com.alibaba.android.dingtalk.live.idl.client;

import com.alibaba.android.dingtalk.live.idl.models.open.GetAnchorRelationStatusRspModel;
import com.alibaba.wukong.Callback;

/** The live server's live open service (an RPC interface: calls go through ServiceLocator). */
public interface LiveOpenService {
    void getAnchorRelationStatus(String id, Callback<GetAnchorRelationStatusRspModel> callback);
    void startLive(String liveUuid, String groupId, Callback<?> callback);
    void stopLive(String liveUuid, String tag, Callback<?> callback);
    void changeAnchorRelationStatus(String anchorUid, int status, Callback<?> callback);
}
