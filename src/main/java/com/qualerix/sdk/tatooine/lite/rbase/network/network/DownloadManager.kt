package com.qualerix.sdk.tatooine.lite.rbase.network.network

import java.io.File
import kotlinx.coroutines.launch

/**
 * Downloads a URL into a file in the background; the callback hears the progress and then the
 * outcome, on the download's thread.
 */
object DownloadManager {

    fun download(url: String, file: File, callback: HttpManager.OnDownloadCallback) {
        HttpManager.downloadScope.launch {
            HttpManager.downloadFile(url, file.absolutePath, callback, false)
        }
    }
}
