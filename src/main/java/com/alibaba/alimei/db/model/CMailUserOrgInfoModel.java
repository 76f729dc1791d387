package com.alibaba.alimei.db.model;

/** An organisation of a mail account's user, with when it was last fetched from the server. */
public class CMailUserOrgInfoModel {
    public long orgId;
    public String orgName;
    public long lastSyncTime;
}
