package com.alibaba.android.user.login.v3;

import com.alibaba.android.dingtalkbase.bizframework.presenter.BasePresenter;
import com.alibaba.android.user.login.change.model.LoginRecordObject;

import unnamed.FidoVerifyResult;
import unnamed.LoginContext;

/**
 * Holds the login page state: the current state code and mobile, whether input was edited, and the
 * cached factor list.
 */
interface LoginContract$Presenter extends BasePresenter {

    /**
     * Sets the state code together with the mobile, where setCurrentStateCode changes only the
     * state code.
     */
    void setCurrentMobile(String stateCode, String mobile);

    void setCurrentStateCode(String stateCode);

    void setEdited();

    /**
     * Marks the cached factors invalid, so the next queryFactorList call has a reason to fetch
     * again.
     */
    void setFactorCacheInvalid();

    String getCurrentStateCode();

    String getCurrentMobile();

    String getCurrentAccountId();

    LoginRecordObject getCurrentLoginRecord(boolean isClear);

    boolean isMobileVail();

    boolean isEdited();

    FidoVerifyResult getCurrentFactorObject();

    LoginContext getLoginContext();

    void loadLoginRecord();

    void queryFactorList();

    void queryMoreOptions();

}
