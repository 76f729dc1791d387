/*
 * Adapts an Observer of BackupStateMessage to an IPersonalBackupObserver. Each change is turned
 * into a BackupStateInfo and logged, and then only the message's state is passed to the wrapped
 * observer.
 */
package com.alibaba.android.dingtalk.personal.backup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.dingtalk.personalbase.observer.IPersonalBackupObserver;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.AppLogger2;
import unnamed.BackupStateInfo;
import unnamed.BackupStateMessage;

public class BackupObserver implements Observer<BackupStateMessage> {

    /**
     * When AndroidInstantRuntime reports support for this IpChange and a method's id string, that
     * method hands its arguments to ipc$dispatch and its own body does not run. The same guard
     * opens every method in these classes.
     */
    private static transient IpChange $ipChange;
    /**
     * May be null, in which case onChanged only logs.
     */
    public final IPersonalBackupObserver observer;

    public BackupObserver(IPersonalBackupObserver iPersonalBackupObserver) {
        this.observer = iPersonalBackupObserver;
    }

    /** Converts the backup state message into the info object handed to the observer. */
    @Nullable
    public final BackupStateInfo toBackupInfo(BackupStateMessage backupStateMessage) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-73853067")) {
            return (BackupStateInfo) ipChange.ipc$dispatch("-73853067", new Object[]{this, backupStateMessage});
        }
        // A null message gives null, and onChanged then logs it through string concatenation as
        // "null".
        if (backupStateMessage == null) {
            return null;
        }
        BackupStateInfo info = new BackupStateInfo();
        // The state is stored as its enum ordinal, so the number follows the declaration order of
        // the state enum, and reordering that enum changes what readers of state see.
        info.state = backupStateMessage.getState().ordinal();
        info.time = backupStateMessage.getTime();
        info.id = backupStateMessage.getId();
        info.desc = backupStateMessage.getMessage();
        BackupStateInfo.Progress progress = new BackupStateInfo.Progress();
        progress.total = backupStateMessage.getCount().getTotalCount();
        progress.finished = backupStateMessage.getCount().getFinishedCount();
        progress.totalSize = backupStateMessage.getCount().getTotalSize();
        progress.finishedSize = backupStateMessage.getCount().getFinishedSize();
        info.progress = progress;
        // error is set even when the message carries no error; type and message then keep whatever
        // ErrorInfo's constructor leaves in them.
        BackupStateInfo.ErrorInfo error = new BackupStateInfo.ErrorInfo();
        if (backupStateMessage.getError() != null) {
            error.type = backupStateMessage.getError().getError().ordinal();
            error.message = backupStateMessage.getError().getMessage();
        }
        info.error = error;
        return info;
    }

    @Override
    public void onChanged(BackupStateMessage backupStateMessage) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "690578946")) {
            ipChange.ipc$dispatch("690578946", new Object[]{this, backupStateMessage});
            return;
        }
        // The converted info is used only for the log line; the wrapped observer gets the
        // message's own state, or null when the message is null.
        BackupStateInfo backupInfo = toBackupInfo(backupStateMessage);
        AppLogger2.log("personal", "BackupObserver", "BackupObserver onChanged: " + backupInfo);
        IPersonalBackupObserver iPersonalBackupObserver = this.observer;
        if (iPersonalBackupObserver != null) {
            iPersonalBackupObserver.onBackupStateChange(
                backupStateMessage == null ? null : backupStateMessage.getState());
        }
    }
}
