package com.alibaba.android.rimet.realm.model;

import java.util.List;

/**
 * A group of apps in an org's realm app dock ("More").
 */
public class RealmAppGroupModel {
    public List<RealmAppModel> appModels;
}
