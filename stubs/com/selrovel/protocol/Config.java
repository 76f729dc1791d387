// Stand-in for the LWP SDK's Config: the user id the connection is signed in as.
package com.selrovel.protocol;

public final class Config {
    public static volatile String uid;
    public static volatile String _UID;

    private Config() {
    }
}
