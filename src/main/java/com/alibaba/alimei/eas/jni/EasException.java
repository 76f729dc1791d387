package com.alibaba.alimei.eas.jni;

/** A failed Exchange ActiveSync call: its error code and message. */
public class EasException extends Exception {
    public final EASERRORCODE errCode;
    public final String errMsg;

    public EasException(EASERRORCODE errCode, String errMsg) {
        super(errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }
}
