package com.alibaba.android.dingtalk.userbase;

import unnamed.BaseModuleInterface;

/**
 * The account password manager (setting and changing the sign-in password), as the main module
 * hands it out; a build without it gets none.
 */
public class PwdManageInterface extends BaseModuleInterface {
    public PwdManageInterface() {
    }

    public PwdManageInterface(boolean mock) {
        super(mock);
    }
}
