package com.mivano.backup.exception

/** A failure the drive reported (code, message) or one met on the way to it. */
class PanException(val code: String?, message: String?, cause: Throwable? = null) : Exception(message, cause) {
    var displayMessage: String? = null

    constructor(code: String?, cause: Throwable) : this(code, cause.message, cause)
}
