package com.alibaba.alimei.framework.exception;

import com.alibaba.alimei.framework.SDKError;

/**
 * A failed mail SDK call: the SDK's own error and, where a server answered, the server's result
 * code and message (code 0 and no message when no server was asked).
 */
public class AlimeiSdkException extends Exception {
    private final SDKError error;
    private final int rpcResultCode;
    private final String rpcResultMsg;

    public AlimeiSdkException(SDKError error, int rpcResultCode, String rpcResultMsg) {
        super(error == null ? rpcResultMsg : error.getErrorMsg());
        this.error = error == null ? SDKError.Unknown : error;
        this.rpcResultCode = rpcResultCode;
        this.rpcResultMsg = rpcResultMsg;
    }

    /** The exception of an error found by the SDK itself. */
    public static AlimeiSdkException buildSdkException(SDKError error) {
        return new AlimeiSdkException(error, 0, null);
    }

    public String getErrorMsg() {
        return error.getErrorMsg();
    }

    public int getRpcResultCode() {
        return rpcResultCode;
    }

    public String getRpcResultMsg() {
        return rpcResultMsg;
    }
}
