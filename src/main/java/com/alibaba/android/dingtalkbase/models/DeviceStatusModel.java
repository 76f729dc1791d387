package com.alibaba.android.dingtalkbase.models;

import unnamed.StringRes2;

/** The kinds of device a user signs in on, by the code the login-device service gives them, with their names. */
public class DeviceStatusModel {
    private static final DeviceStatusModel INSTANCE = new DeviceStatusModel();

    public enum DeviceType {
        DEVICE_TYPE_UNKNOWN(-1, StringRes2.dt_device_type_unknown),
        DEVICE_TYPE_ANDROID(1, StringRes2.dt_device_type_android),
        DEVICE_TYPE_WIN(2, StringRes2.dt_device_type_windows),
        DEVICE_TYPE_MAC(3, StringRes2.dt_device_type_mac),
        DEVICE_TYPE_IOS(4, StringRes2.dt_device_type_iphone),
        DEVICE_TYPE_IPAD(5, StringRes2.dt_device_type_ipad),
        DEVICE_TYPE_APAD(6, StringRes2.dt_device_type_android_pad);

        public final int code;
        public final int nameRes;

        DeviceType(int code, int nameRes) {
            this.code = code;
            this.nameRes = nameRes;
        }
    }

    public static DeviceStatusModel getInstance() {
        return INSTANCE;
    }

    /** The type of the code; an unknown code is DEVICE_TYPE_UNKNOWN. */
    public DeviceType getDeviceType(int code) {
        for (DeviceType type : DeviceType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return DeviceType.DEVICE_TYPE_UNKNOWN;
    }
}
