package com.alibaba.android.dingtalk.userbase;

/** Constants of the user module's pages. */
public final class UserConsts {

    private UserConsts() {
    }

    /** The page the phone contacts were opened from. */
    public enum LocalContactJumpSource {
        CONTACT_FRAGMENT
    }
}
