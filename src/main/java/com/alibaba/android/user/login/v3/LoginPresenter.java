package com.alibaba.android.user.login.v3;

import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.user.login.change.model.LoginRecordObject;

import unnamed.FidoVerifyResult;
import unnamed.LoginContext;
import unnamed.LoginRecordStore;
import unnamed.RecordFetcher;
import unnamed.ThreadUtils;

/**
 * The login page's state: the area code and mobile shown, whether the user edited them, the
 * device's login record for them and the factors the account server answered for the account.
 * Next asks the server for the account's factors (kept until the account changes or they are
 * marked invalid) and logs in with the first, the one the server puts first; "more" shows them all.
 */
public class LoginPresenter implements LoginContract.Presenter {

    private final LoginContract.View view;
    private final LoginContract.Controller controller;
    private String stateCode = "+86";
    private String mobile;
    private boolean edited;
    private LoginRecordObject loginRecord;
    private FidoVerifyResult factorResult;
    private String factorAccountId;
    private LoginContext loginContext;

    public LoginPresenter(LoginContract.View view, LoginContract.Controller controller) {
        this.view = view;
        this.controller = controller;
    }

    @Override
    public void setCurrentMobile(String stateCode, String mobile) {
        this.stateCode = stateCode;
        this.mobile = mobile;
    }

    @Override
    public void setCurrentStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    @Override
    public void setEdited() {
        edited = true;
    }

    @Override
    public void setFactorCacheInvalid() {
        if (factorResult != null) {
            factorResult.resultValid = false;
        }
    }

    @Override
    public String getCurrentStateCode() {
        return stateCode;
    }

    @Override
    public String getCurrentMobile() {
        return mobile;
    }

    /** The mobile, led by its area code unless that is China's (+86). */
    @Override
    public String getCurrentAccountId() {
        String code = stateCode == null ? "" : stateCode.replace("+", "");
        return TextUtils.isEmpty(code) || "86".equals(code) || TextUtils.isEmpty(mobile) ? mobile : code + "-" + mobile;
    }

    /**
     * The device's login record for the page: before the user edits, the last login on this device;
     * after, the login with the mobile typed (null when there was none). useCached keeps the one found.
     */
    @Override
    public LoginRecordObject getCurrentLoginRecord(boolean useCached) {
        if (!useCached || loginRecord == null) {
            loginRecord = edited ? (TextUtils.isEmpty(mobile) ? null : LoginRecordStore.getInstance().getRecordByMobile(mobile))
                    : LoginRecordStore.getInstance().getLastRecord();
        }
        return loginRecord;
    }

    @Override
    public boolean isMobileVail() {
        return !TextUtils.isEmpty(mobile);
    }

    @Override
    public boolean isEdited() {
        return edited;
    }

    @Override
    public FidoVerifyResult getCurrentFactorObject() {
        return factorResult;
    }

    @Override
    public LoginContext getLoginContext() {
        return loginContext;
    }

    @Override
    public void loadLoginRecord() {
        getCurrentLoginRecord(false);
        view.resetMobileViewWithLoginRecord(true);
    }

    @Override
    public void queryFactorList() {
        query(false);
    }

    @Override
    public void queryMoreOptions() {
        query(true);
    }

    private void query(final boolean more) {
        final String accountId = getCurrentAccountId();
        if (factorResult != null && factorResult.resultValid && TextUtils.equals(accountId, factorAccountId)) {
            onFactors(more);
            return;
        }
        if (TextUtils.isEmpty(accountId)) {
            return;
        }
        view.changeBtnStateLoading();
        loginContext = new LoginContext(accountId);
        new RecordFetcher().fetch(accountId, System.currentTimeMillis(), new ApiEventListener<FidoVerifyResult>() {
            @Override
            public void onDataReceived(final FidoVerifyResult result) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        factorResult = result;
                        factorAccountId = accountId;
                        view.changeBtnStateNext();
                        onFactors(more);
                    }
                });
            }

            @Override
            public void onException(final String code, final String message) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.changeBtnStateNext();
                        view.showErrorAlert(code, message);
                    }
                });
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
    }

    /** A next link opens its page; else "more" shows every factor, and next logs in with the first. */
    private void onFactors(boolean more) {
        if (!view.isActive()) {
            return;
        }
        if (!TextUtils.isEmpty(factorResult.nextLink)) {
            controller.nav2H5Page(factorResult.nextLink);
        } else if (more || factorResult.factors == null || factorResult.factors.isEmpty()
                || FidoVerifyResult.hasOnlyCertifyFactor(factorResult.factors)) {
            view.showMoreFactor(false);
        } else {
            controller.loginByFactor(factorResult.factors.get(0));
        }
    }
}
