package com.qualerix.sdk.tatooine.lite

import kotlinx.coroutines.Deferred

/**
 * The AR session's readiness, which the AR view hands in when its session starts (instance), and
 * whether its camera has begun to move.
 */
class ArSessionGuard(private val ready: Deferred<Boolean>) {

    fun sessionReady(): Deferred<Boolean> = ready

    companion object {
        @JvmStatic
        @Volatile
        var instance: ArSessionGuard? = null

        @Volatile
        private var cameraReady = false

        @JvmStatic
        fun isCameraReady(): Boolean = cameraReady

        @JvmStatic
        fun markCameraReady() {
            cameraReady = true
        }
    }
}
