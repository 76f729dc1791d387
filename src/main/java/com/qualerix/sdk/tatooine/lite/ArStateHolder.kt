package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.rbase.network.data.SceneContent

/** The running scene's state: its content and how it is anchored. */
object ArStateHolder {
    @JvmStatic
    var sceneContent: SceneContent? = null

    @JvmStatic
    var anchorType: AnchorLocationType = AnchorLocationType.USER_LAST_ANCHOR_LOCATION
}
