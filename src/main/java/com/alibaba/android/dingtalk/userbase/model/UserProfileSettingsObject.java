package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;

/** A user's profile settings, carried in the profile as one object. */
public class UserProfileSettingsObject implements Serializable {
}
