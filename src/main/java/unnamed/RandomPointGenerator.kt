/*
 * Produces random 2D points from polar coordinates, using the supplied Random to draw a radius in
 * [radiusMin, radiusMax) and an angle in [angleMin, angleMax), then converting them to x and y. A
 * null maximum pins that value to its minimum.
 */
package unnamed

import java.util.Random
import kotlin.math.cos
import kotlin.math.sin

/**
 * 随机点生成器
 *
 * 需要提供一个随机数发生器
 */
class RandomPointGenerator(@JvmField val random: Random) {
    @JvmField
    var angleMax: Double? = null
    @JvmField
    var angleMin = 0.0
    @JvmField
    var radiusMax: Float? = null
    @JvmField
    var radiusMin = 0f

    /**
     * cos and sin read the angle in radians; for example, angleMin 0, angleMax π and a draw of 0.5
     * give π/2.
     */
    fun randomAngle(): Double {
        return angleMax
            ?.let { (it - angleMin) * random.nextDouble() + angleMin }
            ?: angleMin
    }

    fun randomRadius(): Float {
        return radiusMax
            ?.let { (it - radiusMin) * random.nextFloat() + radiusMin }
            ?: radiusMin
    }

    fun nextPoint(): Vector2 {
        val radius = randomRadius()
        val angle = randomAngle()
        // For example, radius 2 at angle π/2 gives about (0, 2).
        val x = radius * cos(angle).toFloat()
        val y = radius * sin(angle).toFloat()
        return Vector2(x, y)
    }

    fun setAngleMax(maxAngle: Double?) {
        angleMax = maxAngle
    }

    fun setRadiusMax(radiusMax: Float?) {
        this.radiusMax = if (radiusMax!! < 0) 0f else radiusMax
    }

    fun setAngleMin(angleMin: Double) {
        this.angleMin = angleMin
    }

    fun setRadiusMin(radiusMin: Float) {
        // Negative minimums are clamped to 0, as setRadiusMax does for maximums.
        this.radiusMin = if (radiusMin < 0) 0f else radiusMin
    }
}
