package com.alibaba.android.dingtalk.live.idl.client;

import com.alibaba.android.dingtalk.live.idl.models.open.GetAnchorRelationStatusRspModel;
import com.alibaba.wukong.Callback;

/** The live server's live open service (an RPC interface: calls go through ServiceLocator). */
public interface LiveOpenService {
    void getAnchorRelationStatus(String arg0, Callback<GetAnchorRelationStatusRspModel> callback);
    void startLive(String arg0, String arg1, Callback<?> callback);
    void stopLive(String arg0, String arg1, Callback<?> callback);
    void changeAnchorRelationStatus(String arg0, int arg1, Callback<?> callback);
}
