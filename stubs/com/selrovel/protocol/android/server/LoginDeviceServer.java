// Stand-in for the account server's login-device service (LoginDeviceStatusService): an in-process
// table of the devices each user is signed in on, as devices sign in and out on the server's side;
// the list's version goes up with each change, and a user with no device gets version 0.
package com.selrovel.protocol.android.server;

import com.alibaba.android.dingtalk.userbase.idl.DeviceLoginInfoModel;
import com.alibaba.android.dingtalk.userbase.idl.DeviceLoginStatusModel;
import com.alibaba.android.user.device.rpc.idl.LoginDeviceStatusService;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.idl.client.RequestHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LoginDeviceServer implements LoginDeviceStatusService {

    private static final Map<Long, Map<String, DeviceLoginStatusModel>> DEVICES = new ConcurrentHashMap<>();
    private static final Map<Long, Long> VERSIONS = new ConcurrentHashMap<>();

    /** The server's side: the user signs in on a device (again: its name and type are updated). */
    public static synchronized void signIn(long uid, String deviceId, String deviceName, int deviceType) {
        DeviceLoginStatusModel device = new DeviceLoginStatusModel();
        device.deviceId = deviceId;
        device.deviceName = deviceName;
        device.deviceType = deviceType;
        device.online = true;
        DEVICES.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put(deviceId, device);
        VERSIONS.merge(uid, 1L, Long::sum);
    }

    /** The server's side: the user signs out of a device. */
    public static synchronized void signOut(long uid, String deviceId) {
        Map<String, DeviceLoginStatusModel> devices = DEVICES.get(uid);
        if (devices != null && devices.remove(deviceId) != null) {
            VERSIONS.merge(uid, 1L, Long::sum);
        }
    }

    @Override
    public synchronized void fetchLoginStatusDevices(RequestHandler<DeviceLoginInfoModel> handler) {
        long uid = AuthService.getInstance().getOpenId();
        DeviceLoginInfoModel info = new DeviceLoginInfoModel();
        Map<String, DeviceLoginStatusModel> devices = DEVICES.get(uid);
        info.deviceList = devices == null ? new ArrayList<>() : new ArrayList<>(devices.values());
        info.version = VERSIONS.getOrDefault(uid, 0L);
        handler.onSuccess(info);
    }
}
