package com.alibaba.alimei.framework;

import com.alibaba.alimei.framework.exception.AlimeiSdkException;

/** Receives the answer of an asynchronous mail SDK call: its result, or why it failed. */
public abstract class SDKListener<T> {

    public abstract void onSuccess(T result);

    public abstract void onException(AlimeiSdkException exception);

    /** The result of a call that answers with nothing but its success. */
    public static final class NoResult {
    }
}
