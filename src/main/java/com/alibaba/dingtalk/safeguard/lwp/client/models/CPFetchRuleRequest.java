package com.alibaba.dingtalk.safeguard.lwp.client.models;

/** Asks for the anti-abuse rules newer than the versions the SDK holds. */
public class CPFetchRuleRequest {
    public String umidToken;
    public Integer system;
    public String jsVersion;
    public String nativeVersion;
    public String extra;
}
