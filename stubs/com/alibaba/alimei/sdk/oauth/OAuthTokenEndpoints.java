// Stand-in for the mail providers' OAuth 2 token endpoints (a sign-in service): each endpoint keeps
// the refresh tokens it granted; a "refresh_token" request with one of them answers a new access
// token, anything else is refused with HTTP 400 (invalid grant), as the providers answer.
package com.alibaba.alimei.sdk.oauth;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class OAuthTokenEndpoints {

    /** A refused request, with the HTTP status the endpoint answered. */
    public static final class Refused extends Exception {
        public final int httpCode;

        Refused(int httpCode, String message) {
            super(message);
            this.httpCode = httpCode;
        }
    }

    private static final Map<String, Set<String>> GRANTS = new ConcurrentHashMap<>();

    private OAuthTokenEndpoints() {
    }

    /** The server side: the endpoint granted a refresh token (at a sign-in). */
    public static void grant(String tokenEndpoint, String refreshToken) {
        GRANTS.computeIfAbsent(tokenEndpoint, k -> ConcurrentHashMap.newKeySet()).add(refreshToken);
    }

    /** Posts a token request to the endpoint; answers the new access token. */
    public static String requestToken(String tokenEndpoint, String grantType, String refreshToken, String clientId,
                                      String clientSecret) throws Refused {
        Set<String> granted = GRANTS.get(tokenEndpoint);
        if (!"refresh_token".equals(grantType) || granted == null || !granted.contains(refreshToken)) {
            throw new Refused(400, "invalid_grant");
        }
        return "at-" + UUID.randomUUID();
    }
}
