package com.alibaba.android.user.login.v3;

import android.text.TextUtils;

import unnamed.LoginApiResponse;
import unnamed.LoginSession;
import unnamed.ServiceLocator;

/**
 * Runs on a worker thread. It fills session.record, then posts ShowMorePanelTask to the UI thread.
 */
public class RecordLoadTask implements Runnable {
    public final LoginRequestListener listener;
    public final LoginSession session;
    public final LoginApiResponse response;

    @Override
    public void run() {
        String mobile = session.getMobile();
        // With an empty mobile, session.record is not set here.
        if (!TextUtils.isEmpty(mobile)) {
            session.record = ServiceLocator.getInstance().getLoginRecordManager().getRecordByMobile(mobile);
        }

        // The panel is shown even when no record was found.
        listener.activity.runOnUiThread(new ShowMorePanelTask(this));
    }

    public RecordLoadTask(LoginRequestListener listener, LoginSession session, LoginApiResponse response) {
        this.listener = listener;
        this.session = session;
        this.response = response;
    }
}
