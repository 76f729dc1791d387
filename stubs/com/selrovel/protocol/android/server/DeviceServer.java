// Stand-in for the push server's device service (DeviceIService): an in-process table of which
// vendor push token reaches which user. A token binds to one user at a time; binding a token that
// another user holds is refused with the server's token-conflict code, as the client expects.
package com.selrovel.protocol.android.server;

import android.text.TextUtils;

import com.alibaba.laiwang.alive.idl.xpn.models.UnbindDeviceModel;
import com.alibaba.laiwang.alive.idl.xpn.models.UserDeviceModel;
import com.alibaba.laiwang.alive.idl.xpn.services.DeviceIService;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.ResultError;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceServer implements DeviceIService {

    /** The code the server answers when the token is bound to another user. */
    public static final String TOKEN_CONFLICT = "40060006";

    /** Each bound token and the user it reaches. */
    private static final Map<String, Long> BINDINGS = new ConcurrentHashMap<>();

    @Override
    public void regDev(UserDeviceModel model, RequestHandler<Void> handler) {
        if (model == null || TextUtils.isEmpty(model.deviceToken) || model.system == null) {
            handler.caught(new ResultError("400", "deviceToken and system are required"), null);
            return;
        }
        if (TextUtils.isEmpty(model.umidToken)) {
            handler.caught(new ResultError("400", "umidToken is required"), null);
            return;
        }
        long uid = AuthService.getInstance().getOpenId();
        synchronized (BINDINGS) {
            Long old = BINDINGS.get(model.deviceToken);
            if (old != null && old != uid) {
                handler.caught(new ResultError(TOKEN_CONFLICT, "token is bound to another user"), null);
                return;
            }
            BINDINGS.put(model.deviceToken, uid);
        }
        handler.onSuccess(null);
    }

    @Override
    public void unregDev(String deviceToken, RequestHandler<Void> handler) {
        long uid = AuthService.getInstance().getOpenId();
        synchronized (BINDINGS) {
            Long old = deviceToken == null ? null : BINDINGS.get(deviceToken);
            if (old == null || old != uid) {
                handler.caught(new ResultError("404", "token is not registered for this user"), null);
                return;
            }
            BINDINGS.remove(deviceToken);
        }
        handler.onSuccess(null);
    }

    @Override
    public void unbindDev(UnbindDeviceModel model, RequestHandler<Void> handler) {
        if (model == null || TextUtils.isEmpty(model.deviceToken)) {
            handler.caught(new ResultError("400", "deviceToken is required"), null);
            return;
        }
        unregDev(model.deviceToken, handler);
    }
}
