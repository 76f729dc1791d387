/*
 * Gives callers one shared entry point to DataCenter, reachable only through getInstance because
 * the constructor is private. The first four methods pass request and callback straight through,
 * so results come back by callback. The three upload-step methods instead run their DataCenter
 * call inside an rxSingle block and return a Single.
 */
package com.mivano.backup.network

import com.mivano.backup.model.AlbumsInfoResponse
import com.mivano.backup.model.CompleteFileRequest
import com.mivano.backup.model.EmptyRequest
import com.mivano.backup.model.FileInfoResponse
import com.mivano.backup.model.GetFileResponse
import com.mivano.backup.model.GetLastCursorRequest
import com.mivano.backup.model.GetLastCursorResponse
import com.mivano.backup.model.ListDeltaRequest
import com.mivano.backup.model.ListDeltaResponse
import com.mivano.backup.model.ScanRequest
import com.mivano.backup.model.ScanResponse

import unnamed.CreateFileRequest
import unnamed.FetchUploadUrlRequest
import unnamed.DataCallback
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/**
 * 数据提供器，对外提供数据接口。
 *  */
class DataProvider private constructor() {

    /**
     * Since only one DataProvider is ever built, every caller shares this single DataCenter.
     */
    private val dataCenter: DataCenter = DataCenter()

    fun listAlbums(request: EmptyRequest?, callback: DataCallback<AlbumsInfoResponse>?) {
        dataCenter.getAlbumsInfo(request, callback)
    }

    fun scan(request: ScanRequest?,callback: DataCallback<ScanResponse>?) {
        dataCenter.scan(request,callback)
    }

    fun listDelta(request: ListDeltaRequest?,callback: DataCallback<ListDeltaResponse>?) {
        dataCenter.listDelta(request,callback)
    }

    fun getLastCursor(request: GetLastCursorRequest?,callback: DataCallback<GetLastCursorResponse>?) {
        dataCenter.getLastCursor(request,callback)
    }

    fun albumCreate(createFileRequestObject: CreateFileRequest): Single<FileInfoResponse> {
        // rxSingle is cold: the call runs only once the Single is subscribed, and its returned
        // value or thrown exception becomes the Single's success or error.
        return rxSingle {
            dataCenter.createFile(createFileRequestObject)
        }
    }

    fun getUploadUrl(getUploadUrlRequestObject: FetchUploadUrlRequest): Single<FileInfoResponse> {
        return rxSingle {
            dataCenter.getUploadUrl(getUploadUrlRequestObject)
        }
    }

    fun completeFile(completeFileRequest: CompleteFileRequest?): Single<GetFileResponse> {
        return rxSingle {
            dataCenter.completeFile(completeFileRequest)
        }
    }


    companion object {

        /**
         * Volatile so that a thread reading instance outside the lock sees the fully built object.
         */
        @Volatile
        private var instance: DataProvider? = null

        @JvmStatic
        fun getInstance(): DataProvider {
            // Double-checked locking: this unlocked check skips synchronisation once the instance
            // exists.
            if (instance == null) {
                synchronized(DataProvider::class.java) {
                    // Rechecked inside the lock so two threads that both saw null build only one
                    // DataProvider.
                    if (instance == null) {
                        instance = DataProvider()
                    }
                }
            }
            // Never null here, because instance is assigned above and never reset.
            return instance!!
        }
    }
}
