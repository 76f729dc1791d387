package com.alibaba.android.dingtalk.live.idl.models.shop;

import java.util.List;

/** Adds products (type 1: recommend cards) to a live room's promoted list. */
public class AddLiveRoomPromoteProductReqModel {
    public Integer type;
    public String roomId;
    public List<PromoteProductModel> addPromoteProducts;
}
