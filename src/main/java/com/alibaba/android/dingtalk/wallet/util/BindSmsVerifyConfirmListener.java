package com.alibaba.android.dingtalk.wallet.util;

import android.content.DialogInterface;

/** The user confirmed taking the Alipay account from the user it is bound to: the SMS bind again, unbinding that user. */
public class BindSmsVerifyConfirmListener implements DialogInterface.OnClickListener {
    public final BindSmsVerifyListener verifyListener;

    public BindSmsVerifyConfirmListener(BindSmsVerifyListener verifyListener) {
        this.verifyListener = verifyListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlipayUtils.bindAlipayBySmsVerifyCode(verifyListener.activity, verifyListener.authCode, verifyListener.state,
                verifyListener.verifyCode, true, verifyListener.listener);
    }
}
