package com.qualerix.sdk.tatooine.lite.convert

import androidx.annotation.Keep

/**
 * Not the MapDetail type that SceneFormatContent.mapDetail uses.
 */
@Keep
class mapDetail {

    /** 地图资源ID */
    var mapId: String = ""

    var modelUrl: String = ""
    var textureUrl: String = ""
    var outlineModelUrl: String = ""
    var glbModelUrl: String = ""
    var anchorUrl: String = ""
}
