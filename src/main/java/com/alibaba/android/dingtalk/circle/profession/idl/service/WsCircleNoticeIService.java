/*
 * Declares one remote call that asks for the unread notice count and answers asynchronously
 * through the RequestHandler; CircleNoticeCountResObject.fromIdl converts the model it returns.
 */
package com.alibaba.android.dingtalk.circle.profession.idl.service;

import com.alibaba.android.dingtalk.circle.profession.idl.model.CircleNoticeCountReqModel;
import com.alibaba.android.dingtalk.circle.profession.idl.model.CircleNoticeCountResModel;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

/** The remote service that counts the signed-in user's unread circle notices. */
@AppName("DD")
public interface WsCircleNoticeIService extends SRemote {
    void getNoticeCount(CircleNoticeCountReqModel request, RequestHandler<CircleNoticeCountResModel> handler);
}
