package com.alibaba.android.user.login.change.model;

import android.text.TextUtils;

/**
 * A login kept on this device: the user it signed in (openId), the mobile it used with its area
 * code, the masked mobile and the user's nick and avatar where known.
 */
public class LoginRecordObject {
    public long openId;
    public String mobile;
    public String stateCode;
    public String mobileDesensitize;
    public String nick;
    public String mediaId;

    /** Whether the login was with a mobile (not an email). */
    public boolean isAccountMobile() {
        return !TextUtils.isEmpty(mobile) && !mobile.contains("@");
    }
}
