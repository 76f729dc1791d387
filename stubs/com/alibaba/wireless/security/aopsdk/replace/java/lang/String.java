// Stand-in for the security AOP SDK's wrapper of java.lang.String: passes straight through to
// Java's call.
package com.alibaba.wireless.security.aopsdk.replace.java.lang;

public final class String {

    private String() {
    }

    public static java.lang.String toLowerCase(java.lang.String text) {
        return text.toLowerCase();
    }
}
