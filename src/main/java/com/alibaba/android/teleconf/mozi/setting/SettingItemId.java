package com.alibaba.android.teleconf.mozi.setting;

/** The conference settings rows whose clicks the settings page is told of. */
public enum SettingItemId {
    ConfSummary
}
