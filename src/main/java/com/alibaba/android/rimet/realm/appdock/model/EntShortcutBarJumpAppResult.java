package com.alibaba.android.rimet.realm.appdock.model;

import com.alibaba.android.rimet.realm.model.RealmAppOrgModel;

import java.util.List;

/**
 * The shortcut-bar apps the server (or the packaged config) gives, one realm app dock per org.
 */
public class EntShortcutBarJumpAppResult {
    public List<RealmAppOrgModel> result;
}
