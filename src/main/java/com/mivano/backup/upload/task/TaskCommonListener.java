package com.mivano.backup.upload.task;

/** The end of an upload-queue call: its result, or its failure code and message. */
public interface TaskCommonListener<T> {
    void onSuccess(T data);

    void onFail(String code, String message);
}
