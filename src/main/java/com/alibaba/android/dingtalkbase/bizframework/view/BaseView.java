package com.alibaba.android.dingtalkbase.bizframework.view;

import com.alibaba.android.dingtalkbase.bizframework.presenter.BasePresenter;

/** The view side of a feature's view/presenter contract, bound to its presenter type P. */
public interface BaseView<P extends BasePresenter> {
}
