package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.button

/**
 * The buttons of the rich input toolbar and its literal (text format) panel.
 */
enum class RichEditButtonTypeEnum {
    VOICE,
    VOICE_TO_TEXT,
    EMOTION,
    ADD_APP,
    AT,
    IMAGE,
    LINK,
    LITERAL,
    TIMING,
    MUTE,
    DRAFT,
    BOLD,
    ITALIC,
    STRIKE_THROUGH,
    BULLET,
    INDENT,
    OUTDENT,
    FONT_COLOR,
    FONT_FAMILY,
    DIVIDER,
}
