package com.alibaba.alimei.mail.account.login;

import android.content.Context;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/** Checks that a mail account is signed in, signing it in again where it can; the listener gets whether it is. */
public interface ILoginHandler {
    void checkLogin(Context context, String receiverEmail, boolean needShowDialog, boolean switchAccount,
                    boolean switchOnLoad, ApiEventListener<Boolean> listener);
}
