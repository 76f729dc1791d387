package com.alibaba.dingtalk.safeguard.lwp.client.models;

/** The anti-abuse rules, as the text the SDK takes. */
public class CPFetchRuleResponse {
    public boolean success;
    public String data;
    public String errorMessage;
}
