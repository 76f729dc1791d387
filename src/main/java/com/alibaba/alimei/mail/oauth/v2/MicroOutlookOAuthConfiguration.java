package com.alibaba.alimei.mail.oauth.v2;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * Microsoft Outlook's OAuth 2 settings: its public endpoints; the client's id and secret come from the config
 * store's "mail" module ("outlook_client_id", "outlook_client_secret"), empty until set.
 */
public class MicroOutlookOAuthConfiguration extends OAuthBaseConfiguration {
    public MicroOutlookOAuthConfiguration(Context context, String accountName) {
    }

    @Override
    public String getClientId() {
        return GaeaConfigInterface.getInstance().getConfigValue("mail", "outlook_client_id", "");
    }

    @Override
    public String getClientSecret() {
        return GaeaConfigInterface.getInstance().getConfigValue("mail", "outlook_client_secret", "");
    }

    @Override
    public Uri getAuthEndpointUri() {
        return Uri.parse("https://login.microsoftonline.com/common/oauth2/v2.0/authorize");
    }

    @Override
    public Uri getTokenEndpointUri() {
        return Uri.parse("https://login.microsoftonline.com/common/oauth2/v2.0/token");
    }

    @Override
    public Uri getUserInfoEndpointUri() {
        return Uri.parse("https://graph.microsoft.com/oidc/userinfo");
    }
}
