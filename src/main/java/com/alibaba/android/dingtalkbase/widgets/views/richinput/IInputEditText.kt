package com.alibaba.android.dingtalkbase.widgets.views.richinput

import com.alibaba.android.dingtalkbase.widgets.views.emoji.OnTextContextMenuClickListener

/**
 * The text editing side of an input panel: its text, selection and focus, as the chat code edits
 * it without reaching the edit text itself.
 */
interface IInputEditText {
    fun setText(text: CharSequence?)
    fun getText(): CharSequence?
    fun insert(offset: Int, text: CharSequence?)
    fun delete(startIndex: Int, endIndex: Int)
    fun replace(startIndex: Int, endIndex: Int, text: CharSequence)
    fun subSequence(startIndex: Int, endIndex: Int): CharSequence
    fun appendText(text: CharSequence?)

    /** Inserts an @-mention text at start. */
    fun insertATText(start: Int, text: CharSequence?)
    fun setTextHint(text: CharSequence?)
    fun setSelection(index: Int)
    fun getSelectionStart(): Int
    fun getSelectionEnd(): Int
    fun setCursorVisible(visible: Boolean)
    fun clearInputFocus()
    fun requestInputFocus(): Boolean
    fun showEditTextKeyboard(delayMillis: Long)
    fun setOnTextContextMenuClickListener(listener: OnTextContextMenuClickListener?)
}
