/*
 * Produces an anchor pose near the camera once the AR session reports ready. getCameraPose
 * suspends the caller while a coroutine in GlobalConfig.defaultScope waits for session readiness.
 * That coroutine then cancels the pending AnchorTool job and resumes the caller with a pose offset
 * from the camera node.
 */
package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.arsupport.core.RkPose
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import kotlin.coroutines.resume
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.CameraNode
import unnamed.Quaternion
import unnamed.Vector3

class LastAnchorTracker : PoseProvider {

    override suspend fun getCameraPose(cameraNode: CameraNode?): IRkPose? =
        suspendCancellableCoroutine { cont ->
            GlobalConfig.defaultScope.launch {
                // A missing ArSessionGuard instance counts as not ready.
                val sessionReady = ArSessionGuard.instance?.sessionReady()?.await() ?: false
                if (sessionReady) {
                    RLog.d("UserLastPoseStrategy", "getAnchorPose: camera is ready get pose")
                    val anchorPoseJob = AnchorTool.job
                    if (anchorPoseJob != null && !anchorPoseJob.isCancelled) {
                        // Any still-active anchor job is cancelled with the message "success"
                        // before the pose is delivered.
                        anchorPoseJob.cancel("success")
                    }
                    cameraNode?.let {
                        // Offset below and in front of the camera, rotated into the camera's frame.
                        val mAnchorForCameraPos = Vector3(0f, -1.35f, -1f)
                        // The fixed offset is turned by the camera's local rotation, so it follows
                        // the camera's facing before being added to its position.
                        val relativePos = Quaternion.rotateVector(it.localRotation, mAnchorForCameraPos)
                        val rtPos = Vector3.add(it.localPosition, relativePos)
                        // The pose rotation keeps only the y and w components of the camera's
                        // quaternion and sets x and z to zero.
                        val cameraPose = RkPose(
                            floatArrayOf(rtPos.x, rtPos.y, rtPos.z),
                            floatArrayOf(0.0f, it.localRotation.y, 0.0f, it.localRotation.w)
                        )
                        cont.resume(cameraPose)
                    }
                }
                // No session or no camera: there is no pose to give.
                if (cont.isActive) cont.resume(null)
            }
        }

    companion object
}
