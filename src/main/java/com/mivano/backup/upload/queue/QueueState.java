package com.mivano.backup.upload.queue;

/**
 * The state of an upload queue, as BaseTaskQueue.computeState works it out: RUNNING while a task
 * holds a slot, else PAUSED when a task is paused, else FAILED when every active task failed, else
 * STOPPED. UNDETERMINED is the state before the first computation.
 */
public enum QueueState {
    UNDETERMINED,
    RUNNING,
    PAUSED,
    FAILED,
    STOPPED
}
