package com.alibaba.dingtalk.flashminutes.engine

/** The flash minutes open in the detail page: what its player pages play. */
class FlashMinutesEngine private constructor() {
    /** The open minutes; null when none is open. */
    var flashMinutes: FlashMinutes? = null

    /** One flash minutes: the recording's address (a URL, or a file on this device when made offline). */
    class FlashMinutes(val mediaUrl: String?, val uniqueInfo: UniqueInfo?)

    /** What tells one minutes from another: whether it was recorded on this device, offline. */
    class UniqueInfo(val isOfflineFlashMinutes: Boolean)

    companion object {
        private val INSTANCE = FlashMinutesEngine()

        @JvmStatic
        fun getInstance(): FlashMinutesEngine = INSTANCE
    }
}
