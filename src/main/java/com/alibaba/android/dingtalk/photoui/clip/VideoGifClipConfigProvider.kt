package com.alibaba.android.dingtalk.photoui.clip

/** The clip screen's limits, which its clip pages read from the screen. */
interface VideoGifClipConfigProvider {
    fun getClipMaxTimeMs(): Int
    val inputMaxPixels: Int
    val outputWidthPx: Int
}
