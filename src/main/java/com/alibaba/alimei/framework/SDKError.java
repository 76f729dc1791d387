package com.alibaba.alimei.framework;

/** The errors the mail SDK reports of its own (not from a server's answer), each with a code. */
public enum SDKError {
    Unknown(1000, "unknown error"),
    AccountNotLogin(1001, "account not logged in"),
    FolderNotFound(1002, "folder not found"),
    MailNotFoundInLocal(1003, "mail not found in local storage");

    private final int errorCode;
    private final String errorMsg;

    SDKError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
