// Stand-in for the native Exchange ActiveSync SDK's auth provider interface: what the SDK asks the
// app for before it talks to an account's Exchange server.
package com.alibaba.alimei.eas.jni;

public interface EasAuthProvider {
    String getPassword(String accountName);

    String getAccessToken(String accountName);

    boolean isOauthEnable(String accountName);

    boolean isTrustAllCertificate(String accountName);

    boolean isUseTls(String accountName);

    String getProtocolVersion(String accountName);

    String getServerHost(String accountName);

    /** The SDK's token was refused: the app renews it and answers through the callback. */
    void refreshToken(String accountName, EasRpcRefreshTokenCallback callback);
}
