package com.alibaba.android.dingtalkbase.widgets.views.richinput

import android.view.View

/**
 * The panel side of a chat input, as its footers (emotion footer and the like) drive it: closing
 * it and showing or hiding its buttons and emotion marks.
 */
interface IInputPanel {
    fun closeInputPanel()
    fun setEmotionIcon(emotionIcon: String?)
    fun hasEmotionIcon(): Boolean
    fun hideEmotionNewIcon()
    fun setEmotionHasGifTips(showTips: Boolean)
    fun isEmotionHasGifTips(): Boolean
    fun setQuickParentVisible(visible: Boolean)
    fun setMenuButtonVisible(visible: Boolean)
    fun setVoiceButtonVisible(visible: Boolean)
    fun setMenuButtonOnClickListener(listener: View.OnClickListener)
}
