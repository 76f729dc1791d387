package com.alibaba.dingtalk.safeguard.lwp.client.models;

/** A report of one JS API call the anti-abuse strategy looked at. */
public class CPReportRequest {
    public String umidToken;
    public Integer system;
    public String clientVersion;
    public String apiType;
    public String apiInfo;
    public Boolean blocked;
    public String extra;
}
