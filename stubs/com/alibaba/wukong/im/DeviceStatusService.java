// Stand-in for the Wukong IM SDK's DeviceStatusService: which of the user's devices are online.
// In-process there is only this device, so a fetch has nothing to ask.
package com.alibaba.wukong.im;

public class DeviceStatusService {

    public DeviceStatusService(IMStore store) {
    }

    /** Refreshes the online device list; without force, at most once a minute. */
    public void fetch(boolean force) {
    }
}
