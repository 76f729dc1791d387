/*
 * Holds the values read from a smart device's bind link in public, mutable fields; a field left
 * unset stays null, 0 or false.
 */
package com.alibaba.android.dingtalk.guardinterface;

import java.util.List;

/** What a smart device's bind link carries. */
public class DeviceBindParams {
    public String connType;
    public String action;
    public String title;
    public String macAddress;
    public String status;
    public int deviceTypeCode;
    public int deviceId;
    public int serviceId;
    public String minVersion;
    public String url;
    public String token;
    public String deviceVersion;
    public boolean wifiSupport;
    public List<String> ssids;
}
