package com.alibaba.android.dingtalk.userbase.idl;

/**
 * One login factor the server offers for an account, named by its code (see LoginFactor).
 */
public class FidoFactorModel {
    public String factorCode;
}
