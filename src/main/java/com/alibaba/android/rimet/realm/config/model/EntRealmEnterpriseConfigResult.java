package com.alibaba.android.rimet.realm.config.model;

import java.util.List;

/**
 * The enterprise config the server sends: one list of config entries per org.
 */
public class EntRealmEnterpriseConfigResult {
    public List<EntRealmEnterpriseConfigListModel> configListModel;
}
