package com.alibaba.android.dingtalkbase.widgets.views.richinput

/**
 * Told of the keyboard of a rich input panel; may take over its showing or hiding.
 */
interface IKeyboardCallback {
    fun interceptKeyboard(show: Boolean): Boolean = false
    fun onKeyboardShow() {}
    fun onKeyboardHide() {}
    fun onKeyboardHeightChange(keyboardHeight: Int) {}
}
