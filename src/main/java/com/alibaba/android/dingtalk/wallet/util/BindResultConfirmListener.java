package com.alibaba.android.dingtalk.wallet.util;

import android.content.DialogInterface;

/** The user confirmed taking the Alipay account from the user it is bound to: bind again, unbinding that user. */
public class BindResultConfirmListener implements DialogInterface.OnClickListener {
    public final BindResultListener bindListener;

    public BindResultConfirmListener(BindResultListener bindListener) {
        this.bindListener = bindListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlipayUtils.bindAlipay(bindListener.activity, bindListener.authCode, bindListener.state, true, bindListener.listener);
    }
}
