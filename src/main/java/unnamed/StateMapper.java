package unnamed;

import com.mivano.backup.api.BackupState;
import com.mivano.backup.upload.queue.QueueState;
import com.mivano.backup.upload.state.TaskStateEnum;

import java.util.List;

/** Reads the backup's state, error and counts from the upload queue's. */
public class StateMapper {

    private StateMapper() {
    }

    /** Why the first failed file failed, or null when none failed. */
    public static String getErrorCode(List<TaskRecord> records) {
        if (records != null) {
            for (TaskRecord r : records) {
                if (r != null && r.getState() == TaskStateEnum.FAILED && r.getExceptionClass() != null) {
                    return r.getExceptionClass();
                }
            }
        }
        return null;
    }

    public static BackupState toBackupState(QueueState state) {
        if (state == null) {
            return BackupState.PREPARE;
        }
        switch (state) {
            case RUNNING:
                return BackupState.RUNNING;
            case PAUSED:
            case FAILED:
                return BackupState.PAUSE;
            case STOPPED:
                return BackupState.STOP;
            default:
                return BackupState.PREPARE;
        }
    }

    /** Files still to upload: waiting, uploading or failed. */
    public static int countPending(List<TaskRecord> records) {
        int n = 0;
        if (records != null) {
            for (TaskRecord r : records) {
                if (r != null && r.getState() != TaskStateEnum.COMPLETED) {
                    n++;
                }
            }
        }
        return n;
    }
}
