/*
 * Models a quote node; it declares no overrides of the base item.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.model

class QuoteItem : BaseRichTextItem<QuoteData, QuoteStyle>(RichTextType.Quote) {

    companion object {


        private const val serialVersionUID = 9154314078825508972L
    }
}
