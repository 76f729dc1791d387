package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;

/** What the extended profile (UserProfileExtensionObject) carries as additionalSelectableOrgs. */
public class OrganizationSelectObject implements Serializable {
}
