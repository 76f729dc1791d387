package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Texts of times: a date with its time of day, and a span in hours and minutes. */
public final class TimeFormatUtils {

    private TimeFormatUtils() {
    }

    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** A span of millis, its whole hours and then its minutes, each where asked for and not zero. */
    public static String formatDuration(Context context, long millis, boolean hours, boolean minutes) {
        long h = millis / 3600000L;
        long m = millis % 3600000L / 60000L;
        StringBuilder sb = new StringBuilder();
        if (hours && h > 0) {
            sb.append(context.getString(StringRes4.dt_ownness_hours, h));
        }
        if (minutes && (m > 0 || sb.length() == 0)) {
            sb.append(context.getString(StringRes4.dt_ownness_minutes, m));
        }
        return sb.toString();
    }
}
