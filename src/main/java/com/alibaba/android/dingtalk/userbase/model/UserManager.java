package com.alibaba.android.dingtalk.userbase.model;

import com.alibaba.obuf.android.scheme.BaseScheme;

/** The obuf scheme of a friend request in the profile: its fields, as the class declares them. */
public class UserManager extends BaseScheme {
    public UserManager() {
        super(FriendRequestObject.class);
    }
}
