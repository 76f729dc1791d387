/*
 * Declares four comment calls: creating a comment or a like, listing comments and sending a live
 * text message. Only sendLiveTextMsg takes a model from idl.models; the others use
 * rpc.model.publive.comment.
 */
package com.alibaba.android.dingtalk.live.idl.client;

import com.alibaba.android.dingtalk.live.idl.models.SendLiveTextMsgReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.CreateCommentReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.CreateLikeReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.GetCommentListReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.GetCommentListRspModel;
import com.alibaba.wukong.Callback;

/** The live server's live comment service (an RPC interface: calls go through ServiceLocator). */
public interface LiveCommentService {
    void createComment(CreateCommentReqModel req, Callback<?> callback);
    void createLike(CreateLikeReqModel req, Callback<?> callback);
    /**
     * The only call here with a typed response.
     */
    void getCommentList(GetCommentListReqModel req, Callback<GetCommentListRspModel> callback);
    void sendLiveTextMsg(SendLiveTextMsgReqModel req, Callback<?> callback);
}
