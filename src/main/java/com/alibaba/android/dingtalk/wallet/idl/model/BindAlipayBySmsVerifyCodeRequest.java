package com.alibaba.android.dingtalk.wallet.idl.model;

/** A bind that the code sent by SMS confirms; an empty code asks for one. */
public class BindAlipayBySmsVerifyCodeRequest extends BindAlipayRequest {
    public String verifyCode;
}
