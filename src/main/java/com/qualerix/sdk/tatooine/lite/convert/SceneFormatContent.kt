/*
 * Response payload bundling project info, map details, the asset list and the scene; those last
 * three stay null until set.
 */
package com.qualerix.sdk.tatooine.lite.convert

import androidx.annotation.Keep
import com.qualerix.sdk.tatooine.lite.rbase.network.data.MapDetail

@Keep
class SceneFormatContent {

    var projectCover: String = ""
    var projectName: String = ""
    var sceneId: String = ""
    var mapDetail: MapDetail? = null
    var assets: MutableList<Asset>? = null

    var scene: Scene? = null
}
