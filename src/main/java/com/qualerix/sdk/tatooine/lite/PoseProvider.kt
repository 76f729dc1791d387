/*
 * Declares one suspending lookup that turns an optional camera node into an optional pose.
 */
package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import unnamed.CameraNode

/**
 * Supplies an [IRkPose] for anchoring, derived from the camera node.
 */
interface PoseProvider {
    suspend fun getCameraPose(
        cameraNode: CameraNode?
    ): IRkPose?
}
