/*
 * Maps each channel event to the string that is published or subscribed to on the page's channel.
 */
package com.alibaba.android.dingtalk.personal.ai.quickai

internal enum class QuickAiEvent(val event: String) {
    READY("ready"), SHOW("show"), CLOSE("close"), ON_CLOSE("onClose"),
    RESIGN_ACTIVE("resignActive"), BECOME_ACTIVE("becomeActive"),
    TOUCH_BEGIN("touchBegin"), TOUCH_MOVE("touchChanged"), TOUCH_END("touchEnd")
}
