package com.alibaba.android.dingtalk.alipayinterface;

import android.app.Activity;

/** The payment calls' arguments. */
public final class PayInterface {
    private PayInterface() {
    }

    /** The business an authorisation is for, named by its Alipay app id. */
    public static class BizType {
        public String appId;
    }

    /** An order to pay: the screen that pays, the order number and Alipay's order URL. */
    public static class PayRequest {
        public Activity activity;
        public String outTradeNo;
        public String alipayUrl;
    }
}
