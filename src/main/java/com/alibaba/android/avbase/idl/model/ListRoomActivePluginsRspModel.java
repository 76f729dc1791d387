package com.alibaba.android.avbase.idl.model;

import com.alibaba.android.avbase.idl.object.LivePunchVOObject;

/** The interaction plugins active in a live room: its punch-in and its lottery. */
public class ListRoomActivePluginsRspModel {
    public LivePunchVOObject punchModel;
    public LotteryModel lotteryModel;
}
