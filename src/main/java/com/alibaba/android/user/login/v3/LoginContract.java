/*
 * The login page is split into three roles wired by LoginActivity: LoginViewManager is the View,
 * LoginPresenter the Presenter holding the page's state, and the activity itself the Controller
 * that opens the next screens. The activity builds the view, then the presenter with the view and
 * itself, binds the presenter to the view, calls initView and only then loadLoginRecord, which
 * calls back resetMobileViewWithLoginRecord(true).
 */
package com.alibaba.android.user.login.v3;

import com.alibaba.android.dingtalk.userbase.idl.FidoFactorModel;
import com.alibaba.android.dingtalkbase.bizframework.presenter.BasePresenter;
import com.alibaba.android.dingtalkbase.bizframework.view.BaseView;
import com.alibaba.android.user.login.change.model.LoginRecordObject;
import unnamed.FidoVerifyResult;
import unnamed.LoginContext;
import unnamed.LoginRecordHolder;

/** The login page's contract: its view, the presenter that holds its state, and the controller it hands actions to. */
public interface LoginContract {

    /**
     * The view side of the login contract, bound to a Presenter through BaseView.
     */
    interface View extends BaseView<Presenter> {

        void initView();

        void showRetryDialog(LoginRecordHolder holder, String secondTitle, String description);

        /**
         * LoginActivity leaves the page on back only when this returns false, so return true after
         * closing an open dialog.
         */
        boolean cancelDialog();

        void showErrorAlert(String title, String msg);

        void resetBottomWidth();

        void resetMobileViewWithLoginRecord(boolean fromRecord);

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

    interface Presenter extends BasePresenter {

        void setCurrentMobile(String stateCode, String mobile);

        void setCurrentStateCode(String stateCode);

        void setEdited();

        void setFactorCacheInvalid();

        String getCurrentStateCode();

        String getCurrentMobile();

        String getCurrentAccountId();

        /**
         * In LoginPresenter the flag means reuse: true keeps the record already found, false looks
         * it up again.
         */
        LoginRecordObject getCurrentLoginRecord(boolean isClear);

        boolean isMobileVail();

        boolean isEdited();

        /**
         * Null until the first factor query for an account succeeds.
         */
        FidoVerifyResult getCurrentFactorObject();

        LoginContext getLoginContext();

        void loadLoginRecord();

        /**
         * Both queries reuse the kept factor result while it is valid and for the same account id;
         * otherwise they ask the server.
         */
        void queryFactorList();

        void queryMoreOptions();

    }

    interface Controller {

        void loginByFactor(FidoFactorModel fidoFactorModel);

        void nav2H5Page(String url);

        void nav2Register(String from);

        void nav2StudentPage();

        boolean isOnlyLogin();

    }
}
