package com.alibaba.android.user.login.v3;

import android.text.TextUtils;

import unnamed.FidoVerifyResult;
import unnamed.LoginRecordHolder;
import unnamed.LoginRecordStore;

/**
 * Runs on a worker thread. It fills session.loginRecord, then posts ShowMorePanelTask to the UI thread.
 */
public class RecordLoadTask implements Runnable {
    public final LoginRequestListener listener;
    public final LoginRecordHolder session;
    public final FidoVerifyResult response;

    @Override
    public void run() {
        String mobile = session.getMobile();
        // With an empty mobile, session.loginRecord is not set here.
        if (!TextUtils.isEmpty(mobile)) {
            session.loginRecord = LoginRecordStore.getInstance().getRecordStore().getRecordByMobile(mobile);
        }

        // The panel is shown even when no record was found.
        listener.activity.runOnUiThread(new ShowMorePanelTask(this));
    }

    public RecordLoadTask(LoginRequestListener listener, LoginRecordHolder session, FidoVerifyResult response) {
        this.listener = listener;
        this.session = session;
        this.response = response;
    }
}
