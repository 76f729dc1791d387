package com.alibaba.dingtalk.globaltag.base.idl;

import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

import unnamed.TagSyncResult;

/** The remote service that keeps the global tags. */
@AppName("DD")
public interface GlobalTagIService extends SRemote {
    void getAllTags(RequestHandler<TagSyncResult> handler);
}
