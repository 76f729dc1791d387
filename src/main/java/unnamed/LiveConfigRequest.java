/*
 * Sends one live's config request through LiveRpcCalls.getLiveConfig2 and relays the outcome to a
 * DDCallback: a success arrives as a LiveConfigResponse, and an error arrives as an ApiError built
 * from the server's code and reason.
 */
package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.GetLiveConfigReqModel;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.wukong.Callback;

/** Asks the live server for a live's config. */
public class LiveConfigRequest {

    public void request(String liveUuid, String cid, DDCallback<LiveConfigResponse> callback) {
        GetLiveConfigReqModel req = new GetLiveConfigReqModel();
        req.uuid = liveUuid;
        LiveRpcCalls.getLiveConfig2(req, new Callback<LiveConfigObject>() {
            @Override
            public void onSuccess(LiveConfigObject result) {
                // A null answer is passed on as null, not as an empty response.
                callback.onSuccess(result == null ? null : new LiveConfigResponse());
            }

            @Override
            public void onException(String code, String reason) {
                callback.onFail(ApiError.of(code, reason));
            }

            @Override
            public void onProgress(LiveConfigObject result, int progress) {
            }
        });
    }
}
