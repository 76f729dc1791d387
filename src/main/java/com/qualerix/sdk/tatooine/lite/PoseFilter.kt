/*
 * Decides whether a new AR pose has moved enough to become the current pose. It does this by
 * comparing the pose against a short history of earlier ones. addPose is the entry point. The
 * first pose is taken as current at once. Each later pose is checked first by angle, then by
 * distance, against the history averages, and it replaces currentPose only if either check passes.
 * Every pose is pushed onto poseHistory whether or not it passed. Once the history holds more than
 * two poses the oldest is dropped. All state is global to the object.
 */
package com.qualerix.sdk.tatooine.lite

import android.hardware.SensorManager
import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import java.util.Stack
import kotlin.math.sqrt

object PoseFilter {
    private val TAG = "LocateStrategy"
    private var currentPose:IRkPose? = null
    var poseHistory : Stack<IRkPose> = Stack() //最新保留2个

    fun getCurrentPose() :IRkPose? {
        return currentPose
    }

    /**
     * Averages the history's angles and compares the new one against that average, passing at a
     * difference of 3 degrees either way. For example, history angles 10 and 12 average 11, so a
     * new 14.5 differs by 3.5 and passes. With an empty history the average is 0/0, which is NaN,
     * so the method returns false.
     */
    fun isAngleChanged(rtmsMat:IRkPose):Boolean {
        var yawAverage: Float = 0.0f
        for (historyManager in poseHistory) {
            yawAverage += getYawDegrees(historyManager.rotationQuaternion[0],historyManager.rotationQuaternion[1],historyManager.rotationQuaternion[2],historyManager.rotationQuaternion[3])
        }
        yawAverage/=poseHistory.size
        val strategyAngle = getYawDegrees(rtmsMat.rotationQuaternion[0],rtmsMat.rotationQuaternion[1],rtmsMat.rotationQuaternion[2],rtmsMat.rotationQuaternion[3]) - yawAverage
        RLog.i(TAG + LogGlobalBusiness.location, "strategyAngle $strategyAngle")
        return (-strategyAngle >= 3.0f || strategyAngle >= 3.0f)
    }

    val DISTANCE_THRESHOLD:Double = 0.5
    /**
     * Averages the distances from each history position to the new position and passes at 0.5 or
     * more. For example, distances 0.3 and 0.6 average 0.45, so the check fails. Called on an
     * empty history, the average is NaN and the method returns false.
     */
    fun isDistanceChanged(rtmsMat:IRkPose):Boolean {
        var distanceAverage: Double = 0.0
        for (historyManager in poseHistory) {
            distanceAverage += distanceBetween(historyManager.translation,rtmsMat.translation)
        }
        distanceAverage/=poseHistory.size
        val strategyDistance = distanceAverage
        RLog.i(TAG + LogGlobalBusiness.location, "strategyDistance $strategyDistance")
        return (strategyDistance >= DISTANCE_THRESHOLD)
    }

    fun addPose(rtmsMat: IRkPose) {

        if(poseHistory.size == 0) {
            currentPose = rtmsMat
            poseHistory.add(rtmsMat)
            return
        }

        // Because `||` short-circuits, the distance check and its log line are skipped whenever
        // the angle check already passed.
        if (isAngleChanged(rtmsMat) || isDistanceChanged(rtmsMat)) {
            RLog.i(TAG + LogGlobalBusiness.location, "addRTMS pass")
            currentPose = rtmsMat
        }
        poseHistory.add(rtmsMat)
        if(poseHistory.size > 2) {
            poseHistory.removeAt(0)
        }
    }

    fun toEulerAngles(quaternionX:Float,quaternionY:Float,quaternionZ:Float,quaternionW:Float):FloatArray{
        val rotationMatrix = FloatArray(9)
        SensorManager.getRotationMatrixFromVector(rotationMatrix, floatArrayOf(quaternionX,quaternionY,quaternionZ,quaternionW))
        val eulerAngles = FloatArray(3)
        SensorManager.getOrientation(rotationMatrix, eulerAngles)
        return eulerAngles
    }

    /**
     * Returns element [2] of SensorManager.getOrientation's output, converted from radians to
     * degrees. The quaternion is passed as x, y, z, w. The AR world is y-up, so the turn about the
     * vertical axis (the heading) lands in that element.
     */
    fun getYawDegrees(quaternionX:Float,quaternionY:Float,quaternionZ:Float,quaternionW:Float):Float{
        return Math.toDegrees(toEulerAngles(quaternionX,quaternionY,quaternionZ,quaternionW)[2].toDouble()).toFloat()
    }

    fun distanceBetween(position1:FloatArray,position2:FloatArray): Double {
        val dx = position2[0] - position1[0]
        val dy = position2[1] - position1[1]
        val dz = position2[2] - position1[2]
        return sqrt((dx * dx + dy * dy + dz * dz).toDouble())
    }

}
