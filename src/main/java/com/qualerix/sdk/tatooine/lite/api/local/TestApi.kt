/*
 * Declares the test and debug hooks a host can reach: debug and auto-test switches, cache size
 * limits, check-point locating, network environment and occlusion strategy, plus read-outs of
 * device load and locate statistics. Every member is abstract, so each implementation decides what
 * they return.
 */
package com.qualerix.sdk.tatooine.lite.api.local

import android.content.Context
import com.qualerix.sdk.tatooine.lite.rbase.rbase.OcclusionStrategy
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RKLiteEnv

/**
 * Test and debug settings of the SDK, and its statistics.
 */
interface TestApi {
    fun getDeviceId(): String?
    fun openDebugMode(context: Context, isOpen: Boolean)
    fun isDebugMode(): Boolean
    fun setAutoTest(isOpen: Boolean)
    fun setCacheSize(size: Float)
    fun setVideoCacheSize(size: Float)
    fun isCheckPointLocate(): Boolean
    fun setCheckPointLocate(isOpen: Boolean)
    fun testMemInfo(): Float
    fun getTemp(): Float
    fun getCpuIdle(): String
    fun getAvailableMemory(context: Context): Double
    fun getFrameRate(): Int
    fun setSourceType(type: Int)
    fun getHttpEnvType(): RKLiteEnv
    fun setHttpEnvType(env: RKLiteEnv)
    /**
     * Despite its is- name, this returns the current strategy, not a Boolean.
     */
    fun isOcclusionStrategy(): OcclusionStrategy
    fun setOcclusionStrategy(strategy: OcclusionStrategy)
    fun getSecondSuccessRate(): String
    fun getAvTrackingTime(): Long
    fun getFirstSuccessRate(): String
    fun getAvTime(): Long
    fun getSuccessRate(): String
}
