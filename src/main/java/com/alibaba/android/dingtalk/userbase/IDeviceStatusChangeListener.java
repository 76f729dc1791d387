package com.alibaba.android.dingtalk.userbase;

import com.alibaba.android.dingtalk.userbase.model.DeviceLoginInfoObject;

/** Hears each new list of the devices the user is signed in on. */
public interface IDeviceStatusChangeListener {
    void onDeviceStatusChanged(DeviceLoginInfoObject info);
}
