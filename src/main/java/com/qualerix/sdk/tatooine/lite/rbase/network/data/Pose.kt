package com.qualerix.sdk.tatooine.lite.rbase.network.data

import androidx.annotation.Keep

/** A marker's position in the scene, in metres. */
@Keep
data class Position(var x: Float = 0f, var y: Float = 0f, var z: Float = 0f)

/** A marker's or resource's scale per axis. */
@Keep
data class Scale(var x: Float = 1f, var y: Float = 1f, var z: Float = 1f) : java.io.Serializable

/** A marker's rotation as a quaternion. */
@Keep
data class Qua(var x: Float = 0f, var y: Float = 0f, var z: Float = 0f, var w: Float = 1f)
