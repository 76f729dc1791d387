package com.alibaba.android.dingtalk.live.idl.models.room;

import com.alibaba.android.dingtalk.live.idl.models.GetLiveDetailRspModel;

import java.util.List;

/** The live server's answer to "get live room info": the room and the details of its lives, the current first. */
public class GetLiveRoomInfoRspModel {
    public List<GetLiveDetailRspModel> liveDetails;
    public RoomInfoModel roomInfoModel;
}
