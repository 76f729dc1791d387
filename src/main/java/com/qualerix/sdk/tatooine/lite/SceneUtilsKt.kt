/*
 * Extension helpers for scene code: unit conversions, scene-content flags, and walking a Context
 * chain to its Activity.
 */
package com.qualerix.sdk.tatooine.lite

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.TypedValue
import com.qualerix.sdk.tatooine.lite.cachewrapper.CacheManager
import com.qualerix.sdk.tatooine.lite.rbase.network.data.SceneContent

/**
 * Uses the system display metrics, not an app context's, and truncates toward zero.
 */
val Int.dpToPx
  get() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    toFloat(),
    Resources.getSystem().displayMetrics
  ).toInt()

fun SceneContent.isPointLocationOcclusion(): Boolean {
  if (!mapDetail?.outlineModelUrl.isNullOrEmpty() &&
    settings?.render?.spaceOcclusionStatus == true &&
    ArStateHolder.anchorType == AnchorLocationType.POINT_LOCATION) {
    return true
  }

  return false
}

// 获取遮挡模型在本地的路径
fun SceneContent.getOutlineModelLocalPath(): String? {
  return mapDetail?.outlineModelUrl?.let { CacheManager.getLocalCachePath(it) }
}

fun Context.findActivity(): Activity? {
  var ctx = this
  // Unwraps baseContext until an Activity is found; reaching a context that is not a
  // ContextWrapper ends the loop with null.
  while (ctx is ContextWrapper) {
    when {
      ctx is Activity -> return ctx
      else -> ctx = ctx.baseContext
    }
  }

  return null
}

val Long.bytesToMegabytes
  get(): Float {
    // The first division is integer: 1572864 bytes gives 1536 and then 1.5f, but 1500 bytes gives
    // 1 and then about 0.00098f.
    return this / 1024 / 1024f
  }

val Float.bytesToMegabytes
  get(): Float {
    return (this / 1024 / 1024).toFloat()
  }

fun SceneContent.isWhiteModelEnabled(): Boolean {
  return settings?.render?.whiteModelStatus == true
}
