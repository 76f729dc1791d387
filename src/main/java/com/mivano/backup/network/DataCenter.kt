/*
 * Wraps calls on the shared PanTransferRpc instance in two styles. The upload steps (create a
 * file, fetch an upload URL, complete the file) are suspend functions that unwrap the RPC result
 * and throw its failure to the caller. The album, cursor, delta and scan calls instead launch a
 * coroutine in BackupScope on the given dispatcher, return at once, and report through a callback.
 * In this callback style only a PanException reaches onException, with its code and message; any
 * other failure ends the coroutine with no callback at all.
 */
package com.mivano.backup.network

import com.mivano.backup.exception.ApiEventListener
import com.mivano.backup.exception.PanException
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
import kotlinx.coroutines.launch
import unnamed.BackupScope
import unnamed.CreateFileRequest
import unnamed.DataCallback
import unnamed.DispatcherProvider
import unnamed.FetchUploadUrlRequest

class DataCenter {

    /**
     * Returns the created file's info, or throws whatever failure the RPC result holds.
     */
    suspend fun createFile(createFileRequest: CreateFileRequest) : FileInfoResponse {
        return PanTransferRpc.instance.createFile(createFileRequest).getOrThrow()
    }

    suspend fun completeFile(completeFileRequest: CompleteFileRequest?) : GetFileResponse {
        return PanTransferRpc.instance.completeFile(completeFileRequest).getOrThrow()
    }

    /**
     * Uses the same unwrap-or-throw pattern as createFile, here to get the upload address for a
     * file.
     */
    suspend fun getUploadUrl(request: FetchUploadUrlRequest): FileInfoResponse {
        return PanTransferRpc.instance.getUploadUrl(request).getOrThrow()
    }

    fun getAlbumsInfo(request: EmptyRequest?, listener: ApiEventListener<AlbumsInfoResponse>?) {
        // The Job is not returned, so the caller cannot cancel or await this request.
        BackupScope.instance.launch(DispatcherProvider.dispatcher()) {
            PanTransferRpc.instance.albumsInfo(request).onSuccess {
                // A null listener still sends the request; the response is simply dropped.
                listener?.onDataReceived(it)
            }.onFailure { exception ->
                if (exception is PanException) {
                    listener?.onException(exception.code, exception.message)
                }
            }
        }
    }

    /**
     * Follows the same launch-and-callback pattern as getAlbumsInfo, but reports to a DataCallback
     * instead of an ApiEventListener.
     */
    fun getLastCursor(request: GetLastCursorRequest?, callback: DataCallback<GetLastCursorResponse>?) {
        BackupScope.instance.launch(DispatcherProvider.dispatcher()) {
            PanTransferRpc.instance.getLastCursor(request).onSuccess {
                callback?.onDataReceived(it)
            }.onFailure { exception ->
                if (exception is PanException) {
                    callback?.onException(exception.code, exception.message)
                }
            }
        }
    }

    /**
     * Reports the delta listing the same way, on the dispatcher's coroutine rather than the
     * caller's thread.
     */
    fun listDelta(request: ListDeltaRequest?, callback: DataCallback<ListDeltaResponse>?) {
        BackupScope.instance.launch(DispatcherProvider.dispatcher()) {
            PanTransferRpc.instance.listDelta(request).onSuccess {
                callback?.onDataReceived(it)
            }.onFailure { exception ->
                if (exception is PanException) {
                    callback?.onException(exception.code, exception.message)
                }
            }
        }
    }

    /**
     * Scan follows the same pattern, so a failure that is not a PanException is never passed to
     * the callback.
     */
    fun scan(request: ScanRequest?, callback: DataCallback<ScanResponse>?) {
        BackupScope.instance.launch(DispatcherProvider.dispatcher()) {
            PanTransferRpc.instance.scan(request).onSuccess {
                callback?.onDataReceived(it)
            }.onFailure { exception ->
                if (exception is PanException) {
                    callback?.onException(exception.code, exception.message)
                }
            }
        }
    }

}
