// Stand-in for the security SDK's native command callback.
package com.alibaba.dingtalk.safeguard;

public interface SafeGuardListener {
    String doLast(ReportData data);
}
