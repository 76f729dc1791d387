// Stand-in for the security AOP SDK's wrapper of java.net.URL: passes straight through to Java's
// call.
package com.alibaba.wireless.security.aopsdk.replace.java.net;

import java.io.IOException;
import java.net.URLConnection;

public final class URL {

    private URL() {
    }

    public static URLConnection openConnection(java.net.URL url) throws IOException {
        return url.openConnection();
    }
}
