package com.alibaba.alimei.mail.oauth.v2.data;

/** What an OAuth mail account keeps of its provider: the endpoints, the token and which provider (1 Gmail, 2 Outlook). */
public class OAuthInfoData {
    public final String tokenEndpoint;
    public final String authEndpoint;
    public final String userInfoEndpoint;
    public final String accessToken;
    public final boolean authorized;
    public final int provider;

    public OAuthInfoData(String tokenEndpoint, String authEndpoint, String userInfoEndpoint, String accessToken,
                         boolean authorized, int provider) {
        this.tokenEndpoint = tokenEndpoint;
        this.authEndpoint = authEndpoint;
        this.userInfoEndpoint = userInfoEndpoint;
        this.accessToken = accessToken;
        this.authorized = authorized;
        this.provider = provider;
    }
}
