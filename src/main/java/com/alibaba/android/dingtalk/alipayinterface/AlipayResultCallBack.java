package com.alibaba.android.dingtalk.alipayinterface;

import android.os.Bundle;

/** What the Alipay app answers: an authorisation (status, message, its fields) or a payment. */
public interface AlipayResultCallBack {
    void onAuthResult(String status, String message, Bundle bundle);

    void onPayResult(String resultCode, String resultStatus, String memo);
}
