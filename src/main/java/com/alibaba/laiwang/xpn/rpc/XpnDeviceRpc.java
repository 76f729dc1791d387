/*
 * Forwards each device call (register, unregister, unbind) to the DeviceIService that
 * ServiceLocator returns. It turns that service's LoadCallback answers into the caller's Callback.
 * All three calls share one adapter, so they report success and failure the same way.
 */
package com.alibaba.laiwang.xpn.rpc;

import com.alibaba.laiwang.alive.idl.xpn.models.UnbindDeviceModel;
import com.alibaba.laiwang.alive.idl.xpn.models.UserDeviceModel;
import com.alibaba.laiwang.alive.idl.xpn.services.DeviceIService;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;

import unnamed.LoadCallback;
import unnamed.ServiceLocator;

/** The push layer's calls to the server's device service, answered through a Callback. */
public final class XpnDeviceRpc {

    private XpnDeviceRpc() {
    }

    /**
     * The model goes to the service unchanged; nothing in it is checked here.
     */
    public static void regDev(UserDeviceModel model, Callback<Void> callback) {
        ServiceLocator.get(DeviceIService.class).regDev(model, handler(callback));
    }

    public static void unregDev(String deviceToken, Callback<Void> callback) {
        ServiceLocator.get(DeviceIService.class).unregDev(deviceToken, handler(callback));
    }

    public static void unbindDev(UnbindDeviceModel model, Callback<Void> callback) {
        ServiceLocator.get(DeviceIService.class).unbindDev(model, handler(callback));
    }

    /**
     * A new adapter wraps each call's own callback. A failure's Throwable is dropped, so callers
     * get only the code and the reason.
     */
    private static LoadCallback<Void> handler(final Callback<Void> callback) {
        return new LoadCallback<Void>() {
            @Override
            public void onLoadSuccess(Void data) {
                CallbackUtils.onSuccess(callback, data);
            }

            @Override
            public void onException(String code, String reason, Throwable throwable) {
                CallbackUtils.onException(callback, code, reason);
            }
        };
    }
}
