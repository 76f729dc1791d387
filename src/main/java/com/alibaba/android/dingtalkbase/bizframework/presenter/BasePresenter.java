package com.alibaba.android.dingtalkbase.bizframework.presenter;

/** The presenter side of a feature's view/presenter contract. */
public interface BasePresenter {
}
