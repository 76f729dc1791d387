package com.alibaba.android.dingtalkbase.widgets.views.richinput

/**
 * Told after a rich input panel moved from one RichInputState to another.
 */
interface OnRichInputStateChangedListener {
    fun onRichInputStateChanged(oldState: RichInputState, newState: RichInputState) {
    }
}
