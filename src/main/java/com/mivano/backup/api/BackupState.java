package com.mivano.backup.api;

/**
 * The album backup's run state: NONE (nothing to show), PREPARE (waiting to start), RUNNING,
 * PAUSE (held back, e.g. by the network or an error) and STOP (finished or turned off).
 */
public enum BackupState {
    NONE,
    PREPARE,
    RUNNING,
    PAUSE,
    STOP
}
