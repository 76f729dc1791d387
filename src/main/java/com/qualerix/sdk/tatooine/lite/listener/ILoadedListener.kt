package com.qualerix.sdk.tatooine.lite.listener

/** Told when a piece of scene content has loaded, or failed to, so the next may load. */
fun interface ILoadedListener {
    fun onLoaded()
}
