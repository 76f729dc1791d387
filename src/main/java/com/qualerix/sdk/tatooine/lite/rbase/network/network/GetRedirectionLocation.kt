/*
 * Sends one GET request without following redirects and reports the status code, plus either the
 * redirect target or an exception message, to a callback. The callback is launched in uiScope and
 * is skipped when stopFlag is set, both before the request and at delivery.
 */
package com.qualerix.sdk.tatooine.lite.rbase.network.network

import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.launch

internal suspend fun HttpManager.getRedirectionLocation(
    urlString: String,
    callback: HttpManager.OnRequestCallback
) {
    // Stays 0 if an exception is thrown before a status is read, so the callback then gets 0 with
    // the exception message.
    var code = 0
    var response: String? = null
    var connection: HttpURLConnection? = null
    if (stopFlag){
        return
    }
    try {
        val url = com.alibaba.wireless.security.aopsdk.replace.java.net.URL.openConnection(
            URL(urlString)
        ) as HttpURLConnection
        connection = url
        val traceId = makeTraceId()
        setConnectionParams(url, traceId)
        url.requestMethod = "GET"
        // 禁止自动跳转
        url.instanceFollowRedirects = false
        RLog.i(
            TAG + LogGlobalBusiness.customRequest,
            "Url" + urlString + " traceId:" + traceId
        )
        url.connect()
        code = url.responseCode
        // 301 表示永久重定向，302 表示临时重定向
        if (code in 300..399) {
            // 获取重定向的地址
            response = url.getHeaderField("location")
        }
    } catch (e: Exception) {
        response = e.message
    } finally {
        // Runs on success and failure; connection is still null if opening threw.
        connection?.disconnect()
        if (!stopFlag){
            uiScope.launch {
                callback.onResponse(code, response)
            }
        }

    }
}
