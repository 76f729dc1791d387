package com.alibaba.alimei.eas.jni;

/** A failed Exchange ActiveSync call, with its message. */
public class EasException extends Exception {
    public final String errMsg;

    public EasException(EASERRORCODE errCode, String errMsg) {
        super(errMsg);
        this.errMsg = errMsg;
    }
}
