package com.dingtalk.nest.core;

/**
 * Error reported by a Nest call: a code, a reason for the user and a message for developers. A
 * new instance has code 0 and no texts.
 */
final public class NestError {

    /** 错误码 */
    public int code;

    /** 错误原因 */
    public String reason;

    /** 开发者信息 */
    public String developerMessage;

    @Override public String toString() {
        return "NestError{"
            + "code=" + code
            + "" + "," + "reason=" + reason
            + "" + "," + "developerMessage=" + developerMessage
            + "}"
            ;
    }
}
