package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.mivano.backup.api.BackupService;
import com.mivano.backup.api.BackupState;

/**
 * Restores the personal module's data: a request marks the restore running and, when it is a
 * backup request, starts the album backup if one is set up; the listener hears the outcome (an
 * error when a backup is asked for before any backup was set up).
 */
public class PersonalRestoreManager {
    private static final PersonalRestoreManager INSTANCE = new PersonalRestoreManager();
    private PersonalDataProvider provider = new PersonalDataProvider();

    public static PersonalRestoreManager getInstance() {
        return INSTANCE;
    }

    public void reset() {
        provider = new PersonalDataProvider();
    }

    public void requestRestore(boolean isRequestBackup, ApiEventListener<Void> listener) {
        provider.requestBackup = isRequestBackup;
        if (isRequestBackup && BackupService.INSTANCE.getConfig() == null) {
            provider.restoreState = BackupState.NONE;
            if (listener != null) {
                listener.onException("backup_not_ready", "no backup is set up");
            }
            return;
        }
        provider.restoreState = BackupState.RUNNING;
        if (isRequestBackup) {
            BackupService.INSTANCE.start();
        }
        if (listener != null) {
            listener.onDataReceived(null);
        }
    }

    public PersonalDataProvider getProvider() {
        return provider;
    }
}
