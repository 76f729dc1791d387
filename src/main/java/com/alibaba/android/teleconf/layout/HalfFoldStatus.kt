package com.alibaba.android.teleconf.layout

/**
 * Whether an activity's window is folded along a hinge (a stored fold line) or not.
 */
enum class HalfFoldStatus {
    None,
    HalfFold,
}
