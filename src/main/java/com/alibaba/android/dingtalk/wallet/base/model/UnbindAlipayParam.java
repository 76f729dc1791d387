package com.alibaba.android.dingtalk.wallet.base.model;

/** What the wallet's Alipay unbind flow is asked to do. */
public class UnbindAlipayParam {
    /** Whether the caller is still answered when the user cancels the unbind. */
    public boolean callbackOnCancel;
}
