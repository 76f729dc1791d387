/*
 * Coordinates downloads into a disk cache keyed by URL and passes each result to every callback
 * waiting on that URL. Callers register through cache(), directDownload() or queueDownload(); the
 * last two keep one CacheTask per URL in cacheTaskMaps, and queued tasks pass through _cacheQueue
 * and processNextTask, which caps _runningTasks at MAX_DOWNLOAD_COUNT. startInnerCache answers at
 * once when DiskCacheManager already has the file, and otherwise hands the URL to
 * DiskCacheManager.putCache; download() and notifyDownloadSuccess() then find the task by URL and
 * finish it. notifyCacheCompleted invokes the callbacks and removes them and the task entry, while
 * successful tasks stay in _completeTasks so later cache() calls are answered at once. When both
 * locks are held, _taskLock is always taken before the overCallbackMap monitor.
 */
package com.qualerix.sdk.tatooine.lite.cachewrapper

import com.qualerix.diskcache.Key
import com.qualerix.sdk.tatooine.lite.rbase.network.network.DownloadManager
import com.qualerix.sdk.tatooine.lite.rbase.network.network.HttpManager
import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.DiskCacheManager

object CacheManager {

    /**
     * Pending tasks in FIFO order: startCache offers to the tail and processNextTask polls from
     * the head.
     */
    private val _cacheQueue: ConcurrentLinkedDeque<CacheTask> = ConcurrentLinkedDeque()
    const val TAG = "CacheManager"

    /**
     * A plain list, so every read and write happens under _taskLock; its size is what
     * MAX_DOWNLOAD_COUNT limits.
     */
    private val _runningTasks = mutableListOf<CacheTask>()

    /**
     * Only tasks that finished with a cached file are added, never failed ones. Entries stay until
     * clear(), so a later cache() call for the same URL is answered from here.
     */
    private val _completeTasks = CopyOnWriteArrayList<CacheTask>()

    private val _taskLock = Any()

    /**
     * Callbacks waiting per URL. Lists and map are changed inside synchronized(overCallbackMap);
     * CopyOnWriteArrayList lets notifyCacheInProgress iterate without that lock.
     */
    private var overCallbackMap: ConcurrentHashMap<String, CopyOnWriteArrayList<HttpManager.OnDownloadCallback>> =
        ConcurrentHashMap<String, CopyOnWriteArrayList<HttpManager.OnDownloadCallback>>()

    /**
     * One task per URL: putIfAbsent in directDownload and queueDownload makes a second request for
     * the same URL add only its callback.
     */
    private var cacheTaskMaps: ConcurrentHashMap<String, CacheTask> =
        ConcurrentHashMap(50)

    private var diskCacheFolder: String? = null

    /**
     * find a cache item from map by url
     */
    @JvmStatic
    fun cache(remoteUrl: String, cacheCallback: HttpManager.OnDownloadCallback) {
        // Answers the callback at once if a successful task for the URL is in _completeTasks;
        // otherwise it is parked in overCallbackMap until notifyCacheCompleted runs. No download
        // is started here.
        RLog.i(TAG, "find cache start $remoteUrl")
        if (remoteUrl.isEmpty()) {
            cacheCallback.onCompleted(false, null, "url is null")
            RLog.e(TAG, "find cache error, remoteUrl is null")
            return
        }

        synchronized(_taskLock) {
            val isDownloaded = tryNotifyTaskStatus(remoteUrl, cacheCallback)
            if (isDownloaded){
                return
            }
        }

        RLog.i(TAG, "find cache,task not complete $remoteUrl, add to callback list ${cacheCallback.hashCode()}")
        // Registration happens outside _taskLock, so the task can complete between the check above
        // and this line.
        updateDicCallback(remoteUrl, cacheCallback)
        // If the task is complete and remove finds the callback still listed, notifyCacheCompleted
        // ran before registration and missed it, so it is answered here; if remove returns false
        // the callback was already notified and cleared.
        synchronized(_taskLock) {
            synchronized(overCallbackMap) {
                val isComplete = _completeTasks.any { it.url.equals(remoteUrl) }
                if (isComplete && overCallbackMap[remoteUrl]?.remove(cacheCallback) == true) {
                    tryNotifyTaskStatus(remoteUrl, cacheCallback)
                }
            }
        }
    }

