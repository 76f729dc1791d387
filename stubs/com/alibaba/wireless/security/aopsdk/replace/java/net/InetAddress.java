// Stand-in for the security AOP SDK's wrapper of java.net.InetAddress: passes straight through to
// Java's call.
package com.alibaba.wireless.security.aopsdk.replace.java.net;

public final class InetAddress {

    private InetAddress() {
    }

    public static String getHostAddress(java.net.InetAddress address) {
        return address.getHostAddress();
    }
}
