/*
 * Runs on the UI thread after RecordLookupTask. It dismisses the loading dialog, builds a
 * more-factor panel over the activity's content view, fills it with the verify result and the scan
 * flag, and routes factor clicks to MorePanelOptionListener. needGuide is true when OpenIdChecker
 * finds that the record's openId (0 when no record was found) and the callback's account id
 * differ.
 */
package com.alibaba.android.user.login.v3;

import android.view.ViewGroup;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.user.login.v3.panel.LoginFactorMorePanel;

import unnamed.OpenIdChecker;

/**
 * 主线程显示更多因子弹窗
 */
public class MorePanelTask implements Runnable {

    public final RecordLookupTask recordTask;

    public MorePanelTask(RecordLookupTask recordTask) {
        this.recordTask = recordTask;
    }

    @Override
    public void run() {
        if (recordTask.callback.activity instanceof DingtalkBaseActivity) {
            ((DingtalkBaseActivity)recordTask.callback.activity).dismissLoadingDialog();
        }
        LoginFactorMorePanel panel = new LoginFactorMorePanel(recordTask.callback.activity,
            (ViewGroup)recordTask.callback.activity.findViewById(android.R.id.content));
        boolean needGuide = !OpenIdChecker.isSameAccount(
            recordTask.holder.loginRecord != null ? recordTask.holder.loginRecord.openId : 0,
            recordTask.callback.accountId);
        panel.setVerifyResult(recordTask.result, true, recordTask.callback.scanFlag, needGuide);
        panel.setMoreOptionClickListener(new MorePanelOptionListener(this));
        panel.show();
    }
}
