package unnamed

/**
 * A file to create on the drive. objectParams carries what the drive keeps with the file, such
 * as "identify_local_path", the device path it came from.
 */
class CreateFileRequest {
    @JvmField var driveId: String? = null
    @JvmField var name: String? = null
    @JvmField var size: Long = 0
    @JvmField var type: String? = null
    @JvmField var objectParams: MutableMap<String, Any?>? = null
}

/** Asks the drive for fresh upload addresses of a file being uploaded. */
class FetchUploadUrlRequest {
    @JvmField var driveId: String? = null
    @JvmField var fileId: String? = null
    @JvmField var uploadId: String? = null
}
