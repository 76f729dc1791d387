package com.alibaba.dingtalk.safeguard.lwp.client.models;

/** The security strategy the server hands the SDK. */
public class SafeGuardStrategyInfo {
    public String data;
}
