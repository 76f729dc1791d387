/*
 * Plain mutable holder with no logic; every field starts null or zero until a caller sets it.
 */
package com.qualerix.sdk.tatooine.lite.rbase.network.data

/** One marker of a scene as ArModelManager.loadModel places it. */
class PubModelData {
    var name: String? = null
    var type: Int = 0
    var url: String? = null
    var preUrl: String? = null
    var videoPreviewUrl: String? = null
    var depth: Float = 0f
    var fileSize: Long = 0L
    var picWidth: Int = 0
    var picHeight: Int = 0
    /**
     * width and height are nullable, so unset differs from zero; picWidth and picHeight default to
     * 0.
     */
    var width: Float? = null
    var height: Float? = null
    var scale: Scale? = null
    var position: Position? = null
    var quaternion: Qua? = null
    var modelEvent: MarkerEvent? = null
    var largeScreenModel: LargeScreenModel? = null
}
