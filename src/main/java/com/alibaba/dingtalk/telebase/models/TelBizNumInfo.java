package com.alibaba.dingtalk.telebase.models;

/**
 * The user's business call number as the config sync gives it; mBeValid is false once the number
 * may no longer be used.
 */
public class TelBizNumInfo {
    public boolean mBeValid;
}
