package com.alibaba.android.holmes.loghub.models;

import java.util.Map;

/** A real-time log upload order from the server: the business it covers and its conditions. */
public class RealTimeUploadConfigModel {
    public String bizType;
    public Map<String, String> conditions;
}
