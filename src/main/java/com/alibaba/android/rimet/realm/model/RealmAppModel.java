package com.alibaba.android.rimet.realm.model;

import java.util.Map;

/**
 * One app of an org's exclusive (realm) app dock, as the server sends it: its id, names, icons
 * (media ids, url, icon-font names, dark variants), styles and the urls it opens.
 */
public class RealmAppModel {
    public String appId;
    public String name;
    public Map<String, String> i18nName;
    public String iconMediaId;
    public String iconSelectedMediaId;
    public String iconUrl;
    public String iconfont;
    public String selectedIconfont;
    public int selectedStyle;
    public int unselectedStyle;
    public String darkIconMediaId;
    public String selectedDarkIconMediaId;
    public String actionUri;
    public String longPressActionUrl;
    public String doubleClickActionUrl;
    public Boolean defaultSelected;
    public Boolean isStickOnTab;

    /** Whether the app stays on the tab bar; unset counts as no. */
    public boolean isStickOnTab() {
        return isStickOnTab != null && isStickOnTab;
    }
}
