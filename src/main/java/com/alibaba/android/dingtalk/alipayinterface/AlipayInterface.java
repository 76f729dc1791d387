package com.alibaba.android.dingtalk.alipayinterface;

import android.app.Activity;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/**
 * The Alipay module (its SDK talks to the Alipay app). The module is not in this build: Alipay
 * counts as not installed, so no authorisation or payment starts and nothing is ever paid.
 */
public class AlipayInterface extends BaseModuleInterface {
    public AlipayInterface() {
    }

    public AlipayInterface(boolean mock) {
        super(mock);
    }

    public static AlipayInterface getInstance() {
        return ModuleManager.getInstance().getModule(AlipayInterface.class);
    }

    public boolean isAlipayInstalled() {
        return false;
    }

    /** Asks the Alipay app to authorise the business; the answer comes to onAuthResult. */
    public void auth(Activity activity, PayInterface.BizType bizType, AlipayResultCallBack callBack) {
    }

    /** Hands the order to the Alipay app; the answer comes to onPayResult. */
    public void pay(PayInterface.PayRequest request, AlipayResultCallBack callBack) {
    }
}
