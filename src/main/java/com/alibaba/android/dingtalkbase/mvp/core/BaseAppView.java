package com.alibaba.android.dingtalkbase.mvp.core;

/** The view side of an MVP screen, the type a BasePresenter works for. */
public interface BaseAppView {
}
