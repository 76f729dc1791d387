package com.qualerix.sdk.tatooine.lite

/** A model event's action names its animation after the last ':' ("play:Walk" is Walk). */
object AnimationNameParser {
    @JvmStatic
    fun parse(action: String): String = action.substringAfterLast(':').trim()
}
