package com.alibaba.android.rimet.realm.config.model;

import java.util.List;

/**
 * The config entries of one org.
 */
public class EntRealmEnterpriseConfigListModel {
    public Long orgId;
    public List<EntRealmEnterpriseConfigModel> configList;
}
