/*
 * Builds a request model for a live's limit, keyed by live uuid and limit type, and hands it with
 * the caller's callback to LiveRpcCalls. Both calls fill the same two fields and return nothing,
 * so results arrive only through the callback.
 */
package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.GetCommerceGuideInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetCommerceGuideInfoRspModel;
import com.alibaba.android.dingtalk.live.idl.models.commerce.UseLiveLimitWaiverCardReqModel;
import com.alibaba.android.dingtalk.live.idl.models.commerce.UseLiveLimitWaiverCardRspModel;
import com.alibaba.wukong.Callback;

/** A live's limits (time, viewers): the commerce guide for a limit and the card that waives it. */
public final class LiveLimitApi {
    private LiveLimitApi() {
    }

    /**
     * liveLimitType is passed as given, with no range check, and liveUuid may be null.
     */
    public static void getCommerceGuideInfo(String liveUuid, int liveLimitType, Callback<GetCommerceGuideInfoRspModel> callback) {
        GetCommerceGuideInfoReqModel req = new GetCommerceGuideInfoReqModel();
        req.uuid = liveUuid;
        req.liveLimitType = liveLimitType;
        LiveRpcCalls.getCommerceGuideInfo2(req, callback);
    }

    public static void useLimitWaiverCard(String liveUuid, int liveLimitType, Callback<UseLiveLimitWaiverCardRspModel> callback) {
        UseLiveLimitWaiverCardReqModel req = new UseLiveLimitWaiverCardReqModel();
        req.uuid = liveUuid;
        req.liveLimitType = liveLimitType;
        LiveRpcCalls.useLiveLimitWaiverCard2(req, callback);
    }
}