    /**
     * Starts the download at once through startInnerCache, bypassing _cacheQueue and the
     * MAX_DOWNLOAD_COUNT limit. If a task for the URL already exists, only the callback is added
     * and it is answered when that task finishes.
     */
    @JvmStatic
    fun directDownload(remoteUrl: String, cacheCallback: HttpManager.OnDownloadCallback) {
        RLog.i(TAG, "directDownload $remoteUrl ${cacheCallback.hashCode()}")
        CacheScope.ioScope.launch {
            // cache() runs first so the callback is registered before this task can complete.
            cache(remoteUrl,cacheCallback)
            val task: CacheTask = CacheTask()
            task.url = remoteUrl
            if (cacheTaskMaps.putIfAbsent(remoteUrl, task) != null) {
                RLog.i(TAG, "directDownload task already added")
                return@launch
            }
            startInnerCache(task)
        }
    }

    @JvmStatic
    fun getLocalCachePath(remoteUrl: String): String? {
        return if (DiskCacheManager.hasCache(remoteUrl)) {
            DiskCacheManager.getCachePath(remoteUrl)
        } else null
    }

    @JvmStatic
    fun isCached(remoteUrl: String): Boolean {
        if (remoteUrl.isEmpty()){
            return false
        }
        return DiskCacheManager.hasCache(remoteUrl)
    }

    /**
     * Invokes every waiting callback with success meaning status == Cached and an empty message,
     * then drops the callback list and the cacheTaskMaps entry so a new request for the URL
     * creates a fresh task. task.url must be non-null.
     */
    internal fun notifyCacheCompleted(reason: String, task: CacheTask) {
        synchronized(overCallbackMap) {
            val callbackList = overCallbackMap[task.url!!]
            RLog.i(TAG, "notifyCacheCompleted reason:$reason ${callbackList?.size ?: 0}")
            if (callbackList != null && callbackList.size > 0) {
                for (callback in callbackList) {
                    RLog.i(TAG, "notifyCacheCompleted ${callback.hashCode()}")
                    callback.onCompleted(task.status == CacheStatus.Cached, task.savePath, "")
                }
                callbackList.clear()
            }
            cacheTaskMaps.remove(task.url)
            overCallbackMap.remove(task.url)
        }
    }

    /**
     * Forwards progress to each registered callback; iteration works on a snapshot of the list.
     */
    internal fun notifyCacheInProgress(task: CacheTask, progress: Int) {
        task.url?.let { url ->
            overCallbackMap[url]?.forEach {
                it.onProgress(progress)
            }
        }
    }


    /**
     * Like directDownload, but the task goes through startCache, so at most MAX_DOWNLOAD_COUNT
     * queued tasks run at once and the rest wait in _cacheQueue.
     */
    @JvmStatic
    fun queueDownload(remoteUrl: String, cacheCallback: HttpManager.OnDownloadCallback) {
        RLog.i(TAG, "queueDownload $remoteUrl ${cacheCallback.hashCode()}")
        CacheScope.ioScope.launch {
            cache(remoteUrl, cacheCallback)
            val newTask = CacheTask().also {
                it.url = remoteUrl
            }
            if (cacheTaskMaps.putIfAbsent(remoteUrl, newTask) != null) {
                RLog.i(TAG, "queueDownload task already added")
                return@launch
            }
            startCache(newTask)
        }

    }

