/*
 * Cuts single thumbnail frames out of one sprite-sheet image whose equal-sized cells are laid out
 * in rows of ten, scales each frame to a requested size and keeps the results in an LRU cache.
 * When the object is built, the sheet is fetched either through SpritesDownloader (async-load gray
 * flag on) or by this Runnable on a new thread that streams the image into a cache file. Either
 * way, a BitmapRegionDecoder is then opened over the fetched file. getPicBitmap returns null until
 * that decoder exists, and nothing is cached until setCacheSize has created bitmapCache.
 * updateSpritesInfo swaps in new sheet metadata only once the new download succeeds.
 */
package com.alibaba.android.dingtalk.live.clip.view

import android.graphics.Bitmap
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.util.Log
import android.util.LruCache
import com.alibaba.android.dingtalk.live.clip.sprite.SpritesDownloader
import com.alibaba.android.dingtalk.livebase.model.SpritesObject
import com.alibaba.doraemon.utils.StorageUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import unnamed.AppContextHolder
import unnamed.DisplayUtils2
import unnamed.LiveGrayFeatures
import unnamed.LiveLog
import unnamed.SpriteCacheKey

/*
    clip 模块里的 sprite 比较简单，是一张按格数切分的大图，按行排列，每张格大小一样。
    整个 sprite 的 sliceCount 就知道了，根据此就可以切出对应图片。
 */
class SpritePicHelper(private var spritesInfo: SpritesObject) : Runnable {
    /**
     * Fixed grid width: slice n sits in column n % 10 and row n / 10.
     */
    private val slicesPerRow = 10
    private var regionDecoder: BitmapRegionDecoder? = null
    private var sliceWidth: Int = 0
    private var sliceHeight: Int = 0
    private var bitmapCache: LruCache<SpriteCacheKey, Bitmap>? = null
    private val decodeRect = Rect()
    private var downloader: SpritesDownloader? = null
    private val cacheDir: String = StorageUtils.getInternalCacheDir(AppContextHolder.getInstance().getContext(), "live", "clip")
    private val cacheFilePath: String = cacheDir + "/live_clip_sprite.jpeg"

    /**
     * Gray switches are read lazily, once per instance, so a flag change takes effect only in new
     * helpers.
     */
    private val fixBitmapRecycledFlag: Boolean by lazy {
        LiveGrayFeatures.isGrayFeatureOpen("fix_sprite_bitmap_recycled_1026_android");
    }
    private val optSpriteDecodeFlag: Boolean by lazy {
        LiveGrayFeatures.isSpriteDecodeOptEnabled();
    }
    private  val clipSpritesLoadFlag: Boolean by lazy {
        LiveGrayFeatures.isClipSpriteAsyncLoadEnabled();
    }

    init {
        LiveLog.debug(TAG, "init $spritesInfo")
        refreshSliceSize()
        if (isClipSpritesLoadEnabled) {
            loadSprites(spritesInfo,false);
        } else {
            DisplayUtils2.newThread("live-sprite-pic").start(this)
        }
    }

    private fun releaseDecoder() {
        if (regionDecoder != null && !regionDecoder!!.isRecycled) {
            regionDecoder!!.recycle()
            regionDecoder = null
        }
    }

    private fun cancelDownload() {
        downloader?.destroy()
        downloader = null
    }

    /**
     * An index past the end is clamped to the last slice, so with sliceCount 25 an index of 30
     * gives slice 24. Null comes back while the decoder is missing, or when sliceCount is 0
     * (realIndex becomes -1). cutWidth trims the slice's right edge, given in target pixels.
     */
    fun getPicBitmap(index: Int, sliceTargetWidth: Int, sliceTargetHeight: Int, cutWidth: Int = 0): Bitmap? {
        val realIndex = if (index < spritesInfo.sliceCount) index else spritesInfo.sliceCount - 1
        if (regionDecoder == null || realIndex < 0) {
            // 图片还没解码完成的情况下
            return null
        }
        // Size and cut are part of the key, so one slice requested at two sizes is cached twice.
        val cacheKey = SpriteCacheKey(realIndex, sliceTargetWidth, sliceTargetHeight, cutWidth)
        var bitmap = bitmapCache?.get(cacheKey)
        // Under the flag, a cached bitmap that something recycled is dropped and decoded again
        // rather than returned.
        if (isFixBitmapRecycledEnabled && bitmap != null && bitmap.isRecycled) {
            bitmapCache?.remove(cacheKey)
            bitmap = null
        }
        if (bitmap != null) { // 已经缓存了，直接返回
            return bitmap!!
        }
        LiveLog.debug(TAG, "real getPicBitmap index=$realIndex")
        // Example with sliceWidth 160, sliceHeight 90 and slice 23: left = 3 * 160 = 480, top = 2
        // * 90 = 180.
        val left = realIndex % slicesPerRow * sliceWidth
        val top = realIndex / slicesPerRow * sliceHeight
        decodeRect.let {
            it.left = left
            it.top = top
            // The target-pixel cut is scaled back to source pixels. With sliceWidth 160, target
            // width 80 and cutWidth 20, the right edge is left + 160 - 40, and the output is 60
            // pixels wide.
            it.right = left + sliceWidth - sliceWidth * cutWidth / sliceTargetWidth
            it.bottom = top + sliceHeight
        }

        if (isOptSpriteDecodeEnabled) {
            // This path skips decoding when the rectangle lies wholly outside the image; the
            // default path below decodes without that check.
            if (regionDecoder == null || regionDecoder!!.isOutOfBounds(decodeRect)) {
                return null
            }
            val tempBitmap = regionDecoder?.decodeRegion(decodeRect, null)
            if (tempBitmap != null) {
                bitmap = Bitmap.createScaledBitmap(tempBitmap, sliceTargetWidth - cutWidth, sliceTargetHeight, false)
                // Only the scaled copy is kept, and the full-size region is recycled at once
                // unless scaling returned the region itself.
                if (bitmap !== tempBitmap) {
                    tempBitmap.recycle()
                }
            }

            if (bitmap != null) {
                bitmapCache?.put(cacheKey, bitmap)
            }
            return bitmap
        }

        val temp = regionDecoder?.decodeRegion(decodeRect, null)
        if (temp == null) {
            return null
        }
        bitmap = Bitmap.createScaledBitmap(temp, sliceTargetWidth - cutWidth, sliceTargetHeight, false)
        if (bitmap !== temp) {
            temp.recycle()
        }
        bitmapCache?.put(cacheKey, bitmap)
        return bitmap
    }

