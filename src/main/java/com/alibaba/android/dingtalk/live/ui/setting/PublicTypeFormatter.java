/*
 * Turns a live's watch-permission type into its display label, and sends a change of that type to
 * the live server. The update wraps the RPC callback so the caller receives only the type taken
 * from the response. The formatter reads one string resource per type and treats any unknown value
 * like 0.
 */
package com.alibaba.android.dingtalk.live.ui.setting;

import com.alibaba.android.dingtalk.live.idl.models.UpdateRoomViewPermissionReqModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateRoomViewPermissionRspModel;
import com.alibaba.wukong.Callback;

import unnamed.LiveRpcCalls;
import unnamed.ResourceUtils;
import unnamed.StringResources;

/** The label of a live's watch permission: 0 group only, 1 public, 2 group and org. */
public final class PublicTypeFormatter {
    private PublicTypeFormatter() {
    }

    /** Asks the live server to let the room be watched by publicType; the callback gets the type the server keeps. */
    public static void updateRoomViewPermission(String roomId, int publicType, Callback<Integer> callback) {
        UpdateRoomViewPermissionReqModel req = new UpdateRoomViewPermissionReqModel();
        req.roomId = roomId;
        req.publicType = publicType;
        LiveRpcCalls.updateRoomViewPermission2(req, new Callback<UpdateRoomViewPermissionRspModel>() {
            @Override
            public void onSuccess(UpdateRoomViewPermissionRspModel rsp) {
                // A null response reaches the caller as null rather than as a type, so a callback
                // that unboxes the Integer must check for null first.
                callback.onSuccess(rsp == null ? null : rsp.publicType);
            }

            @Override
            public void onException(String code, String reason) {
                callback.onException(code, reason);
            }

            @Override
            public void onProgress(UpdateRoomViewPermissionRspModel data, int progress) {
            }
        });
    }

    public static String format(int publicType) {
        switch (publicType) {
            case 1:
                return ResourceUtils.getString(StringResources.dt_live_share_permission_public);
            case 2:
                return ResourceUtils.getString(StringResources.dt_live_share_permission_group_org);
            // Any value other than 1 or 2 lands here and shows the group-only label, for example
            // 0, a negative number or 3.
            default:
                return ResourceUtils.getString(StringResources.dt_live_share_permission_group);
        }
    }
}
