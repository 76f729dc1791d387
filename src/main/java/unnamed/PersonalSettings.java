package unnamed;

import com.mivano.backup.api.BackupState;

/**
 * A snapshot of the personal module's backup, restore and sync states, taken when the module is
 * asked for its settings; later changes do not show in it.
 */
public class PersonalSettings {
    public BackupState backupState;
    public BackupState restoreState;
    public BackupState syncState;
}