    private fun BitmapRegionDecoder.isOutOfBounds(decodeRect: Rect): Boolean {
        // True only when there is no overlap at all, so a rectangle that only partly leaves the
        // image still passes.
        return decodeRect.right <= 0 || decodeRect.bottom <= 0 || decodeRect.left >= width || decodeRect.top >= height
    }

    private fun refreshSliceSize() {
        sliceWidth = spritesInfo.sliceWidth
        // Height is derived from width at 16:9. A width of 160 gives 90 in landscape and 284 in
        // portrait, with integer division truncating 284.4.
        sliceHeight = if (spritesInfo.isLandscape) sliceWidth * 9 / 16 else sliceWidth * 16 / 9
        if (isClipSpritesLoadEnabled) {
            // Under the async flag, cached bitmaps sized for the old slice geometry are recycled
            // and evicted.
            bitmapCache?.snapshot()?.values?.forEach {
                if (it != null && !it.isRecycled) {
                    it.recycle()
                }
            }
            bitmapCache?.evictAll()
        }
    }

    fun setCacheSize(cacheSize: Int) {
        if (isClipSpritesLoadEnabled) {
            bitmapCache?.evictAll();
        }
        // The previous cache is evicted first only under the async flag; otherwise it is simply
        // replaced. The default LruCache sizing counts entries, so cacheSize is a number of
        // bitmaps.
        bitmapCache = LruCache(cacheSize);
    }

    private val isClipSpritesLoadEnabled: Boolean
        get() = clipSpritesLoadFlag

    private val isOptSpriteDecodeEnabled: Boolean
        get() = optSpriteDecodeFlag

    private val isFixBitmapRecycledEnabled: Boolean
        get() = fixBitmapRecycledFlag

    fun getRelativeDuration(): Long {
        return spritesInfo.relativeDurationForLiving
    }

    fun getSliceCount() : Int {
        return spritesInfo.sliceCount
    }

    fun getSliceDurationMillis() : Int {
        // sliceDuration is treated as seconds.
        return spritesInfo.sliceDuration * 1000
    }

    fun isLandscape(): Boolean {
        return spritesInfo.isLandscape
    }

    override fun run() {
        downloadSprites()
    }

    /**
     * Runs on the background thread. The sheet is streamed into the fixed cache file with a 4 KB
     * buffer, and an IOException is only logged, leaving regionDecoder null so frames never
     * appear.
     */
    private fun downloadSprites() {
        try {
            val dir = File(cacheDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val url = URL(spritesInfo.spritesUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 30000
            try {
                connection.inputStream.use { inputStream ->
                    FileOutputStream(cacheFilePath).use { fos ->

                        // 从连接读取数据流并写入本地
                        val buffer = ByteArray(1024 * 4)
                        var byteCount = 0
                        LiveLog.debug(TAG, "startDownload url = $url")
                        while (inputStream.read(buffer).also { byteCount = it } != -1) {
                            fos.write(buffer, 0, byteCount)
                        }

                        // 关闭文件流及
                        fos.close()
                        inputStream.close()
                    }
                }
            } finally {
                // Disconnects whether the copy succeeded or threw.
                connection.disconnect()
            }
            LiveLog.debug(TAG, "download finish")
            createDecoder()
        } catch (e: IOException) {
            e.printStackTrace()
            LiveLog.debug(TAG, "download failed, ", Log.getStackTraceString(e))
        }
    }

    @Throws(IOException::class)
    private fun createDecoder() {
        // The decoder is assigned from the download thread and read by getPicBitmap on the
        // caller's thread.
        regionDecoder = BitmapRegionDecoder.newInstance(cacheFilePath, false)
    }

    fun loadSprites(spritesInfo: SpritesObject, updateInfo:Boolean) {
        // Any earlier download is cancelled, so only the latest request can install a decoder.
        cancelDownload()
        downloader = SpritesDownloader(spritesInfo.spritesUrl) { resPath ->
            if (null != resPath) {
                if (updateInfo) {
                    this@SpritePicHelper.spritesInfo = spritesInfo
                    refreshSliceSize()
                }
                // The old decoder is recycled before the new one replaces it.
                releaseDecoder()
                regionDecoder = BitmapRegionDecoder.newInstance(resPath, false)
            }
            // The downloader reference is cleared after both outcomes.
            cancelDownload()
        }.apply {
            startDownload()
        }
    }

    fun updateSpritesInfo(spritesInfo: SpritesObject) {
        loadSprites(spritesInfo, true);
    }

    companion object {
        private const val TAG = "[SpritePicHelper]: "
    }

}
