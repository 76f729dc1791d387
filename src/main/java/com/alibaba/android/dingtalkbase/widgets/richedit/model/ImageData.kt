package com.alibaba.android.dingtalkbase.widgets.richedit.model

import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImage
import com.alibaba.doraemon.impl.MediaIdManagerWrapper

/**
 * 图片数据: where the image is and the media id that authorises reading it.
 */
class ImageData : IData {
    var url: String? = null
    var authMediaId: String? = null

    companion object {
        private const val serialVersionUID = 1L

        /** The image's media ids, as the uploaded image has them. */
        @JvmStatic
        fun setImage(data: ImageData, image: RTImage) {
            data.url = image.mediaId
            data.authMediaId = image.authMediaId
        }

        /** The media id of the image (kept under url). */
        @JvmStatic
        fun getMediaId(data: ImageData): String {
            return data.url ?: ""
        }

        /** The url the image is read from: its media id's, or url itself when it is no media id. */
        @JvmStatic
        fun getImageUrl(data: ImageData): String? {
            val mediaId = data.url
            if (mediaId.isNullOrEmpty() || !MediaIdManagerWrapper.isMediaIdUri(mediaId)) {
                return mediaId
            }
            return try {
                MediaIdManagerWrapper.transferToHttpUrl(mediaId)
            } catch (e: Exception) {
                mediaId
            }
        }
    }
}
