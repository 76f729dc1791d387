package com.qualerix.sdk.tatooine.lite.cachewrapper

/**
 * Where a CacheTask's file stands: not cached yet, cached at its savePath, or failed to cache.
 */
enum class CacheStatus {
    No_Cache,
    Cached,
    Cache_Failed,
}
