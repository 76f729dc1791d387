/*
 * Sorts the available memory into load levels and decides whether a load of a given size may go
 * ahead. Both checks read a fresh sample from MemoryMonitor, and dropping under 950 MB in either
 * one switches MemoryMonitor into low memory mode.
 */
package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog

internal object MemoryLoadManager {
    @Volatile
    private var estimateMemInfo:Float = 0f
     // 1: high load level, 2: middle load level  3: low load level
    // thresholds are available memory in MB
    fun getLoadResLevel():Int = kotlin.run {
        var level = 1
        "loadResThreshold :${MemoryMonitor.getOverMemory()}".apply {

        }
        // Each getOverMemory call samples memory again, so the comparisons can see different
        // values. Example: 2000 MB gives level 2 and 800 MB gives level 3.
        if (MemoryMonitor.getOverMemory() > 3000f) {
            level = 1
        } else if(MemoryMonitor.getOverMemory() < 950f){
            MemoryMonitor.updateMemory(MemoryMonitor.lowMemoryMode)
            level = 3
        }else {
            level = 2
        }
        return@run level
    }

    //一共剩余多少M内存
    fun setEstimateMemInfo(value:Float) = kotlin.run {
        // This estimate is kept apart from the checks here, because isContinueLoadMem reads live
        // memory instead.
        estimateMemInfo = value
        "setEstimateMemInfo :$estimateMemInfo".apply {
            
        }
    }


    //自行加载资源的内存变化，可负数
    fun updateEstimateMemInfo(needMemSize:Float) = kotlin.run {
       estimateMemInfo -= needMemSize
        "updateEstimateMemInfo estimateMemInfoOverValue:$estimateMemInfo needMemSize:$needMemSize".apply {
            
        }
    }

    //自主判断是否能继续加载资源
    fun isContinueLoadMem(needMemSize:Float) = kotlin.run {
        var ret = true
        // Once any memory mode other than 0 is set, every request is refused, whatever its size.
        if (GlobalConfig.mLowMemoryMode != 0) {
            return@run false
        }
        // Example: 1200 MB available minus a 300 MB request leaves 900, which sets low mode and
        // returns false.
        val estimateMemInfoOverValue = MemoryMonitor.getOverMemory() - needMemSize
        RLog.i("MemLoadManager", "isContinueLoadMem over:$estimateMemInfoOverValue ${estimateMemInfoOverValue > 950f}")

        if (estimateMemInfoOverValue < 950f) {
            MemoryMonitor.updateMemory(MemoryMonitor.lowMemoryMode)
        }

        ret = estimateMemInfoOverValue > 950f
        return@run ret
    }
}
