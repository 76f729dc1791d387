/*
 * Declares the request-forwarding contract: method path, payload, and success or failure
 * callbacks.
 */
package com.mivano.backup.api

/**
 * 网络转发器
 */
interface NetworkProxy {
    fun networkProxy(method: String, data: String, success: ((String) -> Unit)?, failure: ((String) -> Unit)?)
}
