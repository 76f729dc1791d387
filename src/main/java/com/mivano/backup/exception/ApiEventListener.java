package com.mivano.backup.exception;

/** A drive call's result, or its failure code and message. */
public interface ApiEventListener<T> {
    void onDataReceived(T data);

    void onException(String code, String message);
}
