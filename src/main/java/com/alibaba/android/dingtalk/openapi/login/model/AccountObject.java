package com.alibaba.android.dingtalk.openapi.login.model;

/** The account a login is for, as the login extension points see it: its id and its kind. */
public class AccountObject {

    public enum Type {
        Mobile
    }

    public String accountId;
    public Type type;
}
