/*
 * Turns OOM reason strings into OomReason values, stores the current time for each reason in
 * preferences, then posts the reasons to registered listeners on the main thread. The listener
 * list is guarded by its own lock and copied before posting, so adding or removing listeners later
 * does not change a dispatch already queued. getLastOccurTime reads back the stored times.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.alibaba.doraemon.utils.PrefUtils

object OomOccurMonitor {

    private val listeners = mutableListOf<OomOccurListener>()

    private val mainHandler = Handler(Looper.getMainLooper())

    internal fun notifyOccur(oomReasons: List<String>) {
        ImLogger.trace("OOMOccurMonitor", "notifyOOMOccur: $oomReasons")
        // 转换原因
        val reasons = oomReasons.map {
            // Every unrecognised string becomes Other, so different unknown reasons share one
            // stored time.
            when (it) {
                "heap_high_watermark" -> OomReason.HeapHighWatermark
                "heap_huge_increase" -> OomReason.HeapHugeIncrease
                "thread_oom" -> OomReason.ThreadOom
                "fd_oom" -> OomReason.FdOom
                else -> OomReason.Other
            }
        }
        // 缓存发生的时间
        for (reason in reasons) {
            PrefUtils.setLong("oom_monitor_occur_time", reason.key, System.currentTimeMillis())
        }
        // 分发
        val notifyList = synchronized(listeners) {
            if (listeners.isEmpty()) {
                // This leaves notifyOccur entirely: times are already stored, but nothing is
                // posted.
                return
            }
            listeners.toList()
        }
        mainHandler.post {
            notifyListeners(notifyList, reasons)
        }
    }

    private fun notifyListeners(copyNotifyList: List<OomOccurListener>, oomReasonList: List<OomReason>) {
        for (listener in copyNotifyList) {
            // Each listener is wrapped on its own, so one that throws does not stop the rest from
            // being told.
            try {
                listener.onOomOccur(oomReasonList)
            } catch (t: Throwable) {
                ImLogger.trace("OOMOccurMonitor", "notifyOOMOccur error, " + t.localizedMessage)
            }
        }
    }

    fun addListener(listener: OomOccurListener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    fun removeListener(listener: OomOccurListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    fun getLastOccurTime(reason: OomReason): Long {
        // 0 means no time has been stored for that reason.
        return PrefUtils.getLong("oom_monitor_occur_time", reason.key, 0)
    }

}
