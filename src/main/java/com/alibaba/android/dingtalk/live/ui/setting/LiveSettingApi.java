/*
 * Each call fills a request model, sends it through LiveRpcCalls, and wraps the caller's callback
 * in a Relay that turns the server response into what the caller wants. Errors go through
 * unchanged with their code and reason, and progress updates are dropped. The class holds no state
 * and cannot be instantiated.
 */
package com.alibaba.android.dingtalk.live.ui.setting;

import com.alibaba.android.dingtalk.live.idl.models.UpdateRoomViewPermissionReqModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateRoomViewPermissionRspModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateViewPermissionReqModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateViewPermissionRspModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveConfigModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveConfigReqModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveConfigRspModel;
import com.alibaba.android.dingtalk.livebase.model.AuthPasswordObject;
import com.alibaba.android.dingtalk.livebase.model.ViewScopeInfoObject;
import com.alibaba.wukong.Callback;

import java.util.List;

import unnamed.LiveRpcCalls;
import unnamed.NumberUtils;

/** The anchor's changes to a running live's settings, sent to the live server. */
public final class LiveSettingApi {

    /** Who may watch the live, as the server holds it after a change. */
    public static class ShareResult {
        public int publicType;
        public List<Long> orgIdList;
    }

    private LiveSettingApi() {
    }

    public static void updateLiveConfig(String liveUuid, UpdateLiveConfigModel config, final Callback<UpdateLiveConfigModel> callback) {
        UpdateLiveConfigReqModel req = new UpdateLiveConfigReqModel();
        req.uuid = liveUuid;
        req.configModel = config;
        // The caller gets the config as the server returned it, or null when the response is null.
        LiveRpcCalls.updateLiveConfig2(req, new Relay<UpdateLiveConfigRspModel, UpdateLiveConfigModel>(callback) {
            @Override
            UpdateLiveConfigModel convert(UpdateLiveConfigRspModel rsp) {
                return rsp == null ? null : rsp.configModel;
            }
        });
    }

    public static void updateShare(String liveUuid, int publicType, List<Long> orgIdList, Callback<ShareResult> callback) {
        UpdateViewPermissionReqModel req = new UpdateViewPermissionReqModel();
        req.uuid = liveUuid;
        req.publicType = publicType;
        req.orgIdList = orgIdList;
        LiveRpcCalls.updateViewPermission2(req, new Relay<UpdateViewPermissionRspModel, ShareResult>(callback) {
            @Override
            ShareResult convert(UpdateViewPermissionRspModel rsp) {
                if (rsp == null) {
                    return null;
                }
                ShareResult result = new ShareResult();
                // NumberUtils turns the server's type into an int; the org list is passed on as
                // returned.
                result.publicType = NumberUtils.toInt(rsp.publicType);
                result.orgIdList = rsp.orgIdList;
                return result;
            }
        });
    }

    /** Answers the room's watch type as the server now holds it. */
    public static void updateRoomViewPermission(String roomId, int publicType, ViewScopeInfoObject viewScopeInfo,
                                                AuthPasswordObject authPassword, Callback<Integer> callback) {
        UpdateRoomViewPermissionReqModel req = new UpdateRoomViewPermissionReqModel();
        req.roomId = roomId;
        req.publicType = publicType;
        req.viewScopeInfo = viewScopeInfo;
        req.authPassword = authPassword;
        LiveRpcCalls.updateRoomViewPermission2(req, new Relay<UpdateRoomViewPermissionRspModel, Integer>(callback) {
            @Override
            Integer convert(UpdateRoomViewPermissionRspModel rsp) {
                // A null response gives the caller null, so callers that unbox the result must
                // check for it.
                return rsp == null ? null : rsp.publicType;
            }
        });
    }

    /**
     * Adapts a callback of the server's response type F to the caller's type T; convert runs on
     * each success, and its result, null included, goes straight to the target.
     */
    private abstract static class Relay<F, T> implements Callback<F> {
        private final Callback<T> target;

        Relay(Callback<T> target) {
            this.target = target;
        }

        abstract T convert(F from);

        @Override
        public void onSuccess(F result) {
            target.onSuccess(convert(result));
        }

        @Override
        public void onException(String code, String reason) {
            // Errors are not converted, so the caller sees the server's code and reason.
            target.onException(code, reason);
        }

        /**
         * Progress reports are dropped; the target never gets onProgress.
         */
        @Override
        public void onProgress(F data, int progress) {
        }
    }
}
