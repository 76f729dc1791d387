package com.alibaba.android.rimet.realm.config.model;

/**
 * The enterprise theme the server sends for an org. Its callers only pass it on to
 * IRealmSettingConfigDataObject.saveThemeConfig; none reads a field of it yet.
 */
public class EntRealmThemeModelResult {
}
