package com.alibaba.android.avbase.base.notify;

/** Told each time a piece of data arrives or changes. */
public interface IDataChangedListener<T> {
    void onDataChanged(T data);
}
