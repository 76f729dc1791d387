package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alibaba.android.dingtalk.personal.backup.BackupObserver;
import com.alibaba.android.dingtalk.personalbase.observer.IPersonalBackupObserver;
import com.mivano.backup.api.BackupService;
import com.mivano.backup.api.BackupState;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Request;

import java.nio.charset.StandardCharsets;

/**
 * Starts the album backup for the personal module: the backup library gets the app's config, its
 * requests go over the long link, the album permission is the app's; the screen that started it
 * hears each backup state while it lives.
 */
public class PersonalBackupManager {
    private static final PersonalBackupManager INSTANCE = new PersonalBackupManager();

    public static PersonalBackupManager getInstance() {
        return INSTANCE;
    }

    public void startBackup(AppCompatActivity activity, IPersonalBackupObserver observer) {
        Context app = activity.getApplicationContext();
        // Set up again for each start, after the last set-up is undone with its own context.
        if (BackupService.INSTANCE.getConfig() != null) {
            BackupService.INSTANCE.cleanup();
        }
        {
            BackupConfig config = new BackupConfig(app);
            config.setEnabled(true);
            BackupService.INSTANCE.init(config, (method, data, success, failure) ->
                LWP.ask(Request.request(method).payload(data.getBytes(StandardCharsets.UTF_8)).build(), r -> {
                    String text = new String(r.payload(), StandardCharsets.UTF_8);
                    if (r.status() == Constants.Status.OK) {
                        if (success != null) {
                            success.invoke(text);
                        }
                    } else if (failure != null) {
                        failure.invoke(text);
                    }
                }), () -> hasAlbumPermission(app));
        }
        BackupService.INSTANCE.getStateLiveData().observe(activity, new BackupObserver(observer));
        BackupService.INSTANCE.start();
    }

    /** Resumes a backup that was set up and left on. */
    public void initialize() {
        if (BackupService.INSTANCE.getConfig() != null && BackupService.isEnabled()) {
            BackupService.INSTANCE.start();
        }
    }

    /** Pauses the uploads; a later start goes on. */
    public void destroy() {
        if (BackupService.INSTANCE.getConfig() != null) {
            BackupService.INSTANCE.pause();
        }
    }

    /** Undoes the set-up (its network watch); the next start sets up again. */
    public void release() {
        if (BackupService.INSTANCE.getConfig() != null) {
            BackupService.INSTANCE.cleanup();
        }
    }

    public void setEnabled(boolean enabled) {
        BackupService.INSTANCE.setBackupEnabled(enabled);
    }

    public BackupState getBackupState() {
        BackupStateMessage message = BackupService.INSTANCE.getStateLiveData().getValue();
        return message == null ? BackupState.NONE : message.getState();
    }

    public BackupState getRestoreState() {
        return PersonalRestoreManager.getInstance().getProvider().restoreState;
    }

    public BackupState getSyncState() {
        return BackupService.INSTANCE.isSyncing() ? BackupState.RUNNING : BackupState.NONE;
    }

    /** Drops the upload queue and turns the backup off until the next token says otherwise. */
    public void clearData() {
        BackupService.INSTANCE.resetTasks();
        BackupService.INSTANCE.disable();
    }

    /** Asks the drive again for the token and the backup's on/off flag. */
    public void checkUpdate() {
        BackupService.INSTANCE.requestToken(() -> kotlin.Unit.INSTANCE);
    }

    private static boolean hasAlbumPermission(Context context) {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES
            : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
