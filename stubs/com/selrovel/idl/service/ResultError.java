// Stand-in for the LWP IDL library's ResultError: the error code and reason a server answered.
package com.selrovel.idl.service;

import java.io.Serializable;

public class ResultError implements Serializable {
    public String code;
    public String reason;

    public ResultError() {
    }

    public ResultError(String code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "ResultError{" + code + ", " + reason + "}";
    }
}
