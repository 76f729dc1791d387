/*
 * One serializable content entry: a type tag, "markdown" by default, and its rich text body.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.model

import java.io.Serializable

class RichText : Serializable {
    var type: String? = "markdown"
    var text: BaseRichText? = null
    companion object {
        private const val serialVersionUID = -7279838510932979711L
    }
}
