package com.alibaba.android.rimet.realm.model;

import java.util.Map;

/**
 * An app shown as a top tab of the shortcut bar: its app id, the url it opens, its title by
 * language, and its app type.
 */
public class ShortcutBarAppTopTabModel {
    public String appInfoId;
    public String url;
    public Map<String, String> title;
    public int appType;
}
