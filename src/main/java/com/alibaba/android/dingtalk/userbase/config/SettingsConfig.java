package com.alibaba.android.dingtalk.userbase.config;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import java.util.Locale;

/**
 * Which entries the settings screens offer: each entry is on unless the config store's "settings"
 * group turns it off under the entry's name in lower case (e.g. "general_privacy_chat").
 */
public class SettingsConfig {

    public enum EntryType {
        GENERAL_PRIVACY_CHAT
    }

    private static final SettingsConfig INSTANCE = new SettingsConfig();

    public static SettingsConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEntryEnabled(EntryType type) {
        return GaeaConfigInterface.getInstance().getBoolean("settings", type.name().toLowerCase(Locale.ROOT), true);
    }
}
