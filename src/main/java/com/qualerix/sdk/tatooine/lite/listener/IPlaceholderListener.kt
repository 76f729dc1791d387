package com.qualerix.sdk.tatooine.lite.listener

/** Told when the user taps a placeholder that shows a failed load. */
fun interface IPlaceholderListener {
    fun onFailedClick()
}
