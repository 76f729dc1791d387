package com.alibaba.android.dingtalk.live.idl.client;

import com.alibaba.android.dingtalk.live.idl.models.AnchorModel;
import com.alibaba.android.dingtalk.live.idl.models.ListAnchorReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ListAnchorRspModel;
import com.alibaba.wukong.Callback;
import com.selrovel.idl.AppName;
import com.selrovel.idl.service.SRemote;

import java.util.List;

/** The live server's anchor service: the anchors of a live room (an RPC interface: calls go through ServiceLocator). */
@AppName("DD")
public interface LiveAnchorService extends SRemote {
    void addAnchors(String roomId, List<AnchorModel> anchors, Callback<List<AnchorModel>> callback);

    void delAnchors(String roomId, List<Long> userIds, Callback<Void> callback);

    void listAnchors(ListAnchorReqModel req, Callback<ListAnchorRspModel> callback);
}
