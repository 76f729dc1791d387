package unnamed;

/**
 * Calendar settings of the user kept on the device: the default length of a new event, in minutes.
 */
public class CalendarSettingUtils {
    static final String KEY_DEFAULT_DURATION = "event_default_duration";
    /** A new event lasts an hour until the user picks another default. */
    static final long DEFAULT_DURATION_MINUTES = 60L;

    public static long getDefaultDuration() {
        long minutes = CalendarPreferences.prefs().getLong(KEY_DEFAULT_DURATION, DEFAULT_DURATION_MINUTES);
        return minutes > 0 ? minutes : DEFAULT_DURATION_MINUTES;
    }

    public static void saveDefaultDuration(long minutes) {
        if (minutes <= 0) {
            return;
        }
        CalendarPreferences.prefs().edit().putLong(KEY_DEFAULT_DURATION, minutes).apply();
    }
}
