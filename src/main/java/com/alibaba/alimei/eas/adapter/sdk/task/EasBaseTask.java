package com.alibaba.alimei.eas.adapter.sdk.task;

import com.alibaba.alimei.framework.model.UserAccountModel;

import unnamed.SdkServiceCenter;

/** A mail task of one Exchange account, run by execute (true when its request went out). */
public abstract class EasBaseTask {
    protected final String mAccountName;

    protected EasBaseTask(String accountName) {
        this.mAccountName = accountName;
    }

    public abstract boolean execute();

    /** The task's account as stored on the device; null when it is not signed in here. */
    protected UserAccountModel getUserAccount() {
        return SdkServiceCenter.getAccountApi().getAccountModel(mAccountName);
    }
}