    /**
     * If the URL is already on disk, the task is marked Cached, moved to _completeTasks, its
     * callbacks are notified and the next queued task is started. Otherwise the URL is handed to
     * DiskCacheManager.putCache with a writer from CacheWriter.obtain().
     */
    internal fun startInnerCache(task: CacheTask) {
        val url = task.url
        if (url == null) {
            RLog.e(TAG, "startInnerCache url is null")
            return
        }
        RLog.i(TAG, "startInnerCache url -> $url")
        if (isCached(url)) {
            task.savePath = getLocalCachePath(url)
            task.status = CacheStatus.Cached

            synchronized(_taskLock) {
                _completeTasks.add(task)
                // Removal is by URL, so a directDownload task that was never in _runningTasks
                // leaves the list unchanged.
                _runningTasks.removeIf { it.url == task.url }
            }

            RLog.i(TAG, "already cached ${task.url} ${task.savePath}")

            notifyCacheCompleted("AlreadyCached", task)
            processNextTask()
            return
        }

        DiskCacheManager.putCache(url, CacheWriter.obtain())
    }

    /**
     * Returns whether a successful task for the URL was found and this callback answered. The
     * "PreventMiss" notification also answers other listed callbacks and removes the URL from
     * cacheTaskMaps and overCallbackMap, but the task stays in _completeTasks. Callers hold
     * _taskLock.
     */
    private fun tryNotifyTaskStatus(
        remoteUrl: String,
        cacheCallback: HttpManager.OnDownloadCallback
    ): Boolean {

        val task = _completeTasks.firstOrNull() {
            it.url.equals(remoteUrl)
        }
        RLog.i(TAG, "tryNotifyTaskStatus find task null")
        if (task != null) {
            RLog.i(
                TAG,
                "find cache,task is complete $remoteUrl  start notify callback ${cacheCallback.hashCode()}"
            )
            cacheCallback.onCompleted(task.status == CacheStatus.Cached, task.savePath, "")
            notifyCacheCompleted("PreventMiss", task)
            return true
        }
        return false
    }

    /**
     * Creates the URL's list on first use; the same callback added twice is stored and notified
     * twice.
     */
    private fun updateDicCallback(remoteUrl: String, cacheCallback: HttpManager.OnDownloadCallback) {
        synchronized(overCallbackMap) {
            if (overCallbackMap.containsKey(remoteUrl)) {
                overCallbackMap[remoteUrl]?.add(cacheCallback)
                RLog.i(TAG, "updateDicCallback contains, add it ${cacheCallback.hashCode()} ${overCallbackMap.size}")
            } else {
                val arrayList = CopyOnWriteArrayList<HttpManager.OnDownloadCallback>()
                arrayList.add(cacheCallback)
                overCallbackMap[remoteUrl] = arrayList
                RLog.i(TAG, "updateDicCallback not contains,create it ${cacheCallback.hashCode()} ${overCallbackMap.size}")
            }
        }
    }

