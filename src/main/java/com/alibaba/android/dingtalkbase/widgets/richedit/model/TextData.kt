/*
 * Holds a text item's raw string, which is null until assigned.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.model

class TextData : IData {
    var text: String? = null
    companion object {
        private const val serialVersionUID = -6208699505295024429L
    }
}
