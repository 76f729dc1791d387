package com.mivano.backup.network;

/**
 * A server environment of the album backup API: the hosts its token, open API and RPC calls go
 * to, its display name, and whether it is the release or the pre-release one.
 */
public interface DevEnv {

    String getEnvName();

    String getGetOpenApiToken();

    String getOpenApiHost();

    String getRpcBaseApiHost();

    boolean isPreRelease();

    boolean isRelease();
}
