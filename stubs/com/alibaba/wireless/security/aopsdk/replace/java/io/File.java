// Stand-in for the security AOP SDK's wrapper of java.io.File: passes straight through to Java's
// calls.
package com.alibaba.wireless.security.aopsdk.replace.java.io;

public final class File {

    private File() {
    }

    public static boolean delete(java.io.File file) {
        return file.delete();
    }

    public static boolean mkdir(java.io.File file) {
        return file.mkdir();
    }

    public static boolean mkdirs(java.io.File file) {
        return file.mkdirs();
    }
}
