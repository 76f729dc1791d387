package com.qualerix.sdk.tatooine.lite

import android.net.Uri

/**
 * Follows the scene's scan: which links name a scene.
 */
object ArPoseTracker {

    /** A link names a scene when it carries a scene id (sceneId or xSceneId). */
    @JvmStatic
    fun isSceneUri(uri: Uri): Boolean =
        uri.isHierarchical && listOf("sceneId", "xSceneId").any { !uri.getQueryParameter(it).isNullOrEmpty() }
}
