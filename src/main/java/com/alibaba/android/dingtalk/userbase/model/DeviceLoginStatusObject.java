package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One device the user is signed in on.
 */
public class DeviceLoginStatusObject implements Serializable {
    public String deviceId;
    public String deviceName;
    public int deviceType;
    public boolean online;
}
