/*
 * Background step between LoginRecordCallback and MorePanelTask: it looks up a local login record
 * by the holder's mobile, stores the record in the holder, then posts MorePanelTask to the UI
 * thread.
 */
package com.alibaba.android.user.login.v3;

import android.text.TextUtils;

import unnamed.LoginRecordHolder;
import unnamed.FidoVerifyResult;
import unnamed.LoginRecordStore;

/**
 * 异步查询登录记录
 */
public class RecordLookupTask implements Runnable {

    public final LoginRecordCallback callback;
    public final LoginRecordHolder holder;
    public final FidoVerifyResult result;

    public RecordLookupTask(LoginRecordCallback callback, LoginRecordHolder holder, FidoVerifyResult result) {
        this.callback = callback;
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void run() {
        String phoneNum = holder.getMobile();
        // An empty mobile skips the store, so loginRecord keeps its earlier value and
        // MorePanelTask still runs.
        if (!TextUtils.isEmpty(phoneNum)) {
            holder.loginRecord =
                LoginRecordStore.getInstance().getRecordStore()
                    .getRecordByMobile(phoneNum);
        }
        callback.activity.runOnUiThread(new MorePanelTask(this));
    }
}
