/*
 * Supplies Doraemon thread artifacts for OOM monitoring. Each call fetches the THREAD artifact,
 * puts it in its own group (async or dump), caps that group's concurrency at 1 and sets IMMEDIATE
 * priority.
 */
package unnamed

import com.alibaba.doraemon.Doraemon
import com.alibaba.doraemon.Priority

/**
 * OOM 监控使用的异步线程与 dump 线程
 */
object OomMonitorThreads {
    fun getAsyncThread(): com.alibaba.doraemon.threadpool.Thread {
        val thread =
            Doraemon.getArtifact("THREAD") as com.alibaba.doraemon.threadpool.Thread
        thread.addThread2Group("oom-monitor-async")
        thread.setGroupConcurrents(1)
        thread.setPriority(Priority.IMMEDIATE)
        return thread
    }

    /**
     * A getter, not a stored value, so every read repeats the setup.
     */
    val dumpThread: com.alibaba.doraemon.threadpool.Thread
        get() {
            val thread =
                Doraemon.getArtifact("THREAD") as com.alibaba.doraemon.threadpool.Thread
            thread.addThread2Group("oom-monitor-dump")
            thread.setGroupConcurrents(1)
            thread.setPriority(Priority.IMMEDIATE)
            return thread
        }
}
