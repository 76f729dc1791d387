// Stand-in for the LWP SDK's NetworkMonitor: asks Android whether a network can reach the
// internet.
package com.selrovel.protocol.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkMonitor {

    private NetworkMonitor() {
    }

    /** True when the network is known and has internet access; false for none or no context. */
    public static boolean isNetworkAvailable(Context context, android.net.Network network) {
        if (context == null || network == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
