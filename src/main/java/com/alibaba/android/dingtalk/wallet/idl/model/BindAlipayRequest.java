package com.alibaba.android.dingtalk.wallet.idl.model;

import java.io.Serializable;

/** Binds the Alipay account an authorisation names to the signed-in user. */
public class BindAlipayRequest implements Serializable {
    public String authCode;
    public String state;
    /** The account may be taken from the user it is bound to now. */
    public boolean needUnbindLastUser;
}
