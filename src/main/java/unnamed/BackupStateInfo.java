package unnamed;

/**
 * The album backup's state as the personal module reads it: state and error type as the enums'
 * ordinals, the text shown, the counts, and when it was made.
 */
public class BackupStateInfo {
    public int state;
    public long time;
    public String id;
    public String desc;
    public Progress progress;
    public ErrorInfo error;

    public static class Progress {
        public int total;
        public int finished;
        public long totalSize;
        public long finishedSize;
    }

    public static class ErrorInfo {
        public int type;
        public String message;
    }

    @Override
    public String toString() {
        return "state=" + state + " desc=" + desc + " progress=" + (progress == null ? null
            : progress.finished + "/" + progress.total) + " error=" + (error == null ? null : error.type);
    }
}
