package unnamed;

import com.mivano.backup.upload.queue.QueueState;

import java.util.List;

/** Told of the upload queue's state and of its files: those still to upload and those uploading. */
public abstract class QueueListener {
    public abstract void onQueueStateChanged(QueueState state);

    public void onTasksChanged(List<TaskRecord> wait, List<TaskRecord> running) {
    }
}
