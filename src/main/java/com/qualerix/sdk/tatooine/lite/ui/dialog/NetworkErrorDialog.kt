package com.qualerix.sdk.tatooine.lite.ui.dialog

import android.os.Bundle
import unnamed.R_string

/**
 * A scene request failed. Type 1: the request or the device check failed and the button tries
 * again; 2: the app is not allowed; 3: the scene does not exist; 4: the scene is not available.
 * Types 2 to 4, and every type once the user asked to leave (exitRequested), close with OK.
 */
class NetworkErrorDialog : RetryDialogFragment() {
    private val type get() = requireArguments().getInt("type")
    private val exitRequested get() = requireArguments().getBoolean("exitRequested")

    override fun message(): Int = when (type) {
        2 -> R_string.scene_app_illegal
        3 -> R_string.scene_not_exist
        4 -> R_string.scene_not_available
        else -> R_string.network_error
    }

    override fun button(): Int = if (type == 1 && !exitRequested) R_string.retry else R_string.ok

    companion object {
        @JvmStatic
        fun create(type: Int, exitRequested: Boolean) = NetworkErrorDialog().apply {
            arguments = Bundle().apply {
                putInt("type", type)
                putBoolean("exitRequested", exitRequested)
            }
        }
    }
}
