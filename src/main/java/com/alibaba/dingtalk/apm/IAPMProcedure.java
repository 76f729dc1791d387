package com.alibaba.dingtalk.apm;

/** A page-load procedure of the performance monitor, which takes the page's properties. */
public interface IAPMProcedure {
    void addProperty(String key, String value);
}
