package com.alibaba.android.dingtalk.circle.idl.concircle;

import com.alibaba.android.dingtalk.circle.idl.concircle.model.WsRedPointReqModel;
import com.alibaba.android.dingtalk.circle.idl.concircle.model.WsRedPointResModel;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

/** The remote service that answers the signed-in user's workspace circle red point. */
@AppName("DD")
public interface WorkspaceRedPointIService extends SRemote {
    void queryRedPoint(WsRedPointReqModel request, RequestHandler<WsRedPointResModel> handler);
}
