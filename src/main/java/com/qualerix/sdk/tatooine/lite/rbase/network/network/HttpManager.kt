package com.qualerix.sdk.tatooine.lite.rbase.network.network

import android.webkit.MimeTypeMap
import java.net.HttpURLConnection
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * The AR scene SDK's HTTP plumbing: the settings every request gets (timeouts and a trace id to
 * find it in the logs), the scopes downloads run and report in, and the switches that stop them.
 */
object HttpManager {

    const val TAG = "HttpManager"

    private const val CONNECT_TIMEOUT_MS = 15_000
    private const val READ_TIMEOUT_MS = 30_000
    private const val TRACE_ID_HEADER = "x-trace-id"

    /**
     * While set, requests are not started and their results are not reported.
     */
    @Volatile
    var stopFlag = false

    /**
     * While set, downloads are not started.
     */
    @Volatile
    var stopDownLoadFlag = false

    /**
     * Where results are reported, on the main thread.
     */
    val uiScope: CoroutineScope = MainScope()

    /**
     * Where downloads run; stopAllDownLoadReq cancels what runs there.
     */
    internal val downloadScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun makeTraceId(): String {
        return UUID.randomUUID().toString().replace("-", "")
    }

    fun setConnectionParams(connection: HttpURLConnection, traceId: String) {
        connection.connectTimeout = CONNECT_TIMEOUT_MS
        connection.readTimeout = READ_TIMEOUT_MS
        connection.useCaches = false
        connection.setRequestProperty(TRACE_ID_HEADER, traceId)
    }

    /**
     * The file extension of a Content-Type ("image/png; charset=..." gives "png"); empty when the
     * type is missing or unknown.
     */
    fun getContentTypeExtension(contentType: String?): String {
        val mimeType = contentType?.substringBefore(';')?.trim()?.lowercase()
        if (mimeType.isNullOrEmpty()) {
            return ""
        }
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: ""
    }

    /**
     * Cancels the downloads under way; later downloads still run.
     */
    fun stopAllDownLoadReq() {
        downloadScope.coroutineContext.cancelChildren()
    }

    interface OnDownloadCallback {
        fun onCompleted(result: Boolean, filePath: String?, message: String?)

        fun onProgress(progress: Int)
    }

    interface OnRequestCallback {
        fun onResponse(code: Int, response: String?)
    }
}
