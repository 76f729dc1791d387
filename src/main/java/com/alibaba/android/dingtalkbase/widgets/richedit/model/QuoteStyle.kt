/*
 * Holds quote colors as strings, with separate background and border values for light and dark
 * themes.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.model

/**
 * 引用样式
 */
class QuoteStyle : IStyle {
    var bgLightColor: String? = null
    var bgDarkColor: String? = null

    var borderLightColor: String? = null
    var borderDarkColor: String? = null


    companion object {


        private const val serialVersionUID = 3003615760635108921L
    }

}
