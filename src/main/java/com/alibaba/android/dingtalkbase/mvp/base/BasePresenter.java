package com.alibaba.android.dingtalkbase.mvp.base;

/** A presenter that works for a view of type V (the view it is built with). */
public interface BasePresenter<V> {
}
