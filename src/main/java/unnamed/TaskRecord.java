/*
 * Pairs a BackupItem with its upload state and the failure class a caller records; the state
 * starts at WAITING and changes only through setState.
 */
package unnamed;

import com.mivano.backup.upload.state.TaskStateEnum;

/** One file of the upload queue; exceptionClass names why its last upload failed. */
public class TaskRecord {
    private final String localPath;
    private final BackupItem item;
    private TaskStateEnum state = TaskStateEnum.WAITING;
    private String exceptionClass;

    public TaskRecord(BackupItem item) {
        this.item = item;
        // The path is read once here, so getLocalPath gives the item's path as it was when the
        // record was made.
        this.localPath = item.getLocalPath();
    }

    public String getLocalPath() {
        return localPath;
    }

    public BackupItem getItem() {
        return item;
    }

    public TaskStateEnum getState() {
        return state;
    }

    public void setState(TaskStateEnum state) {
        this.state = state;
    }

    public String getExceptionClass() {
        return exceptionClass;
    }

    public void setExceptionClass(String exceptionClass) {
        this.exceptionClass = exceptionClass;
    }
}
