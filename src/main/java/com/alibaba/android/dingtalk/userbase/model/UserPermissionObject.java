package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;

/** What the extended profile (UserProfileExtensionObject) carries as userPermissionObject. */
public class UserPermissionObject implements Serializable {
}
