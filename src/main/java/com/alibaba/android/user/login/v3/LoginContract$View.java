package com.alibaba.android.user.login.v3;

import com.alibaba.android.dingtalk.userbase.idl.FidoFactorModel;
import com.alibaba.android.dingtalkbase.bizframework.view.BaseView;

import unnamed.LoginContext;

/**
 * The view side of the login contract, bound to a LoginContract$Presenter through BaseView.
 */
interface LoginContract$View extends BaseView<LoginContract$Presenter> {

    void initView();

    void showRetryDialog(LoginContext loginContext, String secondTitle, String description);

    /**
     * Returns a boolean, so the caller can branch on the result of cancelling a dialog.
     */
    boolean cancelDialog();

    void showErrorAlert(String title, String msg);

    void resetBottomWidth();

    void resetMobileViewWithLoginRecord(boolean fromRecord);

    /**
     * These three switch the main button between its loading, next and first-factor states.
     */
    void changeBtnStateLoading();

    void changeBtnStateNext();

    void changeBtnStateFirstFactor();

    void setPrivacyCheck(boolean isChecked);

    void setAreaCodeView(String stateCode);

    boolean isPhoneDesensitize();

    void setEtPhoneView();

    void resetPanelWidth();

    void showMoreFactor(boolean show);

    void onFactorClick(FidoFactorModel model);

    void startAnim();

    boolean isStateEdit();

}
