package com.alibaba.android.user.login.factor;

/** The factors an account can log in with, each named on the wire by its code. */
public enum LoginFactor {
    password,
    certify,
    nativeBiometric;

    public String code() {
        return name();
    }
}
