package com.alibaba.android.dingtalk.userbase.model;

import com.alibaba.android.dingtalk.userbase.idl.DeviceLoginInfoModel;
import com.alibaba.android.dingtalk.userbase.idl.DeviceLoginStatusModel;

import java.io.Serializable;
import java.util.ArrayList;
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

    /** Null for a null model; the list is never null, devices without an id left out. */
    public static DeviceLoginInfoObject fromIdl(DeviceLoginInfoModel model) {
        if (model == null) {
            return null;
        }
        DeviceLoginInfoObject info = new DeviceLoginInfoObject();
        info.version = model.version == null ? 0L : model.version;
        info.deviceList = new ArrayList<>();
        if (model.deviceList != null) {
            for (DeviceLoginStatusModel device : model.deviceList) {
                DeviceLoginStatusObject status = DeviceLoginStatusObject.fromIdl(device);
                if (status != null) {
                    info.deviceList.add(status);
                }
            }
        }
        return info;
    }
}
