package com.qualerix.diskcache

import java.io.File

/**
 * A size-bounded cache of files in one folder, keyed by URL.
 */
interface DiskCache {

    /**
     * The cached file of the key, or null when it is not cached.
     */
    fun get(key: Key): File?

    /**
     * Fills the key's entry through the writer: write() gets a temporary file to fill and says
     * whether it succeeded; on success the file becomes the entry. onWriteSuccess() then gets the
     * entry's path (no file is there when the write failed), and onComplete() follows.
     */
    fun put(key: Key, writer: Writer)

    interface Writer {
        fun write(key: Key, file: File): Boolean

        fun onWriteSuccess(key: Key, path: String)

        fun onComplete()
    }
}
