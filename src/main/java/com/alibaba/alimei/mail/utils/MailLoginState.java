package com.alibaba.alimei.mail.utils;

import android.text.TextUtils;

import com.alibaba.alimei.mail.oauth.v2.data.OAuthInfoData;

import unnamed.OAuthStoreProvider;

/** The mail accounts' sign-in state. */
public final class MailLoginState {

    private MailLoginState() {
    }

    /** True when the account is kept on this device and holds an access token. */
    public static boolean hasAccessToken(String accountName) {
        if (TextUtils.isEmpty(accountName) || !OAuthStoreProvider.getAccountApi().hasLogin(accountName)) {
            return false;
        }
        OAuthInfoData data = OAuthStoreProvider.getOAuthStore().getOAuthData(accountName);
        return data != null && !TextUtils.isEmpty(data.accessToken);
    }
}
