/*
 * Copies the anchor's choices into a create-live request, sends it through
 * LiveRpcCalls.createLive2, and relays the outcome to the caller's callback. Both input objects
 * are read when the request is built, and liveInfo is written again when the reply arrives. The
 * caller's callback therefore runs only after the reply has been applied to liveInfo.
 */
package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.CreateLiveReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CreateLiveRspModel;
import com.alibaba.android.dingtalk.live.ui.create.CreateLiveInfo;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.wukong.Callback;

/**
 * Sends "create live" for what the anchor set on the create screen. On success the live's uuid
 * and push address are written back into the live info before the callback hears of it.
 */
public final class CreateLiveRpc {
    private CreateLiveRpc() {
    }

    public static void create(final LiveInfoObject liveInfo, CreateLiveInfo createLiveInfo, final Callback<CreateLiveRspModel> callback) {
        CreateLiveReqModel req = new CreateLiveReqModel();
        // The uuid and the owner org come from the create screen's object. Every other field comes
        // from liveInfo.
        req.liveUuid = createLiveInfo.liveUuid;
        req.title = liveInfo.title;
        req.cid = liveInfo.cid;
        req.nick = liveInfo.nick;
        req.publicType = liveInfo.publicType;
        req.shareToCids = liveInfo.shareToCids;
        req.codeLevel = liveInfo.codeLevel;
        req.landscape = liveInfo.isLandscape;
        // When no owner org was chosen, the request carries a null org id instead of failing.
        req.ownerOrgId = createLiveInfo.ownerOrgInfo == null ? null : createLiveInfo.ownerOrgInfo.ownerOrgid;
        req.enableLinkMic = liveInfo.enableLinkMic;
        LiveRpcCalls.createLive2(req, new Callback<CreateLiveRspModel>() {
            @Override
            public void onSuccess(CreateLiveRspModel rsp) {
                // A null reply leaves liveInfo untouched, but the callback still hears success,
                // with null.
                if (rsp != null) {
                    liveInfo.liveUuid = rsp.liveUuid;
                    liveInfo.inputStreamUrl = rsp.inputStreamUrl;
                }
                // The write-back above runs first, so the callback can already read
                // liveInfo.liveUuid and inputStreamUrl.
                callback.onSuccess(rsp);
            }

            @Override
            public void onException(String code, String reason) {
                callback.onException(code, reason);
            }

            // Progress is dropped and never reaches the caller's callback.
            @Override
            public void onProgress(CreateLiveRspModel rsp, int progress) {
            }
        });
    }
}
