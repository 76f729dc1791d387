package com.alibaba.alimei.framework.model;

/** A mail account as stored on the device: its sign-in data and its server's settings. */
public class UserAccountModel {
    private final long id;
    public String accountName;
    public String password;
    public String oauthToken;
    public String oauthRefreshToken;
    /** The Exchange ActiveSync protocol version the server speaks, e.g. "16.1". */
    public String protocolVersion;
    public String hostServer;
    /** The organisation the account's user belongs to; null when none. */
    public Long orgId;

    public UserAccountModel(long id) {
        this.id = id;
    }

    /** The account's local id (0: not stored). */
    public long getId() {
        return id;
    }
}
