package unnamed

import com.qualerix.diskcache.DiskCache
import com.qualerix.diskcache.Key
import java.io.File

/**
 * The AR scene's resource cache on disk: one folder of downloaded files named by their URL's key,
 * kept under a size limit by dropping the least recently used files first.
 */
object DiskCacheManager {

    private const val TAG = "DiskCacheManager"

    @Volatile
    private var cache: LruDiskCache? = null

    /**
     * Opens (creating it if needed) the cache folder; false when the folder cannot be used.
     */
    @JvmStatic
    fun initCache(folder: String, maxSize: Long): Boolean {
        val dir = File(folder)
        if (!dir.isDirectory && !dir.mkdirs()) {
            AppLogger.error(TAG, "cannot create cache folder $folder")
            return false
        }
        cache = LruDiskCache(dir, maxSize)
        return true
    }

    @JvmStatic
    fun hasCache(url: String): Boolean {
        return cache?.get(Key(url)) != null
    }

    @JvmStatic
    fun getCachePath(url: String): String? {
        return cache?.get(Key(url))?.absolutePath
    }

    /**
     * Fills the URL's entry through the writer, on the calling thread. Without an open cache the
     * writer is only told that the attempt is over.
     */
    @JvmStatic
    fun putCache(url: String, writer: DiskCache.Writer) {
        val diskCache = cache
        if (diskCache == null) {
            AppLogger.error(TAG, "putCache before initCache: $url")
            writer.onComplete()
            return
        }
        diskCache.put(Key(url), writer)
    }

    private class LruDiskCache(private val dir: File, private val maxSize: Long) : DiskCache {

        override fun get(key: Key): File? {
            val file = File(dir, key.fileName)
            if (!file.isFile) {
                return null
            }
            file.setLastModified(System.currentTimeMillis())
            return file
        }

        override fun put(key: Key, writer: DiskCache.Writer) {
            val target = File(dir, key.fileName)
            val temp = File(dir, key.fileName + ".tmp")
            try {
                temp.delete()
                val written = try {
                    writer.write(key, temp)
                } catch (e: Exception) {
                    AppLogger.error(TAG, "write failed for ${key.originUrl}", e)
                    false
                }
                if (written && temp.isFile && (target.delete() || !target.exists()) && temp.renameTo(target)) {
                    trimToSize()
                }
                // Told after every attempt; the entry's file exists only when the write succeeded.
                writer.onWriteSuccess(key, target.absolutePath)
            } finally {
                temp.delete()
                writer.onComplete()
            }
        }

        @Synchronized
        private fun trimToSize() {
            val files = dir.listFiles { f -> f.isFile && !f.name.endsWith(".tmp") } ?: return
            var total = files.sumOf { it.length() }
            for (file in files.sortedBy { it.lastModified() }) {
                if (total <= maxSize) {
                    break
                }
                val length = file.length()
                if (file.delete()) {
                    total -= length
                }
            }
        }
    }
}
