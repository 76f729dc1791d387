package com.qualerix.sdk.tatooine.lite.rbase.network.data

import androidx.annotation.Keep

/** A scene as the scene server describes it: its map, its markers and how it renders. */
@Keep
class SceneContent(
    var sceneId: String,
    var pmsId: String?,
    var description: String?,
    var mapDetail: MapDetail?,
    var markerList: List<Marker>?,
    var settings: MapSetting?,
    var projectName: String?,
    var projectCover: String?
)

/** How the scene renders. */
@Keep
class MapSetting(var render: Render?)

/** Whether real-world occlusion and the white model are on. */
@Keep
class Render(var spaceOcclusionStatus: Boolean?, var whiteModelStatus: Boolean?)

/** The scene server's answer: a status code (200 is success), its message and the scene. */
@Keep
class ARMazContentResp(var code: Int, var msg: String?, var data: SceneContent?)
