package com.qualerix.sdk.tatooine.lite.rbase.network.network

import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HttpManager.downloadFile(
    downloadUrl: String,
    path: String,
    callback: HttpManager.OnDownloadCallback,
    mainThread: Boolean
) {
    // When stopped, this returns before the finally block, so onCompleted is never called.
    if (stopFlag || stopDownLoadFlag) {
        return
    }
    var result = false
    var resultMsg = "ok"
    var connection: HttpURLConnection? = null
    var bis: BufferedInputStream? = null
    var fos: FileOutputStream? = null
    var p = ""
    try {
        connection = com.alibaba.wireless.security.aopsdk.replace.java.net.URL.openConnection(
            URL(downloadUrl)
        ) as HttpURLConnection
        val traceId = makeTraceId()
        setConnectionParams(connection, traceId)
        connection.requestMethod = "GET"
        RLog.i(
            TAG + LogGlobalBusiness.customRequest,
            "Url" + downloadUrl + " traceId:" + traceId
        )
        bis = BufferedInputStream(connection.inputStream)
        connection.getHeaderField("Content-Type")
        // If the request fails before this line, onCompleted receives an empty path.
        p = path
        fos = FileOutputStream(File(p))
        val buf = ByteArray(1024)
        var len: Int
        var sum = 0
        val size = connection.contentLength
        while (true) {
            // Each blocking read and write runs on the IO dispatcher; a read of -1 marks the end
            // of the stream.
            len = withContext(Dispatchers.IO) {
                bis.read(buf)
            }
            if (len > 0) {
                withContext(Dispatchers.IO) {
                    fos.write(buf, 0, len)
                }
                sum += len
                // Percent of contentLength so far, e.g. 512 of 2048 bytes gives 25.
                callback.onProgress(((sum / size.toFloat()) * 100).toInt())
            } else {
                // The whole stream was read, so the download succeeded
                result = true
                break
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        result = false
        resultMsg = e.message!!
    } finally {
        try {
            connection?.disconnect()
            bis?.close()
            fos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Completion is reported once, on success or IOException, and on Main only when mainThread
        // is set.
        if (mainThread) {
            withContext(Dispatchers.Main) {
                callback.onCompleted(result, p, resultMsg)
            }
        } else {
            callback.onCompleted(result, p, resultMsg)
        }
    }
}
