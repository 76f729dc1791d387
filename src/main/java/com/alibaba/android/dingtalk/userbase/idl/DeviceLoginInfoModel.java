package com.alibaba.android.dingtalk.userbase.idl;

import java.util.List;

/** The server's list of the devices the user is signed in on, with the version of that list. */
public class DeviceLoginInfoModel {
    public Long version;
    public List<DeviceLoginStatusModel> deviceList;
}
