package com.alibaba.android.dingtalk.live.idl.models;

/** The player settings the live config gives this device: background and hardware decoding. */
public class PlayerDeviceConfig {
    public String backgroundColorSecond;
    public String hardwareDecodeConfig;
}
