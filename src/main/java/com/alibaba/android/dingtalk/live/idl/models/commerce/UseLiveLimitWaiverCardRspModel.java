package com.alibaba.android.dingtalk.live.idl.models.commerce;

/** The live server's answer to "use live limit waiver card". */
public class UseLiveLimitWaiverCardRspModel {
    public Boolean success;
    /** Why the card was refused, shown as the commerce guide. */
    public com.alibaba.android.dingtalk.live.idl.models.AlertModel alertModel;
}