    /**
     * Resets all bookkeeping; downloads already in flight are not stopped here. Exceptions are
     * printed, not thrown.
     */
    fun clear() {
        try {
            for (cb in overCallbackMap) {
                cb.value.clear()
            }
            overCallbackMap.clear()

            synchronized(_taskLock) {
                _runningTasks.clear()
                _completeTasks.clear()
            }

            cacheTaskMaps.clear()

            _cacheQueue.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With a task found, suspends until DownloadManager reports, resuming true only when the
     * result is positive and the reported path exists on disk. Progress is forwarded to the URL's
     * callbacks.
     */
    suspend fun download(key: Key, file: File): Boolean = suspendCancellableCoroutine {
        val url = key.originUrl

        RLog.i(TAG, "download: start $url")
        val task = cacheTaskMaps[url]
        if (task == null) {
            RLog.i(TAG, "download: find task is null")
            // A stopped or unknown task fails the download instead of leaving the writer waiting.
            it.resume(false)
            return@suspendCancellableCoroutine
        }
        CacheScope.ioScope.launch {
            DownloadManager.download(
                url,
                file,
                object : HttpManager.OnDownloadCallback {
                    override fun onCompleted(
                        result: Boolean,
                        filePath: String?,
                        message: String?
                    ) {
                        if (result && filePath != null && filePath.isNotEmpty() && File(filePath).exists()) {
                            it.resume(true)
                        } else {
                            it.resume(false)
                        }
                    }

                    override fun onProgress(progress: Int) {
                        notifyCacheInProgress(task, progress)
                    }

                })
        }
    }

    /**
     * Retries DiskCacheManager.initCache once with the same arguments when the first call reports
     * failure.
     */
    fun init(diskCacheFolder: String, maxCacheSize: Long) {
        this.diskCacheFolder = diskCacheFolder
        val isSuccess = DiskCacheManager.initCache(diskCacheFolder, maxCacheSize)
        if (!isSuccess) {
            RLog.i(TAG, "DiskCacheManager init->failed")
            DiskCacheManager.initCache(diskCacheFolder, maxCacheSize)
        }
    }

    /**
     * Success needs a non-empty path to an existing file; a null path, "" or a missing file gives
     * Cache_Failed. Only a successful task enters _completeTasks, but it leaves _runningTasks
     * either way; callbacks are notified on Dispatchers.IO after _taskLock is released.
     */
    suspend fun notifyDownloadSuccess(remoteUrl: String?, path: String?) {
        val result = path != null && path.isNotEmpty() && File(path).exists()
        val task: CacheTask? = cacheTaskMaps[remoteUrl]
        // A task removed from cacheTaskMaps by clear, toStopDownLoadTask or an earlier completion
        // is ignored.
        if (task == null) {
            RLog.i(TAG, "notifyDownloadSuccess task is null")
            return
        }
        RLog.i(
            TAG + LogGlobalBusiness.loadResource,
            "startInnerCache onCompleted $result $remoteUrl $path "
        )

        task.savePath = path
        task.status = if (result) CacheStatus.Cached else CacheStatus.Cache_Failed
        synchronized(_taskLock) {
            if (result) {
                _completeTasks.add(task)
            }

            _runningTasks.removeIf { it.url == task.url }
        }
        withContext(Dispatchers.IO) {
            notifyCacheCompleted("DownloadComplete $result $remoteUrl", task)
        }
    }

    /**
     * Starts at most one queued task per call and only while fewer than MAX_DOWNLOAD_COUNT are
     * running; with 5 running it returns and the queue is untouched. The task joins _runningTasks
     * before its coroutine launches, so concurrent callers count it.
     */
    fun processNextTask() {
        synchronized(_taskLock) {
            if (_runningTasks.size >= MAX_DOWNLOAD_COUNT) return
            var nextTask: CacheTask? = null
            if (_cacheQueue.size > 0) {
                nextTask = _cacheQueue.poll()
            }

            if (nextTask != null) {
                _runningTasks.add(nextTask)
                val currentTask = nextTask
                CacheScope.ioScope.launch {
                    startInnerCache(currentTask)
                }
            }
        }
    }

    /**
     * Replaces any task already mapped to the URL. The task started may be an earlier one at the
     * head of the queue.
     */
    fun startCache(cacheTask: CacheTask) {
        cacheTask.url?.let { cacheTaskMaps[it] = cacheTask }
        _cacheQueue.offer(cacheTask)
        processNextTask()
    }

    /**
     * The queue, the task map and _runningTasks are cleared. _completeTasks keeps its
     * entries.
     */
    fun toStopDownLoadTask() {
        try {
            _cacheQueue.clear()
            // With the map emptied, later download() calls for these URLs return false and
            // notifyDownloadSuccess() finds no task; callbacks in overCallbackMap stay registered.
            cacheTaskMaps.clear()
            synchronized(_taskLock) {
                _runningTasks.clear()
            }
            HttpManager.stopAllDownLoadReq()
        } catch (e: Exception) {
            e.printStackTrace()
            RLog.e(TAG, e.message.toString())
        }

    }


    /**
     * Upper bound checked against _runningTasks; directDownload tasks are not counted.
     */
    private const val MAX_DOWNLOAD_COUNT = 5
}
