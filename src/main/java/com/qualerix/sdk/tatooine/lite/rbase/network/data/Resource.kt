package com.qualerix.sdk.tatooine.lite.rbase.network.data

import androidx.annotation.Keep
import com.qualerix.sdk.tatooine.lite.bean.AssetType

/**
 * One file a marker shows: its type (AssetType), where it is, its size on screen (w by h, in
 * unit) and for a large screen the inner picture's size.
 */
@Keep
class Resource(
    @AssetType var type: Int = 0,
    var id: String? = null,
    var name: String? = null,
    var url: String? = null,
    var previewUrl: String? = null,
    var unit: String? = null,
    var w: Float = 0f,
    var h: Float = 0f,
    var fileSize: Long = 0L,
    var depth: Float = 0f,
    var scale: Scale? = null,
    var innerWidth: Float = 0f,
    var innerHeight: Float = 0f
) : java.io.Serializable
