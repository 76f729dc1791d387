/*
 * Handles the reply to a login verification request. A reply with a next link opens that page in a
 * no-login web view on the UI thread. Any other reply is packed with the account id and request
 * time into a LoginRecordHolder and handed to a RecordLoadTask on a new "LoginRecord" thread,
 * which later posts ShowMorePanelTask to the UI thread. Errors are shown on the UI thread. The
 * constructor values are kept in final fields that those later tasks read.
 */
package com.alibaba.android.user.login.v3;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.user.login.factor.LoginFactor;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;

import unnamed.ActivityUtils;
import unnamed.LoginFactorSwitch;
import unnamed.FidoVerifyResult;
import unnamed.LoginRecordHolder;

public class LoginRequestListener implements ApiEventListener<FidoVerifyResult> {
    public final Activity activity;
    public final LoginFactor[] factors;
    public final String accountId;
    public final long requestTime;
    public final boolean allowRegister;

    @Override
    public void onDataReceived(final FidoVerifyResult response) {
        // Replies that arrive after the activity is no longer alive, and null replies, are
        // dropped, so neither the web view nor the panel is started.
        if (!ActivityUtils.isAlive(activity) || null == response) {
            return;
        }

        // 如果返回了url，跳转到免登录的h5页面。
        if (!TextUtils.isEmpty(response.nextLink)) {
            // The return after posting means a reply with a link never reaches the factor panel
            // path below.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", response.nextLink);
                    LightAppRuntimeReverseInterface.getInterfaceImpl().navToNoLoginCommonWebView(activity, bundle);
                }
            });
            return;
        }

        // Only when the switch is on is the factor list rebuilt from the factors passed to the
        // constructor; otherwise the reply's own factors are kept.
        if (LoginFactorSwitch.isEnabled()) {
            response.factors = response.buildFactors(factors);
        }

        LoginRecordHolder session = new LoginRecordHolder();
        session.setAccountId(accountId);
        session.setTimestamp(requestTime);
        session.result = response;

        // The holder is shared with RecordLoadTask and ShowMorePanelTask, which fill and read its
        // loginRecord.
        ActivityUtils.createThread("LoginRecord").start(new RecordLoadTask(this, session, response));
    }

    @Override
    public void onException(final String code, final String message) {
        if (!ActivityUtils.isAlive(activity)) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ActivityUtils.showError(code, message);

                // Only this activity type has a loading dialog to close.
                if (activity instanceof DingtalkBaseActivity) {
                    ((DingtalkBaseActivity) activity).dismissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void onProgress(Object data, int progress) {
    }

    public LoginRequestListener(Activity activity, LoginFactor[] factors, String accountId, long requestTime, boolean allowRegister) {
        this.activity = activity;
        this.factors = factors;
        this.accountId = accountId;
        this.requestTime = requestTime;
        this.allowRegister = allowRegister;
    }
}
