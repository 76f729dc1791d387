package unnamed;

import android.util.Log;
import android.view.View;

/**
 * Joining and testing strings.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /** The parts one after another; a null part counts as "null". */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (Object p : parts) {
                sb.append(p);
            }
        }
        return sb.toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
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

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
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
