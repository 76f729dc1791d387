package com.alibaba.android.dingtalk.userbase;

/** The entries of the user's own pages that config can turn off. */
public enum UserEntryItemEnum {
    MINE_BENEFITS
}
