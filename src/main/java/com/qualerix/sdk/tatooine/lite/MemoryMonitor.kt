/*
 * Samples available system memory through ActivityManager and reports memory modes to one listener
 * and to GlobalConfig.mLowMemoryMode. Each getOverMemory call runs refreshMemoryInfo, so every
 * read is a new sample that may also send a mode.
 */
package com.qualerix.sdk.tatooine.lite

import android.app.ActivityManager
import android.content.Context
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog

object MemoryMonitor {
    var activityManager: ActivityManager? = null
    @JvmField var memoryListener: ((Int) -> Unit)? = null
    var availMem:Long = 0L
    var overMemoryThreshold: Double = 0.1
    var lowMemoryThreshold: Double = 0.05
    var lowMemoryMode:Int = 1

    var criticalMemoryMode:Int = 2
    var className: String = "javaClass"

    fun refreshMemoryInfo() {
        // The ActivityManager is fetched lazily from XLinkControl's global context, which must be
        // set before the first refresh.
        if (activityManager == null) {
            activityManager = XLinkControl.instance.globalContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        }
        val mi = ActivityManager.MemoryInfo()
        activityManager!!.getMemoryInfo(mi)
        availMem = mi.availMem
        val rate = (availMem.toFloat() / mi.totalMem)
        "rate:${rate} ${bytesToMegabytes(availMem)}".apply {
        }
        // available memory in MB: below 600 critical, below 950 low memory mode
        if (bytesToMegabytes(availMem) < 600f) {
            // Below 600 MB only the listener hears about critical mode, and GlobalConfig keeps its
            // value. From 600 to 950 MB both are set to low mode. Above that nothing is sent, so
            // no mode is ever cleared here.
            memoryListener?.invoke(criticalMemoryMode)
        } else if (bytesToMegabytes(availMem) < 950f) {
            GlobalConfig.mLowMemoryMode = lowMemoryMode
            memoryListener?.invoke(lowMemoryMode)
        }
    }

    //剩余内存
    fun getOverMemory() = kotlin.run {
        refreshMemoryInfo()
        "MemLoadManager getOverMemory-> ${bytesToMegabytes(availMem)}".apply {

        }
        return@run bytesToMegabytes(availMem)
    }

    fun updateMemory(mode:Int) {
        RLog.e("checkMemory", "toUpdateMemory:$mode ${bytesToMegabytes(availMem)}")
        // Unlike refreshMemoryInfo, this path sets GlobalConfig for any mode it is given.
        GlobalConfig.mLowMemoryMode = mode
        memoryListener?.invoke(mode)
    }

    fun setMemoryListener(listener: ((Int) -> Unit)?) {
        // Only one listener is held, and setting a new one replaces the old one.
        memoryListener = listener
    }

    fun clearMemoryListener() {
        memoryListener = null
    }

}
