/*
 * Handles the result of a login-record query. If the result carries a nextLink, it opens that link
 * in a no-login web view; otherwise it starts a background record lookup that leads to the
 * more-factor panel. LoginViewManager.fetchLoginRecord creates this callback, opens a loading
 * dialog and hands the callback to RecordFetcher. With no link, the account id, timestamp and
 * result are packed into a LoginRecordHolder and passed to RecordLookupTask on a new thread. That
 * task then posts MorePanelTask to the UI thread.
 */
package com.alibaba.android.user.login.v3;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;

import unnamed.LoginRecordHolder;
import unnamed.FidoVerifyResult;
import unnamed.DisplayUtils2;

/**
 * 处理查询结果：跳转网页或展示更多登录方式
 */
public class LoginRecordCallback implements ApiEventListener<FidoVerifyResult> {

    /**
     * The activity, account id and scan flag are read later through the task chain by
     * RecordLookupTask, MorePanelTask and MorePanelOptionListener.
     */
    public final Activity activity;
    public final String accountId;
    public final long timestamp;
    /**
     * MorePanelTask passes this unchanged to LoginFactorMorePanel.setVerifyResult; this class
     * never reads it.
     */
    public final boolean scanFlag;

    public LoginRecordCallback(Activity activity, String accountId, long timestamp, boolean scanFlag) {
        this.activity = activity;
        this.accountId = accountId;
        this.timestamp = timestamp;
        this.scanFlag = scanFlag;
    }

    /**
     * Progress updates are ignored; only the final data or exception changes the UI.
     */
    @Override
    public void onProgress(final Object data, final int progress) {

    }

    @Override
    public void onException(final String code, final String message) {
        // An activity that is no longer alive gets neither a toast nor a dialog change.
        if (!DisplayUtils2.isActivityAlive(activity)) {
            return;
        }
        // The toast and the dialog dismissal are posted to the UI thread, whatever thread reports
        // the error.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DisplayUtils2.showToast(code, message);
                // Only a DingtalkBaseActivity has the loading dialog that fetchLoginRecord opened,
                // so only it is dismissed.
                if (activity instanceof DingtalkBaseActivity) {
                    ((DingtalkBaseActivity)activity).dismissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void onDataReceived(final FidoVerifyResult result) {
        if (!DisplayUtils2.isActivityAlive(activity)) {
            return;
        }
        if (result == null) {
            return;
        }

        // A non-empty nextLink takes priority: the page opens and no record lookup or panel
        // follows.
        if (!TextUtils.isEmpty(result.nextLink)) {
            // 跳转
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", result.nextLink);
                    LightAppRuntimeReverseInterface.getInterfaceImpl().
                        navToNoLoginCommonWebView(activity, bundle);
                }
            });
            return;
        }

        // The holder starts with the account id, the timestamp and the result. RecordLookupTask
        // fills in loginRecord, and MorePanelOptionListener later sets the chosen factor.
        final LoginRecordHolder tmpHolder = new LoginRecordHolder();
        tmpHolder.setAccountId(accountId);
        tmpHolder.setTimestamp(timestamp);
        tmpHolder.result = result;
        // The record-store lookup runs on its own thread named "LoginRecord", off the UI thread.
        DisplayUtils2.newThread("LoginRecord").start(new RecordLookupTask(this, tmpHolder, result));
    }
}
