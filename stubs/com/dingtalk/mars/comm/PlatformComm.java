// Stand-in for the Mars network library's PlatformComm: only its assertion helper, which fails
// the way a Java assertion does.
package com.dingtalk.mars.comm;

public final class PlatformComm {
    private PlatformComm() {
    }

    public static final class Assert {
        private Assert() {
        }

        public static void assertTrue(boolean condition) {
            if (!condition) {
                throw new AssertionError();
            }
        }
    }
}
