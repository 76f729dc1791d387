package unnamed;

import com.alibaba.android.calendar.enumeration.EnumCalendarMode;

/** The calendar home's mode the user last picked, kept on the device. */
public final class CalendarModeStore {
    private static final String KEY_MODE = "pref_key_calendar_mode";
    private static final CalendarModeStore INSTANCE = new CalendarModeStore();

    public static CalendarModeStore getInstance() {
        return INSTANCE;
    }

    /** The picked mode; before any pick, week when that is the default view, else day. */
    public EnumCalendarMode getMode() {
        String saved = PreferenceStore.getString(KEY_MODE, null);
        if (saved != null) {
            try {
                return EnumCalendarMode.valueOf(saved);
            } catch (IllegalArgumentException ignored) {
                // an unknown value falls back to the default
            }
        }
        return CalendarGrayUtil.isWeekViewDefault() ? EnumCalendarMode.WEEK : EnumCalendarMode.DIURNAL;
    }

    public void setMode(EnumCalendarMode mode) {
        if (mode != null) {
            PreferenceStore.putString(KEY_MODE, mode.name());
        }
    }
}
