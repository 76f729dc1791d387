/*
 * Callback contract reporting whether the network is currently available.
 */
package com.qualerix.sdk.tatooine.lite

/**
 * 网络状态监听工具
 */
interface NetworkListener {
    fun onNetworkAvailable(isAvailable: Boolean)
}
