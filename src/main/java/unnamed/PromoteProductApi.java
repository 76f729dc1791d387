/*
 * Sends live-room promoted-product requests to the LiveShopService found through ServiceLocator at
 * each call. Callbacks are wrapped by LiveRpcCalls.toUiCallback so results reach the caller on the
 * UI thread.
 */
package unnamed;

import com.alibaba.android.dingtalk.live.idl.client.LiveShopService;
import com.alibaba.android.dingtalk.live.idl.models.shop.AddLiveRoomPromoteProductReqModel;
import com.alibaba.android.dingtalk.live.idl.models.shop.AddPromoteProductByProductIdsRspModel;
import com.alibaba.android.dingtalk.live.idl.models.shop.GetLiveRoomPromoteProductListRspModel;
import com.alibaba.wukong.Callback;

import java.util.List;

/** The products a live room promotes, on the live server; answers come on the UI thread. */
public final class PromoteProductApi {
    private PromoteProductApi() {
    }

    /** A null callback: the answer is not wanted. */
    public static void addPromoteProducts(AddLiveRoomPromoteProductReqModel req, Callback<Void> callback) {
        ServiceLocator.get(LiveShopService.class).addLiveRoomPromoteProduct(req,
                callback == null ? new SimpleCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                    }
                } : LiveRpcCalls.toUiCallback(callback));
    }

    /**
     * The callback is passed to toUiCallback as given, with no null substitution as in
     * addPromoteProducts.
     */
    public static void addPromoteProductsByIds(String roomId, List<String> productIds, Callback<AddPromoteProductByProductIdsRspModel> callback) {
        ServiceLocator.get(LiveShopService.class).addPromoteProductByProductIds(roomId, productIds, LiveRpcCalls.toUiCallback(callback));
    }

    public static void getRoomPromoteProducts(String roomId, Callback<GetLiveRoomPromoteProductListRspModel> callback) {
        // The list comes back through the same UI-thread wrapper, so the callback may touch views
        // directly.
        ServiceLocator.get(LiveShopService.class).getLiveRoomPromoteProductList(roomId, LiveRpcCalls.toUiCallback(callback));
    }
}
