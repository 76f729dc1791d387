package com.alibaba.android.dingtalkbase.utils;

import java.util.Locale;

/** String helpers of the base layer: building log and display strings from parts, and plain checks. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** The parts, each as String.valueOf gives it, one after another. */
    public static String concat(Object... parts) {
        if (parts == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concatStrings(String... parts) {
        return concat((Object[]) parts);
    }

    public static String concatObjects(Object... parts) {
        return concat(parts);
    }

    public static String buildString(Object... parts) {
        return concat(parts);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String k(Object... parts) {
        return concat(parts);
    }

    public static String l(Object... parts) {
        return concat(parts);
    }

    /** A link as typed by the user, trimmed and given http:// when it names no scheme. */
    public static String normalizeUrl(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        if (trimmed.isEmpty()) {
            return trimmed;
        }
        int colon = trimmed.indexOf(':');
        if (colon > 0 && trimmed.substring(0, colon).matches("[A-Za-z][A-Za-z0-9+.-]*")
                && (trimmed.startsWith("//", colon + 1) || !trimmed.substring(colon + 1).matches("\\d.*"))) {
            return trimmed.substring(0, colon).toLowerCase(Locale.ROOT) + trimmed.substring(colon);
        }
        return "http://" + trimmed;
    }
}
