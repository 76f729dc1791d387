/*
 * Mutable record of one entity component, holding size, transform arrays and an optional asset
 * reference; the have checks compare type with exact, case-sensitive strings.
 */
package com.qualerix.sdk.tatooine.lite.convert

import androidx.annotation.Keep

@Keep
class Component {

    var width: Float = 0F
    var height: Float = 0F
    var duration: Int = 0

    var entityId: String = ""

    var visible: String = ""

    /** 对应 资产表的ID */
    var asset: String? = null
    var intensity: Float = 0F


    /**
     * Position, quaternion and scale are null until set, and no array length is enforced here.
     */
    var position: FloatArray? = null

    var quaternion: FloatArray? = null

    var scale: FloatArray? = null

    var url: String? = null

    /** 组件类型 gltf、mesh、transform 、 carousel */
    var type: String = ""


    var depth: Float = 0F

    var materials: MutableList<String>? = null

    /**
     * Matches only the exact lowercase "gltf"; an empty type fails all four checks.
     */
    fun haveGlft(): Boolean {
        return type == "gltf"
    }

    fun haveMesh(): Boolean {
        return type == "mesh"
    }

    fun haveTransform(): Boolean {
        return type == "transform"
    }

    fun haveCarousel(): Boolean {
        return type == "carousel"
    }
}
