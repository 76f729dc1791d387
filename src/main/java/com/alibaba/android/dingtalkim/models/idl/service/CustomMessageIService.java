package com.alibaba.android.dingtalkim.models.idl.service;

import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

import java.util.List;

/** The IM server's custom messages: the templates (JSON) a message offers to send, by their ids. */
@AppName("DD")
public interface CustomMessageIService extends SRemote {
    void getCustomMessage(String cid, String messageId, List<String> templateIds, RequestHandler<String> handler);
}
