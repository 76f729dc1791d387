package com.qualerix.sdk.tatooine.lite.api.ui

import android.content.Context

/**
 * Shows and hides the SDK's loading screen and tells a listener of its events (LoadUiEvent).
 */
interface IUiController {
    fun showLoadUi(context: Context, eventType: Int)

    fun goneLoadUi()

    fun registerLoadUiEventListener(listener: ((Int) -> Unit)?)

    fun unRegisterLoadUiEventListener()
}
