package com.alibaba.android.rimet.realm.config.model;

/**
 * One enterprise config entry: a key and its value, grouped by bizType.
 */
public class EntRealmEnterpriseConfigModel {
    public int bizType;
    public String configKey;
    public String configValue;
}
