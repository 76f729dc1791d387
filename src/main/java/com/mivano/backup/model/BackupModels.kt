package com.mivano.backup.model

/** The drive's answers and the requests the album backup sends it. */
class EmptyRequest

class AlbumsInfoResponse {
    var data: Data? = null

    class Data {
        var driveId: String? = null
    }
}

/** A file on the drive; identifyLocalPath is the device path it was backed up from. */
class FileObject {
    var fileId: String? = null
    var name: String? = null
    var size: Long = 0
    var identifyLocalPath: String? = null
}

class ScanRequest(var driveId: String?, var marker: String? = null, var limit: Int = 100)

class ScanResponse {
    var items: List<FileObject> = emptyList()
    var nextMarker: String? = null
}

class GetLastCursorRequest(var driveId: String?)

class GetLastCursorResponse {
    var cursor: String? = null
}

class ListDeltaRequest(var driveId: String?, var cursor: String?)

/** Files added after cursor, and the cursor to ask from next time. */
class ListDeltaResponse {
    var items: List<FileObject> = emptyList()
    var cursor: String? = null
}

class FileInfoResponse {
    var driveId: String? = null
    var fileId: String? = null
    var uploadId: String? = null
}

class CompleteFileRequest {
    @JvmField var driveId: String? = null
    @JvmField var fileId: String? = null
    @JvmField var uploadId: String? = null
}

class GetFileResponse {
    var fileId: String? = null
    var name: String? = null
    var size: Long = 0
}

/** The token service's answer. */
class TokenBody {
    var result: Result? = null

    class Result {
        var accessToken: String? = null
        var uid: String? = null
    }
}

/** A body that reports failure with HTTP 200: success false, with a code and a message. */
open class Http200ErrorModel {
    var success: Boolean? = null
    var code: String? = null
    var message: String? = null
}
