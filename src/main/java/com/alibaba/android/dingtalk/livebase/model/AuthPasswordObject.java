package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;

/**
 * The watch password of a live: whether it is on, and the password.
 */
public class AuthPasswordObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean enable;
    public String password;
}
