package com.alibaba.android.rimet.realm.config;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.rimet.realm.config.model.EntRealmEnterpriseConfigResult;
import com.alibaba.android.rimet.realm.config.model.EntRealmThemeModelResult;

import java.util.Map;

import unnamed.ThemeTarget;

/**
 * The enterprise (realm) settings of an org: config maps by bizType, and the org's theme. A dock
 * app keeps one and fills it from the config the server sends.
 */
public interface IRealmSettingConfigDataObject {

    /** The config map of the org for bizType, or null when none is stored. */
    Map<String, String> getSettingConfig(long orgId, int bizType);

    void getTheme(long orgId, ApiEventListener<Map<String, String>> listener);

    void getThemeColor(long orgId, ApiEventListener<Map<String, String>> listener);

    void init();

    /** True once settings have been stored. */
    boolean isValid();

    void saveSettings(EntRealmEnterpriseConfigResult result, ApiEventListener listener);

    void saveThemeConfig(ThemeTarget target, boolean flag, EntRealmThemeModelResult result);
}
