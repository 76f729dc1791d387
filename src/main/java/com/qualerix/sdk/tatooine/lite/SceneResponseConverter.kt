/*
 * Turns a scene format response into an ARMazContentResp. convert maps the status code and passes
 * the message through unchanged, and convertScene reshapes the payload. convertScene hands the
 * settings to convertSettings and hands the assets and entities to MarkerConverter to build the
 * markers. A null payload produces a null data field instead of a failure.
 */
package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.convert.SceneFormatContent
import com.qualerix.sdk.tatooine.lite.convert.SceneFormatResp
import com.qualerix.sdk.tatooine.lite.convert.Settings
import com.qualerix.sdk.tatooine.lite.rbase.network.data.ARMazContentResp
import com.qualerix.sdk.tatooine.lite.rbase.network.data.MapSetting
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Render
import com.qualerix.sdk.tatooine.lite.rbase.network.data.SceneContent

/**
 * Converter from ECS scene format response to ARMazContentResp
 */
object SceneResponseConverter {

    /**
     * Convert ECS SceneFormatResp to ARMazContentResp
     */
    fun convert(resp: SceneFormatResp): ARMazContentResp {
        val code = mapCode(resp.code)
        val msg = resp.msg
        val data = convertScene(resp.data)

        return ARMazContentResp(
            code,
            msg,
            data
        )
    }

    /**
     * Convert SceneFormatContent to SceneContent
     */
    fun convertScene(ecsData: SceneFormatContent?): SceneContent? {
        if (ecsData == null) return null

        val sceneId = ecsData.sceneId
        // The source data supplies no pmsId, so an empty string is passed, and the third
        // SceneContent argument is always null.
        val pmsId = ""
        val mapDetail = ecsData.mapDetail

        // A payload that is present must carry a scene, because a null scene throws here. This
        // also means the later ecsData.scene?.entities safe call never actually sees a null scene.
        val scene = ecsData.scene!!

        // Map settings
        val renderSetting = convertSettings(scene.settings)

        // Map entities to markers using MarkerConverter
        val markerConverter = MarkerConverter(ecsData.assets, ecsData.scene?.entities)
        val markers = markerConverter.buildMarkers()

        val projectName = ecsData.projectName
        val projectCover: String? = ecsData.projectCover

        return SceneContent(
            sceneId,
            pmsId,
            null,
            mapDetail,
            markers,
            renderSetting,
            projectName,
            projectCover
        )
    }

    /**
     * Convert scene settings to map setting
     */
    fun convertSettings(settings: Settings?): MapSetting? {
        // Returns null when either the settings or their render block is missing. Otherwise only
        // the space occlusion and white model statuses are carried over.
        if (settings == null) return null

        val render = settings.render
        return if (render != null) {
            MapSetting(
                Render(
                    render.spaceOcclusionStatus,
                    render.whiteModelStatus
                )
            )
        } else {
            null
        }
    }

    /**
     * Convert ECS status code to ARMaz status code.
     */
    fun mapCode(newCode: Int): Int {
        // Both 0 and 1 count as success and become 200, and 20000 is folded into 500. 500 and
        // 10002 pass through unchanged. Any other code becomes -1, so 404, for example, maps to
        // -1.
        return when (newCode) {
            0 -> 200
            1 -> 200
            500 -> 500
            10002 -> 10002
            20000 -> 500
            else -> -1
        }
    }
}
