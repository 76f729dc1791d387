// Stand-in for the security AOP SDK's wrapper of android.os.Build: passes straight through to
// Android's fields.
package com.alibaba.wireless.security.aopsdk.replace.android.os;

public class Build {

    public static final String BRAND = android.os.Build.BRAND;

    public static String getMODEL() {
        return android.os.Build.MODEL;
    }

    @SuppressWarnings("deprecation")
    public static String getSERIAL() {
        return android.os.Build.SERIAL;
    }

    public static class VERSION {

        public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

        public static String getRELEASE() {
            return android.os.Build.VERSION.RELEASE;
        }
    }
}
