// Stand-in for the Wukong IM SDK's DeviceStatusService: which of the user's devices are online.
// In-process there is only this device, so a fetch records when it ran and who is online.
package com.alibaba.wukong.im;

import com.alibaba.wukong.auth.AuthService;

import java.util.ArrayList;
import java.util.List;

public class DeviceStatusService {

    private final IMStore store;
    private long lastFetch;
    private final List<String> onlineDevices = new ArrayList<>();

    public DeviceStatusService(IMStore store) {
        this.store = store;
    }

    /** Refreshes the online device list; without force, at most once a minute. */
    public synchronized void fetch(boolean force) {
        long now = IMStore.now();
        if (!force && now - lastFetch < 60_000L) {
            return;
        }
        lastFetch = now;
        onlineDevices.clear();
        if (AuthService.getInstance().isLogin()) {
            onlineDevices.add(AuthService.getInstance().getDeviceId());
        }
    }

    public synchronized List<String> getOnlineDevices() {
        return new ArrayList<>(onlineDevices);
    }
}
