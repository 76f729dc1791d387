package com.alibaba.android.dingtalkbase.widgets.views.Emotion

import com.alibaba.android.dingtalkbase.widgets.views.richinput.IInputPanel

/**
 * The emotion picker under an input panel; it is bound to the panel it types into.
 */
interface IEmotionFooter {
    fun setInputPanel(inputPanel: IInputPanel?)
}
