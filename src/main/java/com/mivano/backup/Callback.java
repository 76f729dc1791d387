package com.mivano.backup;

/** The end of a backup step: its result, or its failure code and message. */
public interface Callback<T> {
    void onSuccess(T data);

    void onException(String code, String message);
}
