package com.qualerix.sdk.tatooine.lite.rbase.network.data

/** A large screen's background or its inner media: URL, pose, scale and sizes. */
class MediaModel {
    var url: String? = null
    var previewUrl: String? = null
    var scale: Scale? = null
    var position: Position? = null
    var quaternion: Qua? = null
    var width: Float = 0f
    var height: Float = 0f
    var innerWidth: Float = 0f
    var innerHeight: Float = 0f
}
