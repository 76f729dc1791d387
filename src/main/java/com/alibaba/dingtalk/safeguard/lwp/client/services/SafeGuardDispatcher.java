package com.alibaba.dingtalk.safeguard.lwp.client.services;

import com.alibaba.dingtalk.safeguard.lwp.client.models.SafeGuardReportDataInfo;
import com.alibaba.dingtalk.safeguard.lwp.client.models.SafeGuardStrategyInfo;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

/** The security server: takes the SDK's device data and hands out its strategy. */
@AppName("DD")
public interface SafeGuardDispatcher extends SRemote {
    void sendBasicInfo(SafeGuardReportDataInfo info, RequestHandler<Void> handler);

    void recvStrategyInfo(RequestHandler<SafeGuardStrategyInfo> handler);
}
