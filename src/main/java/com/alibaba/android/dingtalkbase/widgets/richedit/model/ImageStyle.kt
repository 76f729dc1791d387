/*
 * Holds layout settings for an image node, where every size field is nullable and null means
 * unset. The companion copies dimensions from an RTImage and maps between the two display modes.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.model

import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImage

import kotlin.jvm.JvmStatic

/**
 * 图片样式
 */
class ImageStyle : IStyle {
    /**
     * 对齐方式
     */
    var align: String? = null

    /**
     * 宽度
     */
    var width: Int? = null

    /**
     * 高度
     */
    var height: Int? = null

    /**
     * 距离顶部的距离
     */
    var marginTop: Int? = null

    /**
     * 距离底部的距离
     */
    var marginBottom: Int? = null

    /**
     * ViewPort信息
     */
    var viewport: String? = null

    /**
     * Starts at NORMAL_MODE; only 0 and 1 are named, but any Int can be stored.
     */
    var mode = NORMAL_MODE


    companion object {


        private const val serialVersionUID = -3576524518858595120L

        /**
         * 普通模式
         */
        const val NORMAL_MODE = 0

        /**
         * 大图模式
         */
        const val LARGE_MODE = 1

        @JvmStatic
        fun setImage(style: ImageStyle, image: RTImage) {
            // Only width and height are copied; align, margins, viewport and mode keep their
            // current values.
            style.width = image.width
            style.height = image.height
        }

        /** The mode of an image styled large: a normal one becomes large. */
        @JvmStatic
        fun toStyledMode(mode: Int): Int {
            return if (mode == NORMAL_MODE) LARGE_MODE else mode
        }

        @JvmStatic
        fun toggleMode(mode: Int): Int {
            // Any value other than NORMAL_MODE, such as 5, becomes NORMAL_MODE, so toggling twice
            // need not restore the original value.
            return if (mode == NORMAL_MODE) {
                LARGE_MODE
            } else {
                NORMAL_MODE
            }
        }
    }
}
