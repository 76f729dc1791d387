/*
 * Picks a camera output size for a SurfaceTexture preview of the given view size. It first
 * searches sizes with exactly the view's aspect ratio, returning an exact match at once or else
 * the closest one that fits inside the view. Only if no same-ratio size fits does it take the
 * closest size of any ratio.
 */
package com.qualerix.sdk.tatooine.lite

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import kotlin.math.abs

object CameraSizeChooser {
  fun chooseCameraSize(context: Context,
                       cameraId: String,
                       textureViewWidth: Int,
                       textureViewHeight: Int): Size {
    val albedoTextureSize: Size
    val cameraCharacteristics = (context.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
        .getCameraCharacteristics(cameraId)
    val scaleStreamConfigurationMap =
      cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
    val availableSizes = scaleStreamConfigurationMap.getOutputSizes(SurfaceTexture::class.java)
    val viewRatio = textureViewWidth.toDouble() / textureViewHeight
    var sameRatioMinSize: Size? = null
    var sameRatioMinDiff = Double.MAX_VALUE

    /**
     * Step1
     * Try to find same ratio match and the same size.
     */
    for (cameraSize in availableSizes) {
      when {
        // Ratios are compared as doubles with ==, so only exact equality counts; 1280/720 and
        // 1920/1080 give the same value.
        cameraSize.width.toDouble() / cameraSize.height == viewRatio -> {
          when {
            cameraSize.width == textureViewWidth && cameraSize.height == textureViewHeight -> {
              albedoTextureSize = cameraSize
              return albedoTextureSize
            }

            cameraSize.width <= textureViewWidth && cameraSize.height <= textureViewHeight -> {
              // Closeness is the sum of the width and height gaps. For a 1920x1080 view, 1280x720
              // scores 1000 and 1600x900 scores 500, so 1600x900 wins; on a tie the first size
              // seen stays.
              val similarityDegree = (abs(cameraSize.height - textureViewHeight) +
                  abs(cameraSize.width - textureViewWidth)).toDouble()

              if (similarityDegree < sameRatioMinDiff) {
                sameRatioMinDiff = similarityDegree
                sameRatioMinSize = cameraSize
              }
            }
            else -> {
            }
          }
        }
        else -> {
        }
      }
    }

    /**
     * Step 2
     * Only need to find the minimum size of the closest band.
     */
    if (sameRatioMinSize == null) {
      // This fallback ignores the ratio and may pick a size larger than the view.
      sameRatioMinDiff = Double.MAX_VALUE
      for (index in availableSizes.indices) {
        val cameraSize = availableSizes[index]
        val diff = (abs(cameraSize.height - textureViewHeight) +
            abs(cameraSize.width - textureViewWidth)).toDouble()
        if (diff < sameRatioMinDiff) {
          sameRatioMinDiff = diff
          sameRatioMinSize = cameraSize
        }
      }
    }

    // Throws NullPointerException only if the camera reports no output sizes.
    return sameRatioMinSize!!
  }
}
