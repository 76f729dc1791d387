package unnamed;

import java.util.Locale;

/**
 * Counts for display: as they are below ten thousand, then with one decimal and K or M
 * (12,345 gives "12.3K", 2,500,000 gives "2.5M").
 */
public final class CountFormatter {

    private CountFormatter() {
    }

    public static String format(long count) {
        if (count < 10_000L) {
            return String.valueOf(Math.max(0L, count));
        }
        if (count < 1_000_000L) {
            return trim(String.format(Locale.US, "%.1f", count / 1000.0)) + "K";
        }
        return trim(String.format(Locale.US, "%.1f", count / 1_000_000.0)) + "M";
    }

    public static String format(Long count) {
        return format(count == null ? 0L : count);
    }

    private static String trim(String s) {
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }
}
