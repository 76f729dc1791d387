/*
 * Immutable value for one album file queued for backup: its local path, whether it is a video, and
 * its size in bytes.
 */
package unnamed;

import android.text.TextUtils;

/** A photo or video of the local album to back up. */
public class BackupItem {
    private final String localPath;
    private final boolean video;
    private final long size;

    public BackupItem(String localPath, boolean video, long size) {
        this.localPath = localPath;
        this.video = video;
        this.size = size;
    }

    public String getLocalPath() {
        return localPath;
    }

    public boolean isVideo() {
        return video;
    }

    public long getSize() {
        return size;
    }

    /**
     * Only the path is checked; a zero size or a file no longer on disk still counts as valid.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(localPath);
    }
}
