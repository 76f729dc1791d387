package com.qualerix.sdk.tatooine.lite

/**
 * The SDK's way back to its host: the host's loading-screen listener (IUiController) hears that
 * the user left.
 */
class ArmazBridge private constructor() {

    fun backHome(type: Int) {
        (LoadUiController.getInstance() as LoadUiController).notifyLoadUiEvent(type)
    }

    companion object {
        private val INSTANCE = ArmazBridge()

        @JvmStatic
        fun getInstance(): ArmazBridge = INSTANCE
    }
}
