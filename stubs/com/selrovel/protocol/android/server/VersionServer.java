// Stand-in for the app's version server, which the update check asks for the newest version
// published: an in-process record of the last version published (the start command's -Dlatest,
// or a test); before any is published it knows of none.
package com.selrovel.protocol.android.server;

public final class VersionServer {
    private static volatile String latest;

    private VersionServer() {
    }

    public static void publish(String version) {
        latest = version;
    }

    /** The newest version published, or null. */
    public static String getLatestVersion() {
        return latest;
    }
}
