package com.alibaba.dingtalk.dingtalkframework.api.promise.function;

/** Receives one value. */
public interface Consumer<T> {
    void accept(T t);
}
