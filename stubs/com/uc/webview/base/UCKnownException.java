// Stand-in for the UC web core's error with an error code.
package com.uc.webview.base;

public class UCKnownException extends RuntimeException {

    private final int errCode;

    public UCKnownException(int errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public int errCode() {
        return errCode;
    }
}
