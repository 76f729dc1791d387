package com.mivano.backup.util

/**
 * Told the default network's state after each change: whether it reaches the internet and
 * whether it goes over Wi-Fi, cellular or a VPN (all false once no network is left).
 */
interface OnNetworkStateChangedCallback {
    fun onNetWorkStateChanged(isInternet: Boolean, isWifi: Boolean, isCellular: Boolean, isVpn: Boolean)
}
