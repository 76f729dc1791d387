package com.alibaba.android.dingtalk.live.idl.models.shop;

import java.util.List;

/** The live server's answer to adding products to a room by their ids: the ids it took. */
public class AddPromoteProductByProductIdsRspModel {
    public List<String> successProductIds;
}
