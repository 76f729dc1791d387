package unnamed;

import com.mivano.backup.api.BackupState;

/** What the personal module's last restore left: its state and whether it was a backup request. */
public class PersonalDataProvider implements PersonalProvider {
    public BackupState restoreState = BackupState.NONE;
    public boolean requestBackup;
}
