/*
 * Asks the live server, through the LiveAI client from ServiceLocator, for the subtitle languages
 * a live offers its audience. Inside a ConvertingCallback, the server's IDL model becomes the
 * app's response object, which then goes to the caller's callback as wrapped by
 * LiveRpcCalls.toUiCallback.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.live.idl.client.LiveAI;
import com.alibaba.android.dingtalk.live.idl.models.subtitle.GetAudienceSubtitleLanListRspModel;
import com.alibaba.android.dingtalk.live.rpc.model.subtitle.GetAudienceSubtitleLanListRspObject;
import com.alibaba.wukong.Callback;

/** The live server's subtitle calls of the audience. */
public final class SubtitleRpc {
    private SubtitleRpc() {
    }

    /** The subtitle languages the live offers its audience; an empty uuid is rejected. */
    public static void getAudienceSubtitleLanList(String liveUuid, Callback<GetAudienceSubtitleLanListRspObject> callback) {
        // A null or empty uuid reports an error through notifyRpcError and returns, so no request
        // is sent.
        if (TextUtils.isEmpty(liveUuid)) {
            LiveRpcCalls.notifyRpcError(callback);
            return;
        }
        ServiceLocator.getService(LiveAI.class).getAudienceSubtitleLanList(liveUuid,
                new ConvertingCallback<GetAudienceSubtitleLanListRspModel, GetAudienceSubtitleLanListRspObject>(LiveRpcCalls.toUiCallback(callback)) {
                    @Override
                    public GetAudienceSubtitleLanListRspObject convertDo(GetAudienceSubtitleLanListRspModel model) {
                        // A null model is passed on as null instead of being handed to fromIdl.
                        return model == null ? null : GetAudienceSubtitleLanListRspObject.fromIdl(model);
                    }
                });
    }
}
