/*
 * Declares nineteen room calls: entering and leaving a room, reading its info, id, management
 * detail and record list, getting online and offline lists, creating a live from a room or
 * cancelling it, sharing, sending links, cards and group-top notices to groups, subscribing to its
 * calendar and changing view permission. Each takes exactly one request model; queryOnlineUser
 * alone declares a typed response.
 */
package com.alibaba.android.dingtalk.live.idl.client;

import com.alibaba.android.dingtalk.live.idl.models.CancelRoomReqModel;
import com.alibaba.android.dingtalk.live.idl.models.EnterRoomReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveToGroupTopListReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetOfflineListReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetOnlineListReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetRoomManagementDetailReqModel;
import com.alibaba.android.dingtalk.live.idl.models.LeaveRoomReqModel;
import com.alibaba.android.dingtalk.live.idl.models.QueryOnlineUserReqModel;
import com.alibaba.android.dingtalk.live.idl.models.QueryOnlineUserRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLinkToGroupReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLiveCardToGroupMsgReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLiveToGroupTopForManagerReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLiveToGroupTopReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareLiveRoomReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SubscribeRoomCalendarReqModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateRoomViewPermissionReqModel;
import com.alibaba.android.dingtalk.live.idl.models.room.CreateLiveFromRoomReqModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetLiveRoomInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetRoomIdReqModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetRoomLiveRecordListReqModel;
import com.alibaba.wukong.Callback;

/** The live server's live room service (an RPC interface: calls go through ServiceLocator). */
public interface LiveRoomService {
    void cancelRoom(CancelRoomReqModel req, Callback<?> callback);
    void createLiveFromRoom(CreateLiveFromRoomReqModel req, Callback<?> callback);
    /**
     * Counterpart of leaveRoom; both answer through Callback<?>.
     */
    void enterRoom(EnterRoomReqModel req, Callback<?> callback);
    void getLiveRoomInfo(GetLiveRoomInfoReqModel req, Callback<?> callback);
    void getRoomId(GetRoomIdReqModel req, Callback<?> callback);
    void getLiveToGroupTopList(GetLiveToGroupTopListReqModel req, Callback<?> callback);
    void getOfflineList(GetOfflineListReqModel req, Callback<?> callback);
    /**
     * Untyped; queryOnlineUser is the call here that answers with a typed model.
     */
    void getOnlineList(GetOnlineListReqModel req, Callback<?> callback);
    void getRoomLiveRecordList(GetRoomLiveRecordListReqModel req, Callback<?> callback);
    void getRoomManagementDetail(GetRoomManagementDetailReqModel req, Callback<?> callback);
    void leaveRoom(LeaveRoomReqModel req, Callback<?> callback);
    void queryOnlineUser(QueryOnlineUserReqModel req, Callback<QueryOnlineUserRspModel> callback);
    void sendLinkToGroup(SendLinkToGroupReqModel req, Callback<?> callback);
    void sendLiveCardToGroupMsg(SendLiveCardToGroupMsgReqModel req, Callback<?> callback);
    /**
     * This call and sendLiveToGroupTopForManager take different request models, so the model the
     * caller builds picks the call.
     */
    void sendLiveToGroupTop(SendLiveToGroupTopReqModel req, Callback<?> callback);
    void sendLiveToGroupTopForManager(SendLiveToGroupTopForManagerReqModel req, Callback<?> callback);
    void shareLiveRoom(ShareLiveRoomReqModel req, Callback<?> callback);
    void subscribeRoomCalendar(SubscribeRoomCalendarReqModel req, Callback<?> callback);
    /**
     * Its result is untyped, so a caller learns only what the callback object itself carries.
     */
    void updateRoomViewPermission(UpdateRoomViewPermissionReqModel req, Callback<?> callback);
}
