package unnamed;

import android.content.Context;

/** Writes a number of days for a hint text: whole days without decimals, else one decimal. */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    public static String format(Context context, float days) {
        return days == (long) days ? String.valueOf((long) days) : String.format(java.util.Locale.getDefault(), "%.1f", days);
    }
}
