package com.alibaba.alimei.mail.oauth.v2;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * Gmail's OAuth 2 settings: its public endpoints; the client's id and secret come from the config
 * store's "mail" module ("gmail_client_id", "gmail_client_secret"), empty until set.
 */
public class GmailOAuthConfiguration extends OAuthBaseConfiguration {
    public GmailOAuthConfiguration(Context context, String accountName) {
    }

    @Override
    public String getClientId() {
        return GaeaConfigInterface.getInstance().getConfigValue("mail", "gmail_client_id", "");
    }

    @Override
    public String getClientSecret() {
        return GaeaConfigInterface.getInstance().getConfigValue("mail", "gmail_client_secret", "");
    }

    @Override
    public Uri getAuthEndpointUri() {
        return Uri.parse("https://accounts.google.com/o/oauth2/v2/auth");
    }

    @Override
    public Uri getTokenEndpointUri() {
        return Uri.parse("https://oauth2.googleapis.com/token");
    }

    @Override
    public Uri getUserInfoEndpointUri() {
        return Uri.parse("https://openidconnect.googleapis.com/v1/userinfo");
    }
}
