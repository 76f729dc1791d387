package unnamed;

import com.mivano.backup.Callback;

import java.util.Map;

/**
 * One backup run: the photos and videos still to upload, keyed by local path. status becomes 0
 * once files were handed to the upload queue.
 */
public class BackupTask {
    public String id;
    public Callback<Void> callback;
    public Map<String, BackupItem> photoItems;
    public Map<String, BackupItem> videoItems;
    public Map extras;
    public int status = -1;
}
