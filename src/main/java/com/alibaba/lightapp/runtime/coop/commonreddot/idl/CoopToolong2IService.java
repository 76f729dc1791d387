package com.alibaba.lightapp.runtime.coop.commonreddot.idl;

import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

import java.util.List;

/** The remote service that keeps the badges and cards the apps put on the workbench. */
@AppName("DD")
public interface CoopToolong2IService extends SRemote {
    void pullBadgeInfo(RequestHandler<List<AppBadgeInfo>> handler);

    void pullCardInfo(RequestHandler<List<AppCardInfo>> handler);
}
