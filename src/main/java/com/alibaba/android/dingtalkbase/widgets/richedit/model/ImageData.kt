package com.alibaba.android.dingtalkbase.widgets.richedit.model

/**
 * 图片数据: where the image is and the media id that authorises reading it.
 */
class ImageData : IData {
    var url: String? = null
    var authMediaId: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
