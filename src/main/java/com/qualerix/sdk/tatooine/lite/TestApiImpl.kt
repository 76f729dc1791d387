/*
 * Exposes test and debug settings and statistics through the TestApi interface, mostly as one-line
 * delegations. Some setters persist to DefaultSPHelper preferences (auto test, cache sizes,
 * source, HTTP environment). Others change only in-memory fields on GlobalConfig or SecretConfig,
 * so debug mode and occlusion strategy do not survive a restart. The success rates and timing
 * averages come from DataStatistics, and the check-point locate flag is read and written through
 * LocateManagerTool. The memory, temperature and CPU statistics are read from the device.
 */
package com.qualerix.sdk.tatooine.lite

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.google.ar.sceneform.rendering.Renderer
import com.qualerix.sdk.tatooine.lite.api.local.TestApi
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.location.LocateManagerTool
import com.qualerix.sdk.tatooine.lite.rbase.rbase.DefaultSPHelper
import com.qualerix.sdk.tatooine.lite.rbase.rbase.OcclusionStrategy
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RKLiteEnv
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import com.qualerix.sdk.tatooine.lite.rbase.rbase.SecretConfig
import com.qualerix.sdk.tatooine.lite.rbase.rbase.util.DataStatistics
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.runBlocking

class TestApiImpl : TestApi {


    override fun getDeviceId(): String? {
        return RLog.getDeviceId()
    }

    /**
     * Only the in-memory flag is set. The context is not used.
     */
    override fun openDebugMode(context: Context, isOpen: Boolean) {
        GlobalConfig.mDebugMode = isOpen
    }

    override fun isDebugMode(): Boolean {
        return GlobalConfig.mDebugMode
    }

    override fun setAutoTest(isOpen: Boolean) {
        DefaultSPHelper.getInstance().put(SecretConfig.KEY_AUTO_TEST, isOpen)
    }


    override fun setCacheSize(size: Float) {
        DefaultSPHelper.getInstance().put(SecretConfig.KEY_CACHE_SIZE, size)
    }

    override fun setVideoCacheSize(size: Float) {
        DefaultSPHelper.getInstance().put(SecretConfig.KEY_VIDEO_CACHE_SIZE, size)
    }

    override fun isCheckPointLocate(): Boolean {
        return LocateManagerTool.isCheckPointLocate()
    }

    override fun setCheckPointLocate(isOpen: Boolean) {
        LocateManagerTool.setCheckPointLocate(isOpen)
    }

    override fun testMemInfo(): Float {
        val gltfInfo = GltfInfo()
        gltfInfo.taggedOffsets = ArrayList()
        gltfInfo.segmentedOffsets = ArrayList()
        val so0 = SegmentedOffset()
        val to0 = TaggedOffset()
        to0.offsetX = 223314
        to0.offsetY = 470568
        val to1 = TaggedOffset()
        to1.offsetX = 98493
        to1.offsetY = 205536
        val to2 = TaggedOffset()
        to2.offsetX = 24482
        to2.offsetY = 51072
        to0.tags = LinkedHashMap()
        to0.tags!!["normal"] = 32
        to0.tags!!["position"] = 32
        to0.tags!!["texcoord_0"] = 32
        so0.offsetX = 1198
        so0.offsetY = 1193
        gltfInfo.segmentedOffsets?.add(so0)
        gltfInfo.taggedOffsets?.add(to0)
        gltfInfo.taggedOffsets?.add(to1)
        gltfInfo.taggedOffsets?.add(to2)

        return runBlocking { MemoryCalculator.estimateModelMemory(gltfInfo, 0f) }
    }

    /** The battery's temperature (°C) from the last battery broadcast; 0 without one. */
    override fun getTemp(): Float {
        val battery = XLinkControl.getInstance().globalContext
            .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        return (battery?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0) / 10f
    }

