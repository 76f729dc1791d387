package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class BackupStrings {

    public static final int pause_due_to_no_network = R.string.pause_due_to_no_network;
    public static final int pause_due_to_no_space = R.string.pause_due_to_no_space;
    public static final int pause_due_to_wait_wifi = R.string.pause_due_to_wait_wifi;
    public static final int prepare_data = R.string.prepare_data;
    public static final int sdk_backup_complete = R.string.sdk_backup_complete;
    public static final int sdk_backup_pause = R.string.sdk_backup_pause;
    public static final int sdk_backup_running = R.string.sdk_backup_running;

    private BackupStrings() {
    }
}
