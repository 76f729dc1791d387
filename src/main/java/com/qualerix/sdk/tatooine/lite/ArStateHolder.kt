package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.rbase.network.data.SceneContent

/** The running scene's state: its content and how it is anchored. */
object ArStateHolder {
    @JvmStatic
    var sceneContent: SceneContent? = null

    @JvmStatic
    var anchorType: AnchorLocationType = AnchorLocationType.USER_LAST_ANCHOR_LOCATION

    @Volatile
    private var firstLocateSuccess = false

    /** Whether the scene's first locate found the phone's place. */
    @JvmStatic
    fun isFirstLocateSuccess(): Boolean = firstLocateSuccess

    /** The anchor photo guides the user while the scene is placed at its map's point. */
    @JvmStatic
    fun isAnchorGuideEnabled(): Boolean = anchorType == AnchorLocationType.POINT_LOCATION
}
