/*
 * Reads the BSSID and SSID of the current Wi-Fi connection and falls back to a default given by
 * the caller when no usable value is found. Both readers follow the same path. They fetch the
 * connection info through the aopsdk replacement wrappers of WifiManager and WifiInfo, and accept
 * a value only when the supplicant state is COMPLETED. Any exception is logged and swallowed, and
 * a value that TextValidator rejects is then replaced with the default.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.tmalltv.tv.lib.ali_tvsharelib.all.utils.LogEx;

public class WifiInfoUtils {
    /**
     * Looked up once from the application context when the class first loads, so AppContextHolder3
     * must already hold the application by then.
     */
    public static final WifiManager wifiManager = (WifiManager) AppContextHolder3.getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

    public static String getBssid() {
        return getBssidOrDefault("NO_WIFI_BSSID");
    }

    public static String getSsid() {
        return getSsidOrDefault("NO_WIFI_SSID");
    }

    public static String getBssidOrDefault(String defaultBssid) {
        WifiInfo connectionInfo;
        String bssid = null;
        try {
            connectionInfo = com.alibaba.wireless.security.aopsdk.replace.android.net.wifi.WifiManager.getConnectionInfo(wifiManager);
            if (connectionInfo == null) {
                LogEx.m("", "null wifi connection info");
            } else if (connectionInfo.getSupplicantState() != SupplicantState.COMPLETED) {
                LogEx.m("", "unexpected supplicant state: " + connectionInfo.getSupplicantState());
            } else {
                bssid = com.alibaba.wireless.security.aopsdk.replace.android.net.wifi.WifiInfo.getBSSID(connectionInfo);
                TextValidator.isValid(bssid);
            }
        } catch (Exception e) {
            LogEx.c("", "get bssid exception: " + e);
        }

        // The earlier branches only log and leave bssid as it was; this single check replaces any
        // bssid that TextValidator.isValid rejects with the default and logs the failure.
        if (!TextValidator.isValid(bssid)) {
            LogEx.c("", "failed to get wifi bssid");
            bssid = defaultBssid;
        }
        return bssid;
    }

    public static String getSsidOrDefault(String defaultSsid) {
        WifiInfo connectionInfo;
        String ssid = null;
        try {
            connectionInfo = com.alibaba.wireless.security.aopsdk.replace.android.net.wifi.WifiManager.getConnectionInfo(wifiManager);
            if (connectionInfo == null) {
                LogEx.m("", "null wifi connection info");
            } else if (connectionInfo.getSupplicantState() != SupplicantState.COMPLETED) {
                LogEx.m("", "unexpected supplicant state: " + connectionInfo.getSupplicantState());
            } else {
                ssid = com.alibaba.wireless.security.aopsdk.replace.android.net.wifi.WifiInfo.getSSID(connectionInfo);
                TextValidator.isValid(ssid);
            }
        } catch (Exception e) {
            LogEx.c("", "get ssid exception: " + e);
        }

        // Same fallback rule as for the BSSID; otherwise ssid is returned exactly as getSSID gave
        // it.
        if (!TextValidator.isValid(ssid)) {
            LogEx.c("", "failed to get wifi ssid");
            ssid = defaultSsid;
        }
        return ssid;
    }
}
