/*
 * Sends a restart request for the subtitle translation of the live given at construction, keyed by
 * that live's uuid. The result comes back through the start callback, which must be set before
 * startTask for the status to be delivered. Failures are shown to the user as a toast.
 */
package com.alibaba.android.dingtalk.live.ui.setting.subtitle;

import com.alibaba.android.dingtalk.live.idl.models.subtitle.RestartSubtitleTranslationReqModel;
import com.alibaba.android.dingtalk.live.idl.models.subtitle.RestartSubtitleTranslationRspModel;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;

import unnamed.LiveRpcCalls;
import unnamed.NumberUtils;
import unnamed.SimpleCallback;
import unnamed.ToastUtils;

/** Starts a live's AI subtitle task on the live server and tells the task's status once it runs. */
public class SubtitleTaskHandler {

    public interface StartCallback {
        void onStarted(int status);
    }

    private final LiveInfoObject liveInfo;
    private StartCallback startCallback;

    public SubtitleTaskHandler(LiveInfoObject liveInfo) {
        this.liveInfo = liveInfo;
    }

    public void setStartCallback(StartCallback callback) {
        this.startCallback = callback;
    }

    public void startTask() {
        RestartSubtitleTranslationReqModel req = new RestartSubtitleTranslationReqModel();
        req.liveUuid = liveInfo.liveUuid;
        LiveRpcCalls.restartSubtitleTranslation2(req, new SimpleCallback<RestartSubtitleTranslationRspModel>() {
            @Override
            public void onSuccess(RestartSubtitleTranslationRspModel rsp) {
                // A success with a null response, or with no callback set, is dropped without any
                // notice.
                if (startCallback != null && rsp != null) {
                    startCallback.onStarted(NumberUtils.toInt(rsp.status));
                }
            }

            @Override
            public void onException(String code, String reason) {
                // The base callback's handling runs first, and then the server's reason text is
                // shown to the user.
                super.onException(code, reason);
                ToastUtils.showToast(reason);
            }
        });
    }
}
