/*
 * Waits for an AR camera to move off the origin, then asks a selected pose provider for the camera
 * pose. setStrategy chooses the provider; findPose launches the polling coroutine on the shared
 * default scope and returns the provider's result immediately, without waiting for that coroutine.
 * The camera-ready flag is kept in ArSessionGuard.
 */
package com.qualerix.sdk.tatooine.lite

import unnamed.Vector3
import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.CameraNode

internal object AnchorTool {
    var job: Job? = null
        private set

    private var origin = Vector3(0f, 0f, 0f)

    private var tracker: PoseProvider? = null

    fun setStrategy(strategy: AnchorLocationType) {
        when (strategy) {
            // Only this strategy installs a tracker; any other value keeps the previous tracker or
            // null, and with null findPose returns null.
            AnchorLocationType.USER_LAST_ANCHOR_LOCATION -> tracker = LastAnchorTracker()
            else -> {}
        }
    }

    suspend fun findPose(camera: CameraNode?): IRkPose? {
        startCameraWait(camera)
        return tracker?.getCameraPose(camera)
    }

    fun startCameraWait(camera: CameraNode?) {
        if (!ArSessionGuard.isCameraReady()) {
            // Cancels an earlier poller so that only one loop from this object runs at a time.
            job?.cancel("reset")
            job = GlobalConfig.defaultScope.launch {
                var pos: Vector3?
                // Poll until the camera has left the origin, then mark the camera as ready
                while (isActive) {
                    if (ArSessionGuard.isCameraReady()) break
                    pos = camera?.localPosition
                    if (pos != origin) {
                        ArSessionGuard.markCameraReady()
                    } else {
                        RLog.d("AnchorTool", "tryWaitCameraParam: find")
                        delay(50L)
                    }
                }
            }
        }
    }
}
