package com.alibaba.dingtalk.safeguard.lwp.client.models;

/** Device data the security SDK uploads for a user. */
public class SafeGuardReportDataInfo {
    public String uid;
    public String hash;
    public String umidToken;
    public String data;
}
