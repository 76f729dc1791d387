package com.alibaba.alimei.eas.adapter.sdk;

import com.alibaba.alimei.eas.jni.AliEasSDK;

/** The Exchange adapter's entry: an account's mail calls on the Exchange SDK. */
public final class AliEasAdapterSDK {
    private AliEasAdapterSDK() {
    }

    public static AliEasSDK.MailService getMailApi(String accountName) {
        return AliEasSDK.getMailService(accountName, false);
    }
}
