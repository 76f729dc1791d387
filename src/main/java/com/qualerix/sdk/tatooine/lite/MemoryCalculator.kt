/*
 * Estimates the memory a glTF model will need. The estimate uses per-attribute vertex counts,
 * tagged byte sizes, texture dimensions and a multiple of the file size. Each vertex attribute is
 * costed with a minimum size for its kind, and textures are costed through a mip chain sum. The
 * total is logged before it is returned. The remaining members are image-size helpers and fixed
 * constants.
 */
package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import java.util.Locale
import kotlin.math.floor
import kotlin.math.max

object MemoryCalculator {

    @JvmField
    var logTag: String = "ModelMemUtil"

    suspend fun estimateModelMemory(
        gltfInfo: GltfInfo,
        modelFileSizeBytes: Float,
        useFilePayloadMultiplier: Boolean = false
    ): Float {
        var bytesTotal = 0f
        // Each matching tag adds offsetX times the tag's byte size. That size is floored at 12 for
        // position, 8 for texcoord and 16 for joint or weight. One key can match several kinds.
        gltfInfo.taggedOffsets?.forEach { attrib ->
            val offsetX = attrib.offsetX
            val offsetY = attrib.offsetY
            val tags = attrib.tags
            var colorByteLen = 0
            var hasColor = false
            tags?.keys?.forEach { tag ->
                val lower = tag.lowercase(Locale.getDefault())
                if (lower.contains("color")) {
                    hasColor = true
                    // If several keys mention color, the last one iterated sets the size.
                    colorByteLen = tags[tag]!!
                }
                if (lower.contains("position")) bytesTotal += offsetX * max(12, tags[tag]!!)
                if (lower.contains("texcoord")) bytesTotal += offsetX * max(8, tags[tag]!!)
                if (lower.contains("joint")) bytesTotal += offsetX * max(16, tags[tag]!!)
                if (lower.contains("weight")) bytesTotal += offsetX * max(16, tags[tag]!!)
            }
            val colorLen = if (hasColor) {
                max(16, colorByteLen) * offsetX
            } else {
                offsetX * 4
            }
            // Adds the color cost, 8 bytes per vertex and 12 bytes per offsetY entry. Example:
            // offsetX 100, one position tag of 12, no color and offsetY 30 give 1200 + 400 + 800 +
            // 360 = 2760.
            bytesTotal = bytesTotal + colorLen + offsetX * 8 + offsetY * 3 * 4
        }
        gltfInfo.segmentedOffsets?.forEach { attrib ->
            bytesTotal += estimateMipmapBytes(
                attrib.offsetX.toInt(),
                attrib.offsetY.toInt(),
                attrib.segments.toInt()
            )
        }
        // Without the flag, the file size counts four times.
        val mainComponentFactor = if (useFilePayloadMultiplier) 1 else 4
        val totalMb = bytesToMegabytes(bytesTotal) + modelFileSizeBytes * mainComponentFactor
        RLog.e(logTag, "MemLoadManager modelMemCount->$totalMb")
        return totalMb
    }

    /**
     * Sums the sizes of the mip levels, halving both sides each step until both reach 1.
     */
    suspend fun estimateMipmapBytes(width: Int, height: Int, bytesPerPixel: Int): Int {
        var iw = width
        var ih = height
        var sum = 0
        // The loop stops before the 1x1 level, which is added after it. For example, 4x2 at 4 bytes
        // adds 32, 8 and then 4, returning 44, while a 1x1 input returns 4.
        while (iw > 1 || ih > 1) {
            sum += iw * ih * bytesPerPixel
            iw = max(floor(iw / 2.0).toInt(), 1)
            ih = max(floor(ih / 2.0).toInt(), 1)
        }
        sum += iw * ih * bytesPerPixel
        return sum
    }

    fun estimateImageBytes(width: Int, height: Int): Float =
        width * height * 4 * bytesToMegabytes(1.4f)

    fun estimateImageBytes(width: Float, height: Float): Float {
        // NaN in either dimension yields 0 instead of propagating through the product.
        val ok = !width.isNaN() && !height.isNaN()
        return if (ok) {
            width * height * 4 * bytesToMegabytes(1.4f)
        } else {
            0f
        }
    }

    private val componentScale = 180f

    fun getComponentScale(): Float = componentScale

    private val defaultDelayMs = 500L

    fun getDefaultDelayMs(): Long = defaultDelayMs

    private val shortDelayMs = 300L

    fun getShortDelayMs(): Long = shortDelayMs
}
