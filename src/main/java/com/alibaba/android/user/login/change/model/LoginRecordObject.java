package com.alibaba.android.user.login.change.model;

/** A login kept on this device: the user it signed in (openId) and the mobile it used. */
public class LoginRecordObject {
    public long openId;
    public String mobile;
}
