package com.alibaba.alimei.db.model;

import android.os.Parcel;

import com.alibaba.alimei.framework.datasource.DataGroupModel;

/** The change set of a store of user org infos: the account it was stored for. */
public class CMailUserOrgInfoGroupModel extends DataGroupModel {
    public final long accountId;

    public CMailUserOrgInfoGroupModel(long accountId) {
        this.accountId = accountId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(accountId);
    }
}
