package com.alibaba.alimei.eas.adapter.sdk;

import com.alibaba.alimei.eas.jni.EASERRORCODE;
import com.alibaba.alimei.eas.jni.EasException;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;

/** Turns the Exchange SDK's errors into the mail SDK's. */
public final class ExceptionConvert {
    private ExceptionConvert() {
    }

    /** A server's refusal: no SDK error of its own, the Exchange layer's code and message. */
    public static AlimeiSdkException convertAlimeiException(EasException e) {
        return new AlimeiSdkException(null, EASERRORCODE.EAS_DEFAULT.getValue(), e.errMsg);
    }
}
