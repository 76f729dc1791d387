/*
 * Runs an upload task queue: it admits up to a configured number of tasks at a time, starts
 * waiting ones through the subclass's startTask, and reports counts, records, progress and queue
 * state to listeners. Public operations such as addTask, pause, resume, start and removeTask
 * change task records or the task collections, then push an event into changeSubject. The
 * subscriber set up in the constructor handles each event by re-deriving the queue state from
 * those collections and notifying listeners. allTasks holds every added task, activeTasks the ones
 * not completed when last rebuilt, and runningTasks the admitted ones. State changes are persisted
 * through StorageHub and announced on stateSubject.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.mivano.backup.db.upload.entry.TaskQueueStateEnum;
import com.mivano.backup.exception.CloudSpaceInsufficientException;
import com.mivano.backup.exception.InterruptiveException;
import com.mivano.backup.exception.NetworkException;
import com.mivano.backup.upload.queue.QueueState;
import com.mivano.backup.upload.queue.TaskQueue;
import com.mivano.backup.upload.state.TaskStateEnum;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

@WorkerThread
public abstract class BaseTaskQueue implements TaskQueue {

    public final String name;
    /**
     * computeState never returns UNDETERMINED, so the first event handled always counts as a state
     * change and reaches updateState.
     */
    public QueueState state = QueueState.UNDETERMINED;
    public final int maxConcurrent;
    /**
     * These are the tasks admitted to run. computeState prunes this set and refills it up to
     * maxConcurrent.
     */
    @NonNull
    public final Set<QueueTask> runningTasks = new HashSet<>();
    // 全部任务（包括completed的）
    @NonNull
    public final List<QueueTask> allTasks = new ArrayList<>();
    // 活动中的任务（不包括completed的）
    @NonNull
    public final List<QueueTask> activeTasks = new CopyOnWriteArrayList<>();

    @NonNull
    public final Set<QueueListener> listeners = new HashSet<>();
    /**
     * Keyed by task id, so removeTask and stop can find the callback attached in addTask and
     * detach it.
     */
    @NonNull
    public final Map<String, TaskCallback> taskCallbacks = new HashMap<>();

    // 状态流，STOPPED(true), other(false)
    public final PublishProcessor<Boolean> stateSubject = PublishProcessor.create();
    // 队列变化事件流
    public final PublishProcessor<QueueEvent> changeSubject = PublishProcessor.create();

    /**
     * @param name 队列名称
     */
    public BaseTaskQueue(String name) {
        this.name = name;
        // The limit is read once per queue name at construction, so a later config change does not
        // affect this instance.
        maxConcurrent = StorageHub.getQueueConfig().getQueueConcurrentNum(name);
        // 队列变化事件：重新计算队列状态并通知监听
        changeSubject.i(500, TimeUnit.MILLISECONDS).h().f(Schedulers.from(ThreadUtils2.queueExecutor())).subscribe(queueEvent -> {
            // The interruption check must come before computeState. computeState drops FAILED
            // tasks from runningTasks, and runningTasks is the only collection
            // findInterruptionError scans.
            final InterruptiveException ne = findInterruptionError();
            final boolean interrupted = ne != null;
            if (interrupted) handleInterruption(ne);
            // A network error and a cloud-space error both set this flag, so admitted WAITING
            // tasks are not started while either is present.
            final QueueState queueState = computeState(interrupted);
            final boolean stateChanged = queueState != state;
            if (stateChanged) updateState(queueState);
            // Listeners are notified on every event, even when the state is unchanged, so their
            // counts and task lists stay current.
            notifyQueueChanged();
        }, Throwable::printStackTrace);
    }

    private void notifyListener(QueueListener listener, List<TaskRecord> taskRecords, List<TaskRecord> allTaskRecords, int waiting, int running, int pause, int completed, int failed) {
        //任务列表
        listener.onTasksChanged(taskRecords, allTaskRecords);
        //任务状态统计
        listener.onTaskCountChanged(waiting, running, pause, completed, failed);
        //队列状态
        listener.onQueueStateChanged(state);
    }

    /**
     * 保存队列状态
     */
    public static void saveRecord(QueueStateRecord record) {
        StorageHub.getQueueStateStore().save(record);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public final QueueState computeState(boolean networkUnavailable) {
        // 移除无效任务，如果某个qtask的record的状态不再是(waiting, running)则移除该任务
        // 1.线上某个任务可能为null
        for (Iterator<QueueTask> iterator = runningTasks.iterator(); iterator.hasNext(); ) {
            QueueTask qtask = iterator.next();
            if (qtask == null || !(qtask.getState() == TaskStateEnum.WAITING || qtask.getState() == TaskStateEnum.RUNNING)) {
                iterator.remove();
            }
        }

        // 新增的waiting或running状态的任务
        QueueTask task;
        // pickNextTask skips tasks already in runningTasks, so each pass adds a different task.
        // For example, with maxConcurrent 2, one task kept and three eligible, one more is added
        // and the loop stops at the limit.
        while ((task = pickNextTask()) != null && runningTasks.size() < maxConcurrent) {
            runningTasks.add(task);
        }

        // 可以执行的task
        for (QueueTask qtask : runningTasks) {
            // Only WAITING tasks get started. Admitted tasks that are already RUNNING are left as
            // they are.
            if (qtask != null && qtask.getState() == TaskStateEnum.WAITING && !networkUnavailable) {
                startTask(qtask);
            }
        }

        // The checks run in a fixed order: any admitted task means RUNNING, then any paused task
        // means PAUSED, then all active tasks failed means FAILED. Otherwise the queue is STOPPED.
        if (!runningTasks.isEmpty()) {
            return QueueState.RUNNING;
        } else if (hasPausedTask()) {
            return QueueState.PAUSED;
        } else if (allActiveFailed()) {
            return QueueState.FAILED;
        } else {
            return QueueState.STOPPED;
        }
    }

    /**
     * 开始一项任务
     */
    public abstract void startTask(@NonNull QueueTask task);

    public final void updateState(QueueState queueState) {
        final QueueState old = state;
        state = queueState;

        // 保存队列状态
        final QueueStateRecord record = new QueueStateRecord(name);
        // Only RUNNING is stored as running. PAUSED, FAILED and STOPPED are all saved as
        // NOT_RUNNING.
        final TaskQueueStateEnum dbState = state == QueueState.RUNNING ? TaskQueueStateEnum.RUNNING : TaskQueueStateEnum.NOT_RUNNING;
        record.setState(dbState);
        // The record is saved through runOnStorageThread rather than inline in this method.
        ThreadUtils2.runOnStorageThread(() -> saveRecord(record));
        // 通知队列状态转换，STOPPED以外的状态为false
        stateSubject.onNext(state == QueueState.STOPPED);
        // 通知队列状态变化，子类可实现
        onStateChanged(old, queueState);

        // 当前对列的activeTask
        refreshActiveTasks();
    }

    /**
     * 当队列状态转换的时候会调用该方法，子类可以选择后续处理
     */
    public abstract void onStateChanged(@NonNull QueueState oldState, @NonNull QueueState newState);

    /**
     * 添加队列监听
     *
     * @param notify 是否立刻通知队列初始状态
     */
    @Override
    public void addListener(QueueListener listener, boolean notify) {
        if (listener == null) {
            return;
        }
        // Listeners are held in a HashSet, so adding an equal listener again has no effect.
        listeners.add(listener);
        if (notify) {
            // The immediate notification goes only to the new listener, not to the existing ones.
            notifyListeners(Collections.singleton(listener));
        }
    }

    /**
     * 添加任务到队列
     *
     * @param notify 是否立刻更新队列状态
     */
    @Override
    public void addTask(QueueTask task, boolean notify) {
        if (task == null) {
            return;
        }

        allTasks.add(task);
        // A task that is already COMPLETED when added is listed in allTasks only, so it never
        // counts as active.
        if (task.getState() != TaskStateEnum.COMPLETED) {
            activeTasks.add(task);
        }
        // 监听任务状态和进度变化
        final TaskCallback callback = new TaskCallback() {
            private void notifyTask(QueueTask task, String reasonCode, String message) {
                BaseTaskQueue.this.notifyTaskChanged(task.getRecord(), reasonCode, message);
            }

            /**
             * 任务状态变化回调
             */
            @Override
            public void onTaskStateChanged(@NonNull TaskRecord record, TaskStateEnum state, String errorCode, String message) {
                // Each task state change feeds the same recompute path as the queue operations.
                // The listener notification for that task is then posted separately.
                BaseTaskQueue.this.changeSubject.onNext(QueueEvent.INSTANCE);
                // 通知变化
                ThreadUtils2.runOnQueueThread(() -> notifyTask(task, errorCode, message));
            }

            private void progressChanged() {
                BaseTaskQueue.this.notifyProgress();
            }

            /**
             * 任务记录的uploadedBytes和totalBytes更新回调
             *
             * @param record     记录
             * @param uploaded   已上传的字节数
             * @param total      任务字节数
             * @param percentage 进度
             */
            @Override
            public void onTaskProgress(@NonNull TaskRecord record, long uploaded, long total, int percentage) {
                ThreadUtils2.runOnQueueThread(() -> progressChanged());
            }
        };
        // 任务状态监听
        task.addCallback(callback);
        // A callback for a later task with the same id replaces this entry in the map.
        taskCallbacks.put(task.getId(), callback);

        // 通知队列刷新
        if (notify) {
            // This notification reports the lists as they are now. The event below still triggers
            // the full recomputation.
            notifyQueueChanged();
        }

        changeSubject.onNext(QueueEvent.INSTANCE);
    }

    public final boolean allActiveFailed() {
        // An empty active list yields false, so a queue with no tasks resolves to STOPPED rather
        // than FAILED.
        if (activeTasks.isEmpty()) {
            return false;
        }
        for (QueueTask task : activeTasks) {
            if (task.getState() != TaskStateEnum.FAILED) {
                return false;
            }
        }
        return true;
    }

    @Nullable
    public final QueueTask pickNextTask() {
        QueueTask candidate = null;
        for (QueueTask task : activeTasks) {
            if (task == null) {
                continue;
            }
            // RUNNING tasks win over WAITING ones. Between tasks in the same state, the lower
            // order wins. For example, with A (WAITING, 1), B (RUNNING, 5) and C (RUNNING, 3), A
            // is replaced by B, then B by C, so C is returned.
            if ((task.getState() == TaskStateEnum.WAITING || task.getState() == TaskStateEnum.RUNNING) && !runningTasks.contains(task) && (candidate == null || (candidate.getState() == task.getState() ? task.getOrder() < candidate.getOrder() : task.getState() == TaskStateEnum.RUNNING))) {
                candidate = task;
            }
        }
        return candidate;
    }

    public final boolean hasPausedTask() {
        for (QueueTask task : activeTasks) {
            if (task.getState() == TaskStateEnum.PAUSED) {
                return true;
            }
        }
        return false;
    }

    // 找到第一个导致队列被中断的错误（网络不可用或云空间不足）
    @Nullable
    public InterruptiveException findInterruptionError() {
        // runningTasks is a HashSet with no defined iteration order, so if both error kinds are
        // present, which one is returned is not fixed.
        for (QueueTask task : runningTasks) {
            if (task == null) {
                continue;
            }
            if (task.getState() == TaskStateEnum.FAILED) {
                TaskRecord taskRecord = task.getRecord();
                String ex = taskRecord.getExceptionClass();
                // The match is on the exact exception class string stored in the task record.
                if ("NetworkException".equals(ex)) {
                    return new NetworkException("network_unavailable_auto_fail_exception");
                }
                if ("QuotaExhausted.Drive".equals(ex)) {
                    return new CloudSpaceInsufficientException("cloud space insufficient");
                }
            }
        }
        return null;
    }

    /**
     * 队列被中断
     */
    public final void handleInterruption(InterruptiveException ne) {
        for (QueueTask task : activeTasks) {
            if (task != null && task.getState() == TaskStateEnum.WAITING) {
                // pause() acts on every WAITING or RUNNING task in allTasks, not only on the task
                // found here.
                pause();
            }
        }
    }

    /**
     * 暂停队列
     */
    @Override
    public void pause() {
        List<TaskRecord> records = new ArrayList<>();
        for (QueueTask task : allTasks) {
            if (task == null) {
                continue;
            }
            if (task.getState() == TaskStateEnum.RUNNING || task.getState() == TaskStateEnum.WAITING) {
                // Both running and waiting tasks are halted and marked PAUSED, and their records
                // are collected so they can be persisted in one batch.
                task.setRunning(false);
                task.getRecord().setState(TaskStateEnum.PAUSED);
                records.add(task.getRecord());
            }
        }
        // Persisting does not notify anyone. The change event on the next line drives the
        // recomputation, which then prunes these tasks from runningTasks.
        saveTaskInfos(records);
        changeSubject.onNext(QueueEvent.INSTANCE);
    }

    /**
     * 移除队列中的一项任务，需要取消监听，从队列中移除
     */
    @Override
    public void removeTask(QueueTask task) {
        if (task != null) {
            // Removing the callback from the map returns it, and it is then detached from the task
            // in the same step.
            task.removeCallback(taskCallbacks.remove(task.getId()));
            runningTasks.remove(task);
            allTasks.remove(task);
            activeTasks.remove(task);
            changeSubject.onNext(QueueEvent.INSTANCE);
        }
    }

    /**
     * 恢复队列
     *
     * @param includingFailedTasks 是否包括失败的任务
     */
    @Override
    public void resume(boolean includingFailedTasks) {
        for (QueueTask task : allTasks) {
            if (task == null) {
                continue;
            }
            // resume status for paused task
            if (task.getState() == TaskStateEnum.PAUSED) {
                // Only the record state changes here. The change event emitted after the loop
                // makes computeState admit and start these tasks.
                task.getRecord().setState(TaskStateEnum.WAITING);
            }
            // resume status for failed task
            if (includingFailedTasks && task.getState() == TaskStateEnum.FAILED) {
                task.getRecord().setState(TaskStateEnum.WAITING);
            }
        }
        changeSubject.onNext(QueueEvent.INSTANCE);
    }

    @NonNull
    public List<TaskRecord> collectTaskInfos(@NonNull Collection<QueueTask> tasks) {
        List<TaskRecord> result = new ArrayList<>();
        for (QueueTask task : tasks) {
            if (task == null) {
                continue;
            }
            result.add(task.getRecord());
        }
        return result;
    }

    /**
     * 重新开始失败的任务并通知队列变化
     */
    @Override
    public void start() {
        // 恢复失败的任务
        for (QueueTask task : allTasks) {
            // Only FAILED tasks are reset. PAUSED tasks stay paused until resume is called.
            if (task != null && task.getState() == TaskStateEnum.FAILED) {
                task.getRecord().setState(TaskStateEnum.WAITING);
            }
        }
        changeSubject.onNext(QueueEvent.INSTANCE);
    }

    @Override
    public void stop() {
        // 清空
        for (QueueTask task : allTasks) {
            if (task != null) {
                // Each task's callback is detached through its id before the collections are
                // cleared.
                task.removeCallback(taskCallbacks.remove(task.getId()));
            }
        }
        taskCallbacks.clear();
        runningTasks.clear();
        // Listeners are kept and task callbacks are detached. updateState then rebuilds activeTasks from the now
        // empty allTasks, so listeners receive empty lists and STOPPED.
        activeTasks.clear();
        allTasks.clear();
        // 队列状态
        updateState(QueueState.STOPPED);
        // 更新任务
        notifyQueueChanged();
    }

    /**
     * 通知任务进度变化
     */
    public final void notifyProgress() {
        // 队列未处于运行状态，return
        if (state != QueueState.RUNNING) {
            // Progress is reported only while the queue is RUNNING.
            return;
        }
        long uploaded = 0;
        long total = 0;
        // 进度
        for (QueueTask task : activeTasks) {
            if (task == null) {
                continue;
            }
            uploaded += task.getUploadedBytes();
            total += task.getTotalBytes();
        }
        // Progress is computed over all active tasks. For example, 30 of 120 bytes gives 3000 /
        // 120 = 25. A total of 0 gives 0, which avoids dividing by zero.
        final int percentage = total > 0 ? (int) (uploaded * 100 / total) : 0;
        final long uploadedBytes = uploaded;
        final long totalBytes = total;
        for (QueueListener listener : listeners) {
            if (listener != null) {
                // The values are copied into final locals first so each listener's posted call
                // gets the same figures.
                ThreadUtils2.runOnListenerThread(() -> listener.onProgressChanged(uploadedBytes, totalBytes, percentage));
            }
        }
    }

    /**
     * 通知状态变化
     */
    public final void notifyListeners(Set<QueueListener> listeners) {
        // 队列状态统计
        int waiting = 0, running = 0, pause = 0, completed = 0, failed = 0;
        for (QueueTask task : activeTasks) {
            if (task == null) {
                continue;
            }
            switch (task.getState()) {
                case WAITING:
                    waiting += 1;
                    break;
                case RUNNING:
                    running += 1;
                    break;
                case PAUSED:
                    pause += 1;
                    break;
                case COMPLETED:
                    completed += 1;
                    break;
                case FAILED:
                    failed += 1;
                    break;
                default:
                    // Any state outside these five is not counted in any total.
                    break;
            }
        }

        // 所有任务信息
        final List<TaskRecord> taskRecords = collectTaskInfos(activeTasks);
        final List<TaskRecord> allTaskRecords = collectTaskInfos(allTasks);

        final int waitingCount = waiting;
        final int runningCount = running;
        final int pauseCount = pause;
        final int completedCount = completed;
        final int failedCount = failed;
        for (QueueListener listener : listeners) {
            if (listener != null) {
                ThreadUtils2.runOnListenerThread(() -> notifyListener(listener, taskRecords, allTaskRecords, waitingCount, runningCount, pauseCount, completedCount, failedCount));
            }
        }
    }

    /**
     * 任务改变的时候通知监听器
     */
    public final void notifyTaskChanged(TaskRecord taskRecord, String reasonCode, String message) {
        for (QueueListener listener : listeners) {
            if (listener != null) {
                ThreadUtils2.runOnListenerThread(() -> listener.onTaskChanged(taskRecord, reasonCode, message));
            }
        }
    }

    /**
     * 刷新队列中的活动任务（未完成）
     */
    public final void refreshActiveTasks() {
        // The list is cleared and refilled from allTasks, skipping nulls and COMPLETED tasks.
        activeTasks.clear();
        // 当前对列的activeTask
        for (QueueTask task : allTasks) {
            if (task == null) {
                continue;
            }
            if (task.getState() != TaskStateEnum.COMPLETED) {
                activeTasks.add(task);
            }
        }
    }

    /**
     * 保存任务，不通知队列更新
     */
    public final void saveTaskInfos(List<TaskRecord> taskRecords) {
        // Records are written without emitting a change event. Callers emit one themselves when
        // needed.
        StorageHub.getTaskRecordStore().save(taskRecords);
    }

    /**
     * 通知
     */
    @Override
    public void notifyQueueChanged() {
        notifyListeners(listeners);
    }

    @Override
    public void removeAllListener() {
        listeners.clear();
    }

    @Override
    public void removeListener(QueueListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }
}
