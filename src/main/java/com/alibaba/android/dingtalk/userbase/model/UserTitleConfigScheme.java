package com.alibaba.android.dingtalk.userbase.model;

import com.alibaba.obuf.android.scheme.BaseScheme;

/** The obuf scheme of a user's title setting per organisation: its fields, as the class declares them. */
public class UserTitleConfigScheme extends BaseScheme {
    public UserTitleConfigScheme() {
        super(UserProfileObject.UserTitleConfig.class);
    }
}
