package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The devices the user is signed in on, with the version of that list.
 */
public class DeviceLoginInfoObject implements Serializable {
    public long version;
    public List<DeviceLoginStatusObject> deviceList;
}
