/*
 * Turns RTImage values into image spans in rich text. insertValue, insertImage and
 * insertStyledImage all go through applySpan. applySpan picks a one-character range, clears any
 * old image spans there and calls createSpan. createSpan decodes the file with a power-of-two
 * sample size bounded by the screen width. It then scales the bitmap to the recorded width, or 1.6
 * times it for non-zero image modes. An unreadable file becomes an overlay-coloured placeholder of
 * the recorded size, or no span at all when that size is unknown.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.text.Spannable
import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImage
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageStyle
import com.alibaba.android.dingtalkbase.widgets.richedit.span.RTSpan

class ImageSpanHandler : SpanHandler<RTImage, ImageSpan>() {
    override fun insertValue(text: RichEditText, value: RTImage) {
        val editable = text.text
        val selectionStart = text.selectionStart
        // The cursor offset is moved back by two when it is at least 2: cursor 10 gives 8, cursor
        // 1 stays 1.
        insertImage(editable, if (selectionStart >= 2) selectionStart - 2 else selectionStart, value)
    }

    /**
     * 计算inSampleSize值
     */
    fun calculateInSampleSize(outWidth: Int, allowWidth: Int): Int {
        // Doubles until half the width divided by the sample size drops below the limit, so the
        // result is always a power of two; e.g. 4000 against 1080: 2000/1 >= 1080 gives 2, 2000/2
        // = 1000 stops, result 2. createSpan only calls this with a positive allowWidth.
        var inSampleSize = 1
        if (outWidth > allowWidth) {
            val halfWidth = outWidth / 2
            while (halfWidth / inSampleSize >= allowWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    fun applySpan(text: Spannable?, textStart: Int, value: RTImage, isStyleImg: Boolean) {
        if (text == null) {
            return
        }
        // A negative offset is clamped to 0.
        var start = if (textStart < 0) 0 else textStart
        var end: Int
        // The span covers [start, start+1) when start is 0 or points at an object-replacement
        // character; otherwise it moves back one, e.g. start 5 on plain text gives [4, 5).
        if (start <= 0 || start < text.length && text[start] == '\uFFFC') {
            // 图片或者文字span占位
            end = start + 1
        } else {
            // 纯文本
            start--
            end = start + 1
        }
        // Removing existing image spans on the range keeps at most one image span per placeholder
        // character.
        val spans = text.getSpans(start, end, ImageSpan::class.java)
        for (span in spans) {
            text.removeSpan(span)
        }
        value.position = start
        value.setMediaInfo(value.mediaId, value.authMediaId)
        value.imageMode = if (isStyleImg) ImageStyle.toStyledMode(value.imageMode) else value.imageMode
        // createSpan can return null, in which case the status updates are skipped.
        val imageSpan = createSpan(value) as? ImageSpan
        imageSpan?.updateUploadFail(value.isUploadFail())
        imageSpan?.updateUploadProgress(value.uploadProgress)
        imageSpan?.updateSendOrigin(value.sendOrigin())
        // Exclusive on both ends, so text typed at either edge does not grow the image span.
        text.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun createSpan(value: RTImage): RTSpan<RTImage>? {
        var width = value.width
        val height = value.height
        val options = BitmapFactory.Options()
        // A screen width of 0 or less disables sampling.
        val allowWidth = RichEditManager.instance.screenWidth
        if (allowWidth <= 0) {
            options.inSampleSize = 1
        } else {
            options.inSampleSize = calculateInSampleSize(width, allowWidth)
        }
        // decodeFile returns null when the file cannot be decoded; the value is then marked
        // unsaved and, given a recorded size, replaced by a placeholder bitmap of that size.
        var tempBitmap = BitmapFactory.decodeFile(value.filePath, options)
        if (tempBitmap == null) {
            value.setIsSaved(false)
            if (width == 0 || height == 0) {
                ImLogger.log("ImageEffect", "newSpan return, width == $width or height == $height")
                return null
            } else {
                tempBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(tempBitmap)
                canvas.drawColor(ResourceUtils.getColor(R.color.ui_common_overlay_color))
            }
        }
        if (width == 0) {
            // No recorded width: the decoded bitmap is unsampled here, so its width is used.
            width = tempBitmap!!.width
        }
        if (value.imageMode != 0) {
            // A non-zero image mode enlarges the target width 1.6 times, e.g. 500 becomes 800.
            width = (width * 1.6f).toInt()
        }
        val newWidth = width
        // Height follows the bitmap's aspect ratio, which also undoes sampling: a 500x400 image
        // sampled to 250x200 with width 500 gives factor 2 and height 400.
        val factor = newWidth.toFloat() / tempBitmap!!.width
        val newHeight = (factor * tempBitmap.height).toInt()
        val rtBitmap: Bitmap = Bitmap.createScaledBitmap(tempBitmap, newWidth, newHeight, true)
        // createScaledBitmap may hand back the source itself when the size is unchanged
        if (rtBitmap !== tempBitmap) {
            // The intermediate bitmap is recycled only when a new one was created.
            tempBitmap.recycle()
        }
        // isSaved is false here whenever decoding failed above.
        return ImageSpan(value, rtBitmap, value.isSaved)
    }

    fun insertImage(text: Spannable?, start: Int, value: RTImage) {
        applySpan(text, start, value, false)
    }

    fun insertStyledImage(spannable: Spannable?, start: Int, value: RTImage) {
        applySpan(spannable, start, value, true)
    }

    companion object
}
