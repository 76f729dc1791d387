package com.alibaba.android.dingtalk.live.idl.client;

import com.alibaba.android.dingtalk.live.idl.models.CancelMuteUserReqModel;
import com.alibaba.android.dingtalk.live.idl.models.MuteUserReqModel;
import com.alibaba.android.dingtalk.live.idl.models.MuteUserRspModel;
import com.alibaba.wukong.Callback;

/** The live server's interaction msg control service (an RPC interface: calls go through ServiceLocator). */
public interface InteractionMsgControlService {
    void cancelMuteUser(CancelMuteUserReqModel req, Callback<?> callback);
    void muteUser(MuteUserReqModel req, Callback<MuteUserRspModel> callback);

    /** The quick comments the live offers its viewers. */
    void getQuickComments(String uuid, Callback<java.util.List<com.alibaba.android.avbase.idl.model.QuickCommentModel>> callback);
}
