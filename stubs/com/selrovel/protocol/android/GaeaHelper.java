// Stand-in for the LWP SDK's GaeaHelper: whether the downloaded remote config file may be used.
// No config file is ever downloaded here, so it never may.
package com.selrovel.protocol.android;

public final class GaeaHelper {
    private GaeaHelper() {
    }

    public static boolean isValidForFileNow() {
        return false;
    }
}
