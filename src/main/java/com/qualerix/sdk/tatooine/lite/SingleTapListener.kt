package com.qualerix.sdk.tatooine.lite

/** Told when the user taps a preview once. */
interface SingleTapListener {
    fun onSingleTap()
}
