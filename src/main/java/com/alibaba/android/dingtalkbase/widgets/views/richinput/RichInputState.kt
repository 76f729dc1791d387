package com.alibaba.android.dingtalkbase.widgets.views.richinput

/**
 * The states of a rich input panel: hidden, shown but not in use, banned (shown, input not
 * allowed), in use at its normal size, or in use over the whole screen.
 */
enum class RichInputState {
    Hide,
    Inactive,
    Banned,
    ActiveNormal,
    ActiveFullScreen,
}