    /** The share of CPU time spent idle since boot ("93.5%", from /proc/stat); "" where it can't be read. */
    override fun getCpuIdle(): String {
        return try {
            val times = File("/proc/stat").bufferedReader().use { it.readLine() }
                .trim().split(Regex("\\s+")).drop(1).map { it.toLong() }
            String.format(Locale.US, "%.1f%%", times[3] * 100.0 / times.sum())
        } catch (e: IOException) {
            ""
        }
    }

    /** The device's available memory in MB. */
    override fun getAvailableMemory(context: Context): Double {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return bytesToMegabytes(info.availMem).toDouble()
    }

    override fun getFrameRate(): Int {
        return Renderer.q()
    }

    /**
     * GlobalConfig keeps the raw type, but the preference stores only 0 or 1. For example, type 5
     * is stored as 1 while mSourceType stays 5.
     */
    override fun setSourceType(type: Int) {
        GlobalConfig.mSourceType = type
        if (type == 0) {
            DefaultSPHelper.getInstance().put(SecretConfig.KEY_SOURCE, 0)
        } else {
            DefaultSPHelper.getInstance().put(SecretConfig.KEY_SOURCE, 1)
        }
    }

    /**
     * Reads the stored environment, defaulting to VALUE_PRO when unset, and copies it into
     * SecretConfig.mHttpEnvType. If the stored value matches none of the four constants, the field
     * keeps its previous value, and that value is returned.
     */
    override fun getHttpEnvType(): RKLiteEnv {
        val env = DefaultSPHelper.getInstance().getInt(SecretConfig.KEY_ENV, SecretConfig.VALUE_PRO)
        if (env == SecretConfig.VALUE_DEV) {
            SecretConfig.mHttpEnvType = RKLiteEnv.DEV
        } else if (env == SecretConfig.VALUE_TEST) {
            SecretConfig.mHttpEnvType = RKLiteEnv.TEST
        } else if (env == SecretConfig.VALUE_PRE) {
            SecretConfig.mHttpEnvType = RKLiteEnv.PRE
        } else if (env == SecretConfig.VALUE_PRO) {
            SecretConfig.mHttpEnvType = RKLiteEnv.PRO
        }
        return SecretConfig.mHttpEnvType
    }

    /**
     * Updates the in-memory field first. Only the four listed environments are also written to
     * preferences.
     */
    override fun setHttpEnvType(env: RKLiteEnv) {
        SecretConfig.mHttpEnvType = env
        when (env) {
            RKLiteEnv.DEV -> DefaultSPHelper.getInstance().put(SecretConfig.KEY_ENV, SecretConfig.VALUE_DEV)
            RKLiteEnv.TEST -> DefaultSPHelper.getInstance().put(SecretConfig.KEY_ENV, SecretConfig.VALUE_TEST)
            RKLiteEnv.PRE -> DefaultSPHelper.getInstance().put(SecretConfig.KEY_ENV, SecretConfig.VALUE_PRE)
            RKLiteEnv.PRO -> DefaultSPHelper.getInstance().put(SecretConfig.KEY_ENV, SecretConfig.VALUE_PRO)
            else -> {}
        }
    }

    override fun isOcclusionStrategy(): OcclusionStrategy {
        return SecretConfig.mOcclusionStrategy
    }

    override fun setOcclusionStrategy(strategy: OcclusionStrategy) {
        SecretConfig.mOcclusionStrategy = strategy
    }

    override fun getSecondSuccessRate(): String {
        return DataStatistics.getSecondSuccessRate()
    }

    override fun getAvTrackingTime(): Long {
        return DataStatistics.getAvTrackingTime()
    }

    override fun getFirstSuccessRate(): String {
        return DataStatistics.getFirstSuccessRate()
    }

    override fun getAvTime(): Long {
        return DataStatistics.getAvTime()
    }

    override fun getSuccessRate(): String {
        return DataStatistics.getSuccessRate()
    }
}
