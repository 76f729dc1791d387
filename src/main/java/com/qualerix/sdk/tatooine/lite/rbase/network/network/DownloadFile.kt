/*
 * Downloads a URL with an HTTP GET on the IO dispatcher into a local file named from prefix plus
 * suffix, falling back to an extension taken from the Content-Type header. Progress goes to the
 * callback after each 1 KB chunk, then the outcome is posted through HttpManager.uiScope. If
 * either HttpManager stop flag is set at entry, nothing runs and no callback fires; stopFlag is
 * checked again before onCompleted.
 */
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 下载文件
 * @param downloadUrl String
 * @param suffix String?
 * @param prefix String
 * @param downloadCallback HttpManager.OnDownloadCallback
 */
suspend fun download(downloadUrl: String, suffix: String?, prefix: String, downloadCallback: HttpManager.OnDownloadCallback) {
    withContext(Dispatchers.IO) {
        var inputStream: BufferedInputStream? = null
        var outputStream: FileOutputStream? = null
        var connection: HttpURLConnection? = null
        var isDownloadSuccessful = false
        var msg = "ok"
        var resPath = ""
        // Both flags are read once here, so setting them mid-download does not end the copy loop.
        if (!HttpManager.stopFlag && !HttpManager.stopDownLoadFlag) {
            try {
                val requestUrl = URL(downloadUrl)
                connection = requestUrl.openConnection() as HttpURLConnection
                val traceId = HttpManager.makeTraceId()
                HttpManager.setConnectionParams(connection, traceId)
                connection.requestMethod = "GET"
                RLog.i(HttpManager.TAG + LogGlobalBusiness.customRequest, "Url" + downloadUrl + " traceId:" + traceId)
                inputStream = BufferedInputStream(connection.inputStream)
                var mFileName = prefix
                val contentType = connection.getHeaderField("Content-Type")
                var realSuffix = suffix
                // For example, prefix "/data/a" with suffix "zip" gives "/data/a.zip".
                if (suffix.isNullOrEmpty()) {
                    realSuffix = HttpManager.getContentTypeExtension(contentType)
                }
                mFileName += ".$realSuffix"
                resPath = mFileName
                outputStream = FileOutputStream(File(mFileName))
                val buffer = ByteArray(1024)
                var len = 0
                // 获取文件大小
                val fileSize = connection.contentLength
                // 已读取的总字节数
                var bytesReadTotal = 0
                // read returns -1 at end of stream, which ends the loop below.
                len = withContext(Dispatchers.IO) { inputStream!!.read(buffer) }
                while (len > 0) {
                    withContext(Dispatchers.IO) { outputStream!!.write(buffer, 0, len) }
                    // 计算当前进度百分比
                    bytesReadTotal += len
                    // For example, with a content length of 4096, the first 1024 bytes give 25 and
                    // the last chunk gives 100.
                    if (fileSize > 0) {
                        val progress = ((bytesReadTotal.toFloat() / fileSize) * 100).toInt()
                        // 回调进度
                        downloadCallback.onProgress(progress)
                    }
                    len = withContext(Dispatchers.IO) { inputStream!!.read(buffer) }
                }
                // Reached only after the whole stream has been copied.
                isDownloadSuccessful = true
            } catch (e: IOException) {
                e.printStackTrace()
                isDownloadSuccessful = false
                // The exception message replaces the default "ok" that is passed to onCompleted.
                msg = e.message ?: e.toString()
            } finally {
                try {
                    // Runs on both success and failure, so resources are released before
                    // completion is reported.
                    connection?.disconnect()
                    inputStream?.close()
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // 下载完成或出现异常后，在主线程中更新UI
                HttpManager.uiScope.launch {
                    if (HttpManager.stopFlag) return@launch
                    downloadCallback.onCompleted(isDownloadSuccessful, resPath, msg)
                }
            }
        }
    }
}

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
    var savedPath = ""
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
        savedPath = path
        fos = FileOutputStream(File(savedPath))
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
                if (size > 0) {
                    callback.onProgress(((sum / size.toFloat()) * 100).toInt())
                }
            } else {
                // The whole stream was read, so the download succeeded
                result = true
                break
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        result = false
        resultMsg = e.message ?: e.toString()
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
                callback.onCompleted(result, savedPath, resultMsg)
            }
        } else {
            callback.onCompleted(result, savedPath, resultMsg)
        }
    }
}
