package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;

/** What the extended profile (UserProfileExtensionObject) carries as accountModel. */
public class AccountObject implements Serializable {
}
