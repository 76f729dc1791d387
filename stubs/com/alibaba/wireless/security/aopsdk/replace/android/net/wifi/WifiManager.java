// Stand-in for the security AOP SDK's wrapper of android.net.wifi.WifiManager: passes straight
// through to Android's call.
package com.alibaba.wireless.security.aopsdk.replace.android.net.wifi;

public final class WifiManager {

    private WifiManager() {
    }

    @SuppressWarnings("deprecation")
    public static android.net.wifi.WifiInfo getConnectionInfo(android.net.wifi.WifiManager manager) {
        return manager.getConnectionInfo();
    }
}
