package com.alibaba.android.teleconf.mozi.biz.talkposter.base

/**
 * The emotions a poster shows as a Lottie animation (its raw resource), by emotion name. No
 * animation is bundled here, so every emotion shows as its image.
 */
enum class AudioTalkPosterEmojiLottie(val key: String, val lottieRes: Int)
