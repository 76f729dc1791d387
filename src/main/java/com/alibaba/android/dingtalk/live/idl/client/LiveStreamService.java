package com.alibaba.android.dingtalk.live.idl.client;

import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

/** The live server's stream service: the lives of the groups. */
@AppName("DD")
public interface LiveStreamService extends SRemote {
    /** Turns a group's lives on ("1") or off ("0"). */
    void setGroupLiveSwitch(String cid, String state, RequestHandler<Void> handler);
}
