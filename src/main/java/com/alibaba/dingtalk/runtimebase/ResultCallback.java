package com.alibaba.dingtalk.runtimebase;

/** Receives the result of a runtime call that cannot fail with an error of its own (null: none). */
public interface ResultCallback<T> {
    void onResult(T result);
}
