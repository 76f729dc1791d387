/*
 * Declares three calls on a live room's promoted products: adding from a request model, adding by
 * product ids, and listing.
 */
package com.alibaba.android.dingtalk.live.idl.client;

import com.alibaba.android.dingtalk.live.idl.models.shop.AddLiveRoomPromoteProductReqModel;
import com.alibaba.android.dingtalk.live.idl.models.shop.AddPromoteProductByProductIdsRspModel;
import com.alibaba.android.dingtalk.live.idl.models.shop.GetLiveRoomPromoteProductListRspModel;
import com.alibaba.wukong.Callback;

import java.util.List;

/** The live server's shop service: the products promoted in a live room (an RPC interface). */
public interface LiveShopService {
    /**
     * The Void callback brings no data on success.
     */
    void addLiveRoomPromoteProduct(AddLiveRoomPromoteProductReqModel req, Callback<Void> callback);

    /**
     * Takes the room id and product ids directly and answers with a typed model, unlike the Void
     * of the model-based add.
     */
    void addPromoteProductByProductIds(String roomId, List<String> productIds, Callback<AddPromoteProductByProductIdsRspModel> callback);

    void getLiveRoomPromoteProductList(String roomId, Callback<GetLiveRoomPromoteProductListRspModel> callback);
}
