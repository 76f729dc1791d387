/*
 * Style for a link node, with only an optional size.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.model

/**
 * 链接样式
 */
class LinkStyle : IStyle {
    var size: Int? = null

    companion object {


        private const val serialVersionUID = -231641188630663426L
    }
}
