package com.alibaba.laiwang.alive.idl.xpn.services;

import com.alibaba.laiwang.alive.idl.xpn.models.UnbindDeviceModel;
import com.alibaba.laiwang.alive.idl.xpn.models.UserDeviceModel;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

/**
 * The remote device service of the push server: which vendor push token reaches the signed-in
 * user's device.
 */
@AppName("DD")
public interface DeviceIService extends SRemote {
    /** Binds the device's push token to the signed-in user. */
    void regDev(UserDeviceModel model, RequestHandler<Void> handler);

    /** Drops the push token from the signed-in user. */
    void unregDev(String deviceToken, RequestHandler<Void> handler);

    /** Drops the push token of a device whose user has signed out. */
    void unbindDev(UnbindDeviceModel model, RequestHandler<Void> handler);
}
