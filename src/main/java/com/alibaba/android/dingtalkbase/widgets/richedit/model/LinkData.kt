/*
 * Carries the text and target of a link node; setUrl passes the address through
 * StringUtils.normalizeUrl before storing it.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.model

import com.alibaba.android.dingtalkbase.utils.StringUtils

import kotlin.jvm.JvmStatic

/**
 * 链接数据
 */
class LinkData : IData {
    /**
     * 描述文字
     */
    var text: String? = null
    /**
     * 链接指向的地址
     */
    var url: String? = null


    companion object {

        private const val serialVersionUID = -4365763836866954348L

        @JvmStatic
        fun setUrl(data: LinkData, url: String) {
            // Assigning url directly skips this normalization step.
            data.url = StringUtils.normalizeUrl(url)
        }
    }
}
