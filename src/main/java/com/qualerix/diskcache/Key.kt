package com.qualerix.diskcache

import java.security.MessageDigest

/**
 * A cache entry's key: the URL the entry was fetched from, and the file name it is kept under
 * (the URL's MD5 in hex, so any URL gives a safe name).
 */
class Key(val originUrl: String) {

    val fileName: String by lazy {
        val digest = MessageDigest.getInstance("MD5").digest(originUrl.toByteArray(Charsets.UTF_8))
        digest.joinToString("") { "%02x".format(it) }
    }

    override fun equals(other: Any?): Boolean = other is Key && other.originUrl == originUrl

    override fun hashCode(): Int = originUrl.hashCode()

    override fun toString(): String = "Key($originUrl)"
}
