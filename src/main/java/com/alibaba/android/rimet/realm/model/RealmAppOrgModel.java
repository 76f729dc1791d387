package com.alibaba.android.rimet.realm.model;

import java.util.List;

/**
 * An org's realm app dock as the server sends it: the quick-start apps, the app groups, the org's
 * menus, and whether the client should drop what it cached (reset).
 */
public class RealmAppOrgModel {
    public Long orgId;
    public List<RealmAppModel> quickStartAppList;
    public List<RealmAppGroupModel> appGroupModelList;
    /** The org's menus, each as the server sends it, handed to MenuManager. */
    public List<Object> menus;
    public Boolean reset;
}
