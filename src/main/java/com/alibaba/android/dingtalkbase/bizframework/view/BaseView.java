package com.alibaba.android.dingtalkbase.bizframework.view;

import com.alibaba.android.dingtalkbase.bizframework.presenter.BasePresenter;

/**
 * The view side of a feature's view/presenter contract, bound to its presenter type P: it takes
 * its presenter, shows loading and errors, and says whether it is still on screen.
 */
public interface BaseView<P extends BasePresenter> {

    void setPresenter(P presenter);

    void showLoading();

    void dismissLoading();

    void showError(String errorCode, String errorMsg);

    boolean isActive();
}
