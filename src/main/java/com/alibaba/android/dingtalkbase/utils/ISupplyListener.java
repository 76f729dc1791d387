package com.alibaba.android.dingtalkbase.utils;

/** Receives a value once it has been fetched or computed. */
public interface ISupplyListener<T> {
    void onGetResult(T result);
}
