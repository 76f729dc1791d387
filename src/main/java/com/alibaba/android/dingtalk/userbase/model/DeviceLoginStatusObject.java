package com.alibaba.android.dingtalk.userbase.model;

import com.alibaba.android.dingtalk.userbase.idl.DeviceLoginStatusModel;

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

    /** Null for a null model or one without a device id. */
    public static DeviceLoginStatusObject fromIdl(DeviceLoginStatusModel model) {
        if (model == null || model.deviceId == null) {
            return null;
        }
        DeviceLoginStatusObject status = new DeviceLoginStatusObject();
        status.deviceId = model.deviceId;
        status.deviceName = model.deviceName;
        status.deviceType = model.deviceType == null ? -1 : model.deviceType;
        status.online = Boolean.TRUE.equals(model.online);
        return status;
    }
}
