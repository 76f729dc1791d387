/*
 * Models an image node of the rich text, holding ImageData and ImageStyle. Its text form is a
 * fixed string resource and never comes from its data. Both the display model, which is a plain
 * text item, and the appended description read that same resource.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.model

import com.alibaba.doraemon.performance.DDStringBuilder

import kotlin.jvm.JvmStatic

import unnamed.ResourceUtils
import unnamed.StringRes3

class ImageItem : BaseRichTextItem<ImageData, ImageStyle>(RichTextType.Image) {

    companion object {


        private const val serialVersionUID = -9165351455069644966L

        /**
         * 创建图片节点数据
         * @param data ImageData 图片数据
         * @param style ImageStyle 图片样式
         * @return ImageItem 返回图片节点数据
         */
        @JvmStatic
        fun buildImageItem(data: ImageData, style: ImageStyle): ImageItem {
            // Only data and style are set here, and both are stored as given; the Image type comes
            // from the superclass constructor call.
            val item = ImageItem()
            item.data = data
            item.style = style
            return item
        }
    }

    private fun getDescText(): String {
        return ResourceUtils.getString(StringRes3.dt_last_message_picture)
    }

    override fun displayModel(): BaseRichTextItem<out IData, out IStyle> {
        return TextItem.buildTextItemNoStyle(getDescText())
    }

    override fun innerAppendDesc(builder: DDStringBuilder) {
        builder.append(getDescText())
    }


}
