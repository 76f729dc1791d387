package com.alibaba.android.dingtalk.wallet.paycode.monitor;

import com.alibaba.mtl.appmonitor.AppMonitor;

/** The wallet's alarms: failures counted by the app monitor. */
public final class PayCodeAlarm {
    private PayCodeAlarm() {
    }

    public static void reportAuthError(String code, String message, String appId) {
        AppMonitor.Counter.commit("wallet", "alipay_auth_error", code + "|" + message + "|" + appId, 1);
    }
}
