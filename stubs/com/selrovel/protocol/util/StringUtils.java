// Stand-in for the LWP SDK's StringUtils: small text helpers.
package com.selrovel.protocol.util;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** The number in the text, or 0 when it is not one. */
    public static int toInt(String s) {
        if (s == null) {
            return 0;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getAppendString(Object... parts) {
        StringBuilder b = new StringBuilder();
        if (parts != null) {
            for (Object p : parts) {
                b.append(p);
            }
        }
        return b.toString();
    }

    public static String getStackTraceAsString(StackTraceElement[] stack) {
        StringBuilder b = new StringBuilder();
        if (stack != null) {
            for (StackTraceElement e : stack) {
                b.append("\tat ").append(e).append('\n');
            }
        }
        return b.toString();
    }

    public static String getStackTraceAsString(Throwable t) {
        return t == null ? "" : getStackTraceAsString(t.getStackTrace());
    }
}
