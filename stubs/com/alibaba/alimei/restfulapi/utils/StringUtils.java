// Stand-in for the mail SDK's string helpers.
package com.alibaba.alimei.restfulapi.utils;

public final class StringUtils {
    private StringUtils() {
    }

    /** The parts one after another. */
    public static String getAppendString(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
