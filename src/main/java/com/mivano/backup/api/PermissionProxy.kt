package com.mivano.backup.api

/** The host app answers whether the album may be read. */
interface PermissionProxy {
    fun hasStoragePermission(): Boolean
}
