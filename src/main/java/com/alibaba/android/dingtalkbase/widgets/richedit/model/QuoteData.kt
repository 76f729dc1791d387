/*
 * Quote content is a nested list of rich text items of any kind.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.model

/**
 * 引用数据
 */
class QuoteData : IData {
    var content: List<BaseRichTextItem<*, *>>? = null


    companion object {


        private const val serialVersionUID = -2688982877625425193L
    }
}
