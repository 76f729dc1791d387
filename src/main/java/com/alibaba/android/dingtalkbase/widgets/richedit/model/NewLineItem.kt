/*
 * Represents a line break; in the flat text description it adds one space so neighboring words
 * stay apart.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.model

import com.alibaba.doraemon.performance.DDStringBuilder

class NewLineItem : BaseRichTextItem<IData, IStyle>(RichTextType.NewLine) {

    companion object {


        private const val serialVersionUID = 5798010657145492157L
    }

    override fun innerAppendDesc(builder: DDStringBuilder) {
        builder.append(" ")
    }
}
