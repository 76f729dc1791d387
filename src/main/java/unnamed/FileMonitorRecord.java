package unnamed;

/**
 * A group of files the file monitor found: the config (path rule) that matched them, its id, the
 * scan's result code, and how many files and bytes the group holds.
 */
public class FileMonitorRecord {
    public int id;
    public String config;
    public int ret;
    public int fileCount;
    public long fileLength;
}
