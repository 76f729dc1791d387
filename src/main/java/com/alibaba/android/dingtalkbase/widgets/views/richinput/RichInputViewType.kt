/*
 * Names each clickable part of the rich input. Voice, Emotion, AddApp and VoiceToText map to a
 * toolbar button type, and every other entry defaults to null.
 */
package com.alibaba.android.dingtalkbase.widgets.views.richinput

import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.button.RichEditButtonTypeEnum

enum class RichInputViewType(
    val richEditButtonType: RichEditButtonTypeEnum? = null
) {
    Menu, // 菜单
    Voice(RichEditButtonTypeEnum.VOICE), // 语音消息
    Emotion(RichEditButtonTypeEnum.EMOTION), // 表情
    AddApp(RichEditButtonTypeEnum.ADD_APP),

    DefaultText,
    QuickPraise,
    QuickCelebrate,
    QuickParent,
    Quote, // 引用
    CloseQuote, // 关闭引用

    Expand,  // 展开
    Collapse, // 收起

    VoiceToText(RichEditButtonTypeEnum.VOICE_TO_TEXT), // 语音转文字
}
