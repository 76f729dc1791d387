package com.qualerix.sdk.tatooine.lite.listener

/** The scene's lifecycle, fanned out to each controller, action and holder of scene content. */
interface ModelEvent {
    fun start()

    fun stop()

    fun pause()

    fun resume()

    fun destory()

    fun setVisibility(visible: Boolean)

    fun onNetworkAvailable(available: Boolean)
}
