package com.alibaba.android.dingtalk.live.idl.models.shop;

import java.util.List;

/** A live room's promoted products. */
public class GetLiveRoomPromoteProductListRspModel {
    public List<PromoteProductModel> promoteProducts;
}
