// Stand-in for the Doraemon base SDK's string helpers.
package com.alibaba.doraemon.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /** The parts joined with nothing between them. */
    public static String getAppendString(String... parts) {
        return com.alibaba.android.dingtalkbase.utils.StringUtils.concat((Object[]) parts);
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
