package com.qualerix.sdk.tatooine.lite.rbase.rbase.util

/**
 * The scene's locate statistics: how many scans located the scene (at all, at the first and at
 * the second try) and how long locating and tracking took on average.
 */
object DataStatistics {
    private var scans = 0
    private var located = 0
    private var firstLocated = 0
    private var secondLocated = 0
    private var locateMillis = 0L
    private var trackingMillis = 0L

    private fun rate(count: Int): String = if (scans == 0) "0%" else "${count * 100 / scans}%"

    @JvmStatic
    fun getSuccessRate(): String = rate(located)

    @JvmStatic
    fun getFirstSuccessRate(): String = rate(firstLocated)

    @JvmStatic
    fun getSecondSuccessRate(): String = rate(secondLocated)

    @JvmStatic
    fun getAvTime(): Long = if (located == 0) 0 else locateMillis / located

    @JvmStatic
    fun getAvTrackingTime(): Long = if (located == 0) 0 else trackingMillis / located
}
