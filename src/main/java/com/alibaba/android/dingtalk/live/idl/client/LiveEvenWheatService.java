/*
 * Declares ten even wheat calls: applying and cancelling an application, calling, answering and
 * cancelling a call, joining, leaving and kicking from a channel, listing applicants and
 * reporting. Each takes one request model and answers through a Callback; report alone declares a
 * typed response.
 */
package com.alibaba.android.dingtalk.live.idl.client;

import com.alibaba.android.dingtalk.live.idl.models.ApplyForWheatReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CallAnswerReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CallReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CancelApplyWheatReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CancelCallReqModel;
import com.alibaba.android.dingtalk.live.idl.models.JoinChannelReqModel;
import com.alibaba.android.dingtalk.live.idl.models.KickReqModel;
import com.alibaba.android.dingtalk.live.idl.models.LeaveChannelReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ListApplyWheatUserReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ReportReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ReportRspModel;
import com.alibaba.wukong.Callback;

/** The live server's live even wheat service (an RPC interface: calls go through ServiceLocator). */
public interface LiveEvenWheatService {
    void applyForWheat(ApplyForWheatReqModel req, Callback<?> callback);
    /**
     * Counterpart of cancelCall; both answer through Callback<?>.
     */
    void call(CallReqModel req, Callback<?> callback);
    void callAnswer(CallAnswerReqModel req, Callback<?> callback);
    void cancelApplyForWheat(CancelApplyWheatReqModel req, Callback<?> callback);
    void cancelCall(CancelCallReqModel req, Callback<?> callback);
    void joinChannel(JoinChannelReqModel req, Callback<?> callback);
    void kick(KickReqModel req, Callback<?> callback);
    void leaveChannel(LeaveChannelReqModel req, Callback<?> callback);
    /**
     * Its callback is untyped, so the applicant list's shape is not fixed by this signature.
     */
    void listApplyWheatUser(ListApplyWheatUserReqModel req, Callback<?> callback);
    void report(ReportReqModel req, Callback<ReportRspModel> callback);
}
