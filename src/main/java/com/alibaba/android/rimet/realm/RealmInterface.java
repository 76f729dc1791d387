package com.alibaba.android.rimet.realm;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import com.alibaba.android.rimet.realm.appdock.repository.RealmAppDataSource;

import unnamed.BaseModuleInterface;
import unnamed.DesignConfigManager;
import unnamed.ModuleManager;

/**
 * The exclusive-realm module: whether the user belongs to an org with its own realm (its own
 * design and settings), and that realm's settings. The realm's org and settings are kept in the
 * config store under "realm" (the realm config sync writes them); with no realm org the user is
 * not a realm user and each setting reads its caller's default.
 */
@RegisterPlugin("module_realm")
public class RealmInterface extends BaseModuleInterface {
    static final String REALM_MODULE = "realm";

    public RealmInterface() {
    }

    public RealmInterface(boolean mock) {
        super(mock);
    }

    public static RealmInterface getInstance() {
        return ModuleManager.getInstance().getModule(RealmInterface.class);
    }

    public static RealmInterface getInterfaceImpl() {
        return getInstance();
    }

    /** Sets the realm up at the start (OperationSplashInitTask). */
    public void init() {
    }

    /** The realm org's id; 0 when the user has none. */
    public long getOrgId() {
        String value = GaeaConfigInterface.getInstance().getConfigValue(REALM_MODULE, "org_id", null);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean hasRealmOrg() {
        return getOrgId() != 0L;
    }

    public boolean isRealmUser() {
        return hasRealmOrg();
    }

    public boolean isInRealm() {
        return isRealmUser();
    }

    public boolean isRealmEnabled() {
        return hasRealmOrg();
    }

    public boolean isFeatureEnabled(String feature, boolean defaultValue) {
        return isRealmUser() ? GaeaConfigInterface.getInstance().getBoolean(REALM_MODULE, feature, defaultValue) : defaultValue;
    }

    /** The realm puts the watermark on every page (its "watermark" setting); off by default. */
    public boolean isWatermarkEnabled() {
        return isFeatureEnabled("watermark", false);
    }

    public boolean isDefaultSettingOn() {
        return isFeatureEnabled("default_setting", false);
    }

    public int getIntSetting(String key, int defaultValue) {
        String value = isRealmUser() ? GaeaConfigInterface.getInstance().getConfigValue(REALM_MODULE, key, null) : null;
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String getString(String key, String defaultValue) {
        return isRealmUser() ? GaeaConfigInterface.getInstance().getConfigValue(REALM_MODULE, key, defaultValue) : defaultValue;
    }

    /** An org's apps changed: the app dock's data source tells its observers to reload that org. */
    public void onOrgAppsUpdated(long orgId) {
        RealmAppDataSource source = DesignConfigManager.getInstance().getShortcutDataSource();
        if (source != null) {
            source.notifyChanged(orgId);
        }
    }
}
