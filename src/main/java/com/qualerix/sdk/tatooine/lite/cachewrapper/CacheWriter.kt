/*
 * Connects DiskCache writer callbacks to CacheManager. write downloads and returns its result
 * synchronously, while completion and success callbacks are handed off to the default scope.
 */
package com.qualerix.sdk.tatooine.lite.cachewrapper

import com.qualerix.diskcache.DiskCache
import com.qualerix.diskcache.Key
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CacheWriter : DiskCache.Writer {

    companion object {
        fun obtain() = CacheWriter()
    }

    override fun onComplete() {
        // After each write completes, CacheManager is asked to process the next task.
        CacheScope.defaultScope.launch {
            CacheManager.processNextTask()
        }
    }

    override fun onWriteSuccess(key: Key, path: String) {
        CacheScope.defaultScope.launch {
            CacheManager.notifyDownloadSuccess(key.originUrl, path)
        }
    }

    override fun write(key: Key, file: File): Boolean {
        // Blocks the calling thread until the IO download finishes, so DiskCache receives
        // CacheManager.download's Boolean as the return value.
        return runBlocking {
            CacheScope.ioScope.async {
                CacheManager.download(key, file)
            }.await()
        }
    }

}
