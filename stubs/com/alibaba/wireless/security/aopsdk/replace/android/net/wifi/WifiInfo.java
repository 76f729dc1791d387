// Stand-in for the security AOP SDK's wrapper of android.net.wifi.WifiInfo: passes straight through
// to Android's calls.
package com.alibaba.wireless.security.aopsdk.replace.android.net.wifi;

public final class WifiInfo {

    private WifiInfo() {
    }

    public static String getSSID(android.net.wifi.WifiInfo info) {
        return info.getSSID();
    }

    public static String getBSSID(android.net.wifi.WifiInfo info) {
        return info.getBSSID();
    }
}
