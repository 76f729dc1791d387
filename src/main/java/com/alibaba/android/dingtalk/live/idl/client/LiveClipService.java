/*
 * Declares seven clip calls: creating a clip and reading its detail, checking share permission and
 * sending a clip card, and starting, reading and stopping an AI write-intro task. Each takes one
 * request model and answers through a Callback; only getClipDetail and getAIWriteIntroTaskInfo
 * declare a typed response.
 */
package com.alibaba.android.dingtalk.live.idl.client;

import com.alibaba.android.dingtalk.live.idl.models.clip.CheckShareClipPermissionReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.CreateClipReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetAIWriteIntroTaskInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetAIWriteIntroTaskInfoRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetClipDetailReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetClipDetailRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.SendClipCardReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.StartAIWriteIntroTaskReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.StopAIWriteIntroTaskReqModel;
import com.alibaba.wukong.Callback;

/** The live server's live clip service (an RPC interface: calls go through ServiceLocator). */
public interface LiveClipService {
    /**
     * Declared apart from sendClipCard; both answer untyped, so the permission result's shape is
     * not fixed by this signature.
     */
    void checkShareClipPermission(CheckShareClipPermissionReqModel req, Callback<?> callback);
    void createClip(CreateClipReqModel req, Callback<?> callback);
    /**
     * The only call of the write-intro trio with a typed response; start and stop answer through
     * Callback<?>.
     */
    void getAIWriteIntroTaskInfo(GetAIWriteIntroTaskInfoReqModel req, Callback<GetAIWriteIntroTaskInfoRspModel> callback);
    void sendClipCard(SendClipCardReqModel req, Callback<?> callback);
    void stopAIWriteIntroTask(StopAIWriteIntroTaskReqModel req, Callback<?> callback);
    void getClipDetail(GetClipDetailReqModel req, Callback<GetClipDetailRspModel> callback);
    void startAIWriteIntroTask(StartAIWriteIntroTaskReqModel req, Callback<?> callback);
}
