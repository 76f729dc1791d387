package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.rbase.network.data.SceneContent
import com.qualerix.sdk.tatooine.lite.rbase.network.data.SceneListData

/** The running scene's state: its content and how it is anchored. */
object ArStateHolder {
    @JvmStatic
    var sceneContent: SceneContent? = null

    @JvmStatic
    var anchorType: AnchorLocationType = AnchorLocationType.USER_LAST_ANCHOR_LOCATION

    /** The scene list the scene was picked from. */
    @JvmStatic
    var sceneListData: SceneListData? = null

    /** The host's logo file shown as the scene's watermark (null: the SDK's own). */
    @JvmStatic
    var logoPath: String? = null

    /** The host's content shown with the scene (its watermark is larger then). */
    @JvmStatic
    var content: String? = null

    /** Whether content poses are placed relative to the scene's base pose. */
    @JvmStatic
    var offsetEnabled = false

    @JvmStatic
    fun isOffsetEnabled(): Boolean = offsetEnabled

    @Volatile
    private var firstLocateSuccess = false

    /** Whether the scene's first locate found the phone's place. */
    @JvmStatic
    fun isFirstLocateSuccess(): Boolean = firstLocateSuccess

    /** The anchor photo guides the user while the scene is placed at its map's point. */
    @JvmStatic
    fun isAnchorGuideEnabled(): Boolean = anchorType == AnchorLocationType.POINT_LOCATION
}
