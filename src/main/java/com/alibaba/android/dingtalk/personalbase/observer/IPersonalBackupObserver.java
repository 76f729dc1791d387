/*
 * Receives each BackupState change from a backup started through startBackup.
 */
package com.alibaba.android.dingtalk.personalbase.observer;

import com.mivano.backup.api.BackupState;

public interface IPersonalBackupObserver {
    void onBackupStateChange(BackupState backupState);
}
