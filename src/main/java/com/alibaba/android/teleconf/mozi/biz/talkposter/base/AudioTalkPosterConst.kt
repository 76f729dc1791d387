package com.alibaba.android.teleconf.mozi.biz.talkposter.base

/** Fixed values of the call poster. */
object AudioTalkPosterConst {

    /** The media ids of the emotions' large poster images, by emotion name; none is uploaded here. */
    @JvmField
    val EMOTION_MEDIA_IDS: Map<String?, String> = emptyMap()
}
