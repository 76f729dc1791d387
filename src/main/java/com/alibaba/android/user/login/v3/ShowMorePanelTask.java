/*
 * Runs on the UI thread after RecordLoadTask has looked up the stored login record. It closes the
 * loading dialog, builds a LoginFactorMorePanel over the activity's content view, passes it the
 * verify reply and the register flag, and attaches a PanelOptionClickListener.
 */
package com.alibaba.android.user.login.v3;

import android.view.ViewGroup;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.user.login.v3.panel.LoginFactorMorePanel;

import unnamed.OpenIdChecker;

public class ShowMorePanelTask implements Runnable {
    public final RecordLoadTask recordLoadTask;

    @Override
    public void run() {
        if (recordLoadTask.listener.activity instanceof DingtalkBaseActivity) {
            ((DingtalkBaseActivity) recordLoadTask.listener.activity).dismissLoadingDialog();
        }
        LoginFactorMorePanel panel = new LoginFactorMorePanel(recordLoadTask.listener.activity,
                (ViewGroup) recordLoadTask.listener.activity.findViewById(android.R.id.content));
        // When no record was found, 0L stands in for the open id. The flag is true when the stored
        // open id and the requested account id do not match.
        boolean isNotSameAccount =
                !OpenIdChecker.isSameAccount(recordLoadTask.session.loginRecord != null ? recordLoadTask.session.loginRecord.openId : 0L,
                recordLoadTask.listener.accountId);
        panel.setVerifyResult(recordLoadTask.response, true, recordLoadTask.listener.allowRegister, isNotSameAccount);
        // The listener keeps this task so it can reach the session and the activity.
        panel.setMoreOptionClickListener(new PanelOptionClickListener(this));
        panel.show();
    }

    public ShowMorePanelTask(RecordLoadTask recordLoadTask) {
        this.recordLoadTask = recordLoadTask;
    }
}
