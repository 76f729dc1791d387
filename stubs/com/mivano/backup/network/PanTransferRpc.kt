// Stand-in for the cloud drive's transfer RPC client and the drive server behind it: an
// in-process drive per signed-in uid (BackupService.uid) that keeps the files the calls create
// and complete, pages them for scan and lists those added after a cursor. Calls need the token
// BackupService holds; a drive refuses a file beyond its quota. No bytes move.
package com.mivano.backup.network

import com.mivano.backup.api.BackupService
import com.mivano.backup.exception.PanException
import com.mivano.backup.model.AlbumsInfoResponse
import com.mivano.backup.model.CompleteFileRequest
import com.mivano.backup.model.EmptyRequest
import com.mivano.backup.model.FileInfoResponse
import com.mivano.backup.model.FileObject
import com.mivano.backup.model.GetFileResponse
import com.mivano.backup.model.GetLastCursorRequest
import com.mivano.backup.model.GetLastCursorResponse
import com.mivano.backup.model.ListDeltaRequest
import com.mivano.backup.model.ListDeltaResponse
import com.mivano.backup.model.ScanRequest
import com.mivano.backup.model.ScanResponse
import unnamed.CreateFileRequest
import unnamed.FetchUploadUrlRequest
import java.util.UUID

class PanTransferRpc private constructor() {

    private class Drive(val id: String) {
        val files = ArrayList<FileObject>()
        val uploads = HashMap<String, FileObject>()
        var quota = DEFAULT_QUOTA
    }

    private val drives = HashMap<String, Drive>()
    private val invoker = RpcInvoker()

    private fun drive(driveId: String? = null): Drive {
        if (BackupService.accessToken.isEmpty()) {
            throw PanException("AccessTokenInvalid", "no access token")
        }
        val d = drives.getOrPut(BackupService.uid) { Drive("drive_" + BackupService.uid) }
        if (driveId != null && driveId != d.id) {
            throw PanException("NotFound.Drive", "no drive $driveId")
        }
        return d
    }

    private suspend fun <T> call(body: () -> T): Result<T> = invoker.handleRequest { synchronized(this) { body() } }

    suspend fun albumsInfo(request: EmptyRequest?): Result<AlbumsInfoResponse> = call {
        AlbumsInfoResponse().apply { data = AlbumsInfoResponse.Data().apply { driveId = drive().id } }
    }

    suspend fun scan(request: ScanRequest?): Result<ScanResponse> = call {
        val files = drive(request?.driveId).files
        val from = request?.marker?.toInt() ?: 0
        val to = minOf(files.size, from + (request?.limit ?: 100))
        ScanResponse().apply {
            items = ArrayList(files.subList(from, to))
            nextMarker = if (to < files.size) to.toString() else null
        }
    }

    suspend fun getLastCursor(request: GetLastCursorRequest?): Result<GetLastCursorResponse> = call {
        GetLastCursorResponse().apply { cursor = drive(request?.driveId).files.size.toString() }
    }

    suspend fun listDelta(request: ListDeltaRequest?): Result<ListDeltaResponse> = call {
        val files = drive(request?.driveId).files
        val from = request?.cursor?.toInt() ?: 0
        ListDeltaResponse().apply {
            items = ArrayList(files.subList(minOf(from, files.size), files.size))
            cursor = files.size.toString()
        }
    }

    suspend fun createFile(request: CreateFileRequest): Result<FileInfoResponse> = call {
        val d = drive(request.driveId)
        val used = d.files.sumOf { it.size }
        if (used + request.size > d.quota) {
            throw PanException("QuotaExhausted.Drive", "drive is full")
        }
        val file = FileObject().apply {
            fileId = UUID.randomUUID().toString()
            name = request.name
            size = request.size
            identifyLocalPath = request.objectParams?.get("identify_local_path") as String?
        }
        val uploadId = UUID.randomUUID().toString()
        d.uploads[uploadId] = file
        FileInfoResponse().apply { driveId = d.id; fileId = file.fileId; this.uploadId = uploadId }
    }

    suspend fun getUploadUrl(request: FetchUploadUrlRequest): Result<FileInfoResponse> = call {
        val d = drive(request.driveId)
        val file = d.uploads[request.uploadId] ?: throw PanException("NotFound.UploadId", "no upload")
        FileInfoResponse().apply { driveId = d.id; fileId = file.fileId; uploadId = request.uploadId }
    }

    suspend fun completeFile(request: CompleteFileRequest?): Result<GetFileResponse> = call {
        val d = drive(request?.driveId)
        val file = d.uploads.remove(request?.uploadId) ?: throw PanException("NotFound.UploadId", "no upload")
        d.files.add(file)
        GetFileResponse().apply { fileId = file.fileId; name = file.name; size = file.size }
    }

    /** The server's side: sets how many bytes the signed-in user's drive holds. */
    fun setQuota(bytes: Long) {
        synchronized(this) { drive().quota = bytes }
    }

    companion object {
        const val DEFAULT_QUOTA = 10L shl 30
        val instance = PanTransferRpc()
    }
}
