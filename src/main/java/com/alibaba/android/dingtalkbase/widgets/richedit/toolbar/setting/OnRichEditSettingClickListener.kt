package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.setting

/**
 * Told when the user taps a rich edit setting bar (onClick) or its close button (onClose).
 */
interface OnRichEditSettingClickListener {
    fun onClick()

    fun onClose()
}
