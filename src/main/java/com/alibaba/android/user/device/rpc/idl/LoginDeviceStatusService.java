package com.alibaba.android.user.device.rpc.idl;

import com.alibaba.android.dingtalk.userbase.idl.DeviceLoginInfoModel;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

/** The remote service that lists the devices the user is signed in on. */
@AppName("DD")
public interface LoginDeviceStatusService extends SRemote {
    void fetchLoginStatusDevices(RequestHandler<DeviceLoginInfoModel> handler);
}
