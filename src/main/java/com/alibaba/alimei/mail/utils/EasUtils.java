package com.alibaba.alimei.mail.utils;

import com.alibaba.alimei.framework.SDKError;
import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.mail.oauth.v2.GmailOAuthConfiguration;
import com.alibaba.alimei.mail.oauth.v2.MicroOutlookOAuthConfiguration;
import com.alibaba.alimei.mail.oauth.v2.OAuthBaseConfiguration;
import com.alibaba.alimei.mail.oauth.v2.data.OAuthInfoData;
import com.alibaba.alimei.sdk.oauth.OAuthTokenEndpoints;

import unnamed.AppContextHolder;
import unnamed.OAuthStoreProvider;

/** The Exchange mail accounts' OAuth helpers. */
public final class EasUtils {

    private EasUtils() {
    }

    /** The OAuth settings of the account's provider (1 Gmail, 2 Outlook); null for an account without OAuth. */
    public static OAuthBaseConfiguration getOAuthConfiguration(String accountName) {
        OAuthInfoData data = OAuthStoreProvider.getOAuthStore().getOAuthData(accountName);
        if (data == null) {
            return null;
        }
        Class<? extends OAuthBaseConfiguration> type = data.provider == 1 ? GmailOAuthConfiguration.class
                : data.provider == 2 ? MicroOutlookOAuthConfiguration.class : null;
        return type == null ? null : OAuthBaseConfiguration.getInstance(AppContextHolder.getInstance().getContext(), accountName, type);
    }

    /**
     * Asks the provider's token endpoint for a new access token and keeps it as the account's; the
     * listener hears the token, or the endpoint's HTTP status as the result code.
     */
    public static void requestOAuthToken(String accountName, String tokenEndpoint, String refreshToken, String grantType,
                                         String clientId, String clientSecret, SDKListener<String> listener) {
        String token;
        try {
            token = OAuthTokenEndpoints.requestToken(tokenEndpoint, grantType, refreshToken, clientId, clientSecret);
        } catch (OAuthTokenEndpoints.Refused e) {
            listener.onException(new AlimeiSdkException(SDKError.Unknown, e.httpCode, e.getMessage()));
            return;
        }
        OAuthInfoData data = OAuthStoreProvider.getOAuthStore().getOAuthData(accountName);
        if (data != null) {
            OAuthStoreProvider.getOAuthStore().saveOAuthData(accountName, new OAuthInfoData(data.tokenEndpoint,
                    data.authEndpoint, data.userInfoEndpoint, token, data.authorized, data.provider));
        }
        listener.onSuccess(token);
    }
}
