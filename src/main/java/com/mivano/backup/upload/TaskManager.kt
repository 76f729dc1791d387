/*
 * Keeps one record per device path in a lock-guarded, insertion-ordered map and drains it with a
 * single background worker. addTasks and resumeAll reach enqueue, which sets RUNNING and starts
 * run only when no worker is alive. run takes the oldest WAITING record, uploads it, marks it
 * COMPLETED or FAILED, and loops until the state leaves RUNNING or nothing waits.
 */
package com.mivano.backup.upload

import com.mivano.backup.exception.PanException
import com.mivano.backup.model.CompleteFileRequest
import com.mivano.backup.network.DataProvider
import com.mivano.backup.upload.queue.QueueState
import com.mivano.backup.upload.state.TaskStateEnum
import com.mivano.backup.upload.task.TaskCommonListener
import unnamed.AlbumBackupManager
import unnamed.BackupItem
import unnamed.CreateFileRequest
import unnamed.QueueListener
import unnamed.TaskExecutor
import unnamed.TaskRecord
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The upload queue: files wait in the order added and are uploaded one at a time on the
 * "album_upload" lane (create on the drive, then complete). A failure keeps the file with its
 * reason; the queue then ends FAILED, else STOPPED once nothing waits.
 */
object TaskManager {

    interface TaskInfoListener<T> {
        fun onSuccess(data: T)

        fun onFail(code: String, message: String)
    }

    /**
     * Keyed by device path, so a path is queued once and upload order follows insertion; also the
     * lock for enqueue and run.
     */
    private val records = LinkedHashMap<String, TaskRecord>()
    /**
     * Copy-on-write, so listeners can be added or removed while a notification iterates over them.
     */
    private val listeners = CopyOnWriteArraySet<QueueListener>()
    /**
     * Volatile because setState writes it without the records lock while the worker reads it.
     */
    @Volatile
    private var state = QueueState.UNDETERMINED
    /** True while a worker runs on the upload lane; guarded by [records]. */
    private var workerActive = false

    fun addQueueListener(listener: QueueListener) {
        listeners.add(listener)
    }

    fun removeQueueListener(listener: QueueListener) {
        listeners.remove(listener)
    }

    /** Adds the files not queued yet and starts uploading unless the queue is paused. */
    fun addTasks(items: List<BackupItem>, extras: Map<String, String>?) {
        synchronized(records) {
            for (item in items) {
                // getOrPut keeps an existing record, so adding a path again leaves its state as it
                // was, even COMPLETED or FAILED.
                records.getOrPut(item.localPath) { TaskRecord(item) }
            }
        }
        notifyTasks()
        if (state != QueueState.PAUSED) {
            enqueue(false)
        }
    }

    /**
     * Paths not in the queue are ignored; the listener then hears success with null.
     */
    fun removeTasks(paths: List<String>, listener: TaskCommonListener<Void?>?) {
        synchronized(records) {
            paths.forEach { records.remove(it) }
        }
        notifyTasks()
        listener?.onSuccess(null)
    }

    fun getTasks(listener: TaskInfoListener<List<TaskRecord>>) {
        listener.onSuccess(snapshot())
    }

    /** Failed files wait again, for a new start. */
    fun prepare() {
        synchronized(records) {
            records.values.filter { it.state == TaskStateEnum.FAILED }.forEach { it.state = TaskStateEnum.WAITING }
        }
        setState(QueueState.UNDETERMINED)
    }

    fun pause() = pauseAll()

    fun pauseAll() {
        // The file being uploaded still finishes; the worker stops at its next state check.
        setState(QueueState.PAUSED)
    }

    /** Starts uploading; retry also sends the failed files again. */
    fun resumeAll(retry: Boolean) = enqueue(retry)

    fun enqueue(retry: Boolean) {
        if (retry) {
            synchronized(records) {
                records.values.filter { it.state == TaskStateEnum.FAILED }.forEach { it.state = TaskStateEnum.WAITING }
            }
        }
        val startWorker = synchronized(records) {
            if (state == QueueState.RUNNING) {
                // Already running: the retry reset above still counts, because the live worker
                // picks those files up.
                return
            }
            state = QueueState.RUNNING
            // A worker paused mid-upload has not cleared workerActive yet; it sees RUNNING at its
            // next check and carries on, so no second worker starts.
            val idle = !workerActive
            workerActive = true
            idle
        }
        listeners.forEach { it.onQueueStateChanged(QueueState.RUNNING) }
        if (startWorker) {
            TaskExecutor.of("album_upload").start { run() }
        }
    }

    fun reset() {
        synchronized(records) {
            records.clear()
        }
        setState(QueueState.UNDETERMINED)
        notifyTasks()
    }

    private fun run() {
        while (true) {
            var endState: QueueState? = null
            val next = synchronized(records) {
                // Clearing the flag under the lock enqueue reads it with means a later resume
                // starts a fresh worker.
                if (state != QueueState.RUNNING) {
                    workerActive = false
                    return
                }
                val found = records.values.firstOrNull { it.state == TaskStateEnum.WAITING }
                if (found == null) {
                    val failed = records.values.any { it.state == TaskStateEnum.FAILED }
                    // For example, records COMPLETED, FAILED, COMPLETED end FAILED; all COMPLETED,
                    // or no records at all, end STOPPED.
                    endState = if (failed) QueueState.FAILED else QueueState.STOPPED
                    state = endState!!
                    workerActive = false
                }
                found
            }
            if (next == null) {
                val ended = endState!!
                listeners.forEach { it.onQueueStateChanged(ended) }
                return
            }
            next.state = TaskStateEnum.RUNNING
            notifyTasks()
            try {
                upload(next.item)
                next.state = TaskStateEnum.COMPLETED
            } catch (e: Exception) {
                // The failure may arrive wrapped, so its cause is checked too; any other failure
                // is recorded as NetworkException.
                val pan = e as? PanException ?: e.cause as? PanException
                next.exceptionClass = pan?.code ?: "NetworkException"
                next.state = TaskStateEnum.FAILED
            }
            notifyTasks()
        }
    }

    private fun upload(item: BackupItem) {
        val create = CreateFileRequest()
        create.driveId = AlbumBackupManager.getInstance().getDriveIdOrEmpty()
        create.name = File(item.localPath).name
        create.size = item.size
        create.type = "file"
        // The device path travels with the file, so the drive's file can later report it as
        // identifyLocalPath.
        create.objectParams = mutableMapOf("identify_local_path" to item.localPath)
        val info = DataProvider.getInstance().albumCreate(create).blockingGet()
        // Runs after create has returned, and completes with the drive, file and upload ids that
        // create gave back.
        val complete = CompleteFileRequest()
        complete.driveId = info.driveId
        complete.fileId = info.fileId
        complete.uploadId = info.uploadId
        DataProvider.getInstance().completeFile(complete).blockingGet()
    }

    private fun snapshot(): List<TaskRecord> = synchronized(records) { ArrayList(records.values) }

    private fun setState(newState: QueueState) {
        state = newState
        listeners.forEach { it.onQueueStateChanged(newState) }
    }

    private fun notifyTasks() {
        val all = snapshot()
        // Waiting counts RUNNING and FAILED too: with WAITING, RUNNING, COMPLETED and FAILED
        // records, wait holds three and running holds one.
        val wait = all.filter { it.state != TaskStateEnum.COMPLETED }
        val running = all.filter { it.state == TaskStateEnum.RUNNING }
        listeners.forEach { it.onTasksChanged(wait, running) }
    }
}
