// Stand-in for the security SDK's native command result: the data to upload and whether the
// command says an update is due.
package com.alibaba.dingtalk.safeguard;

public class ReportData {
    public String uploadData = "";
    public boolean status;
}
