package com.alibaba.android.teleconf.sdk.idl.model;

import java.util.Map;

/** Asks the ad service for the ad of a resource slot, for a business, with its attributes (org id). */
public class AdContentReqModel {
    public String resourceType;
    public String business;
    public Map<String, String> attributes;
}
