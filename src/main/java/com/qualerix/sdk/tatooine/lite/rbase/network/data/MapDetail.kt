package com.qualerix.sdk.tatooine.lite.rbase.network.data

import androidx.annotation.Keep

/**
 * The scene's map: its id and the URLs of its model, texture, outline and anchor files.
 */
@Keep
class MapDetail {

    /** 地图资源ID */
    var mapId: String = ""

    var modelUrl: String = ""
    var textureUrl: String = ""
    var outlineModelUrl: String = ""
    var glbModelUrl: String = ""
    var anchorUrl: String = ""
}
