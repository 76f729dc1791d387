/*
 * Four calls to the live server, each taking one request model and answering through a wukong
 * Callback whose result type is left open: subscribing and unsubscribing a live message topic,
 * updating likes and a like combo.
 */
package com.alibaba.android.dingtalk.live.pm;

import com.alibaba.android.dingtalk.live.idl.models.PMSubscribeReqModel;
import com.alibaba.android.dingtalk.live.idl.models.PMUnSubscribeReqModel;
import com.alibaba.android.dingtalk.live.idl.models.PMUpdateLikesReqModel;
import com.alibaba.android.dingtalk.live.idl.models.UserLikeComboReqModel;
import com.alibaba.wukong.Callback;

/** The live server's live pm sdk service (an RPC interface: calls go through ServiceLocator). */
public interface LivePmSdkService {
    void subscribe(PMSubscribeReqModel req, Callback<?> callback);
    void unSubscribe(PMUnSubscribeReqModel req, Callback<?> callback);
    void updateLikes(PMUpdateLikesReqModel req, Callback<?> callback);
    void userLikeCombo(UserLikeComboReqModel req, Callback<?> callback);
}
