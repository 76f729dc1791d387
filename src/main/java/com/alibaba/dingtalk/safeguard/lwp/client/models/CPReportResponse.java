package com.alibaba.dingtalk.safeguard.lwp.client.models;

/** The server's answer to a report: whether it blocks the call. */
public class CPReportResponse {
    public boolean success;
    public Data data;

    public static class Data {
        public boolean serverBlocked;
    }
}
