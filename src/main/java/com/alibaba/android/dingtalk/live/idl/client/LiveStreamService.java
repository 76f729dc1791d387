/*
 * Declares the group-live calls: switching a group's lives and its praise status, reading cloud
 * config, live detail and several live infos at once, joining a group, listing shared cids,
 * sharing and stopping a live. setGroupLiveSwitch alone answers through a RequestHandler; the rest
 * use Callback, typed only for getCloudConfig.
 */
package com.alibaba.android.dingtalk.live.idl.client;

import com.alibaba.android.dingtalk.live.idl.models.GetLiveInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GroupLivePraiseStatusReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ListSharedCidsReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareToReqModel;
import com.alibaba.android.dingtalk.live.idl.models.StopLiveReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.GetCloudConfigReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.GetCloudConfigRspModel;
import com.alibaba.android.dingtalk.live.rpc.model.JoinGroupReqModel;
import com.alibaba.wukong.Callback;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;
import java.util.List;

/** The live server's stream service: the lives of the groups. */
@AppName("DD")
public interface LiveStreamService extends SRemote {
    /** Turns a group's lives on ("1") or off ("0"). */
    void setGroupLiveSwitch(String cid, String state, RequestHandler<Void> handler);

    void getCloudConfig(GetCloudConfigReqModel req, Callback<GetCloudConfigRspModel> callback);

    void getLiveDetail(String liveUuid, String streamPath, Callback<?> callback);

    /**
     * Takes a list of request models rather than one, so one call covers several lives.
     */
    void getLiveInfos(List<GetLiveInfoReqModel> list, Callback<?> callback);

    void joinGroup(JoinGroupReqModel req, Callback<?> callback);

    void listSharedCids(ListSharedCidsReqModel req, Callback<?> callback);

    void setGroupLivePraiseStatus(GroupLivePraiseStatusReqModel req, Callback<?> callback);

    void shareTo(ShareToReqModel req, Callback<?> callback);

    /**
     * Takes a StopLiveReqModel, unlike LiveOpenService.stopLive, which takes a uuid and a tag
     * string.
     */
    void stopLive(StopLiveReqModel req, Callback<?> callback);
}
