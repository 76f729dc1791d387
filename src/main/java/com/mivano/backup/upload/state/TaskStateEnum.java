package com.mivano.backup.upload.state;

/** Where one file of the upload queue stands. */
public enum TaskStateEnum {
    WAITING,
    RUNNING,
    COMPLETED,
    FAILED
}
