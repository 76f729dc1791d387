package com.alibaba.android.dingtalk.userbase.idl;

/** One device the user is signed in on, as the server sends it. */
public class DeviceLoginStatusModel {
    public String deviceId;
    public String deviceName;
    public Integer deviceType;
    public Boolean online;
}
