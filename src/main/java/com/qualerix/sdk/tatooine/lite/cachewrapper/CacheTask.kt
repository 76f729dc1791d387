/*
 * Mutable record of one cache entry's status, source, path and size.
 */
package com.qualerix.sdk.tatooine.lite.cachewrapper

class CacheTask {
    var status = CacheStatus.No_Cache
    var url: String? = null
    var savePath: String? = null
    var fileSize: Long = 0
}
