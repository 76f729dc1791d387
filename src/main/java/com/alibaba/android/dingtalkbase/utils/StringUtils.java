package com.alibaba.android.dingtalkbase.utils;

import android.util.Log;
import android.view.View;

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

    public static String append(Object... parts) {
        return concat(parts);
    }

    /** A label and a value as "label value", without a space where the label ends in one or is empty. */
    public static String concatPair(String first, String second) {
        String a = first == null ? "" : first;
        String b = second == null ? "" : second;
        if (a.isEmpty() || b.isEmpty() || a.endsWith(" ") || b.startsWith(" ")) {
            return a + b;
        }
        return a + " " + b;
    }

    /** String.format with the current locale's rules. */
    public static String format(String format, Object... args) {
        return format == null ? "" : String.format(format, args);
    }

    /** A spoken description of a control: its label, then the text it shows where that differs. */
    public static String describe(String label, View view) {
        CharSequence shown = view instanceof android.widget.TextView ? ((android.widget.TextView) view).getText() : null;
        if (shown == null || shown.length() == 0 || shown.toString().equals(label)) {
            return label;
        }
        return label + ", " + shown;
    }

    /** A SQL condition from alternating column names and operators, e.g. {"pid", "=? AND ", "label", "=?"}. */
    public static String buildCondition(String[] parts) {
        return concat((Object[]) parts);
    }

    /** "column operator value", e.g. buildCondition("score", ">", "3") gives "score>3". */
    public static String buildCondition(String column, String operator, String value) {
        return column + operator + value;
    }

    /** Null, empty or only white space. */
    public static boolean isBlank(CharSequence s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPrefix(String s, String prefix, boolean ignoreCase) {
        if (s == null || prefix == null) {
            return false;
        }
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static String getStackTrace(Throwable t) {
        return Log.getStackTraceString(t);
    }

    public static String getStackTraceString(Throwable t) {
        return Log.getStackTraceString(t);
    }
}
