package com.mivano.backup.api;

/** Why the backup is held back, shown with the state. */
public enum BackupError {
    NoError,
    NoNetwork,
    NoWIFI,
    QuotaExhausted,
    PhotoLibraryDenied,
    UNAUTHORIZED
}
