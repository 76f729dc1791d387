package com.alibaba.android.teleconf.split

/**
 * How an activity shows in a window split by activity embedding: side by side with its partner
 * (Split), expanded over the whole task window (Fill), or not embedded at all (Unknown).
 */
enum class WindowSplitStatus {
    Split,
    Fill,
    Unknown,
}
