package com.alibaba.android.calendar.data.callback;

/** One result handed back. */
public interface SingleCallback<T> {
    void onResult(T result);
}
