package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.calendar.enumeration.EnumCalendarOneWeekStartDay;

import java.util.Calendar;

/**
 * The user's calendar display choices, kept on the device.
 */
public class CalendarPreferences {
    static final String PREFS_NAME = "calendar_preferences";
    static final String KEY_ONE_WEEK_START_DAY = "one_week_start_day";

    /** The chosen first day of the week; until one is chosen, the locale's first day. */
    public static EnumCalendarOneWeekStartDay getOneWeekStartDay() {
        String saved = prefs().getString(KEY_ONE_WEEK_START_DAY, null);
        if (saved != null) {
            try {
                return EnumCalendarOneWeekStartDay.valueOf(saved);
            } catch (IllegalArgumentException ignored) {
                // an unknown value falls back to the locale's day
            }
        }
        return EnumCalendarOneWeekStartDay.values()[Calendar.getInstance().getFirstDayOfWeek() - 1];
    }

    public static void setOneWeekStartDay(EnumCalendarOneWeekStartDay day) {
        if (day == null) {
            return;
        }
        prefs().edit().putString(KEY_ONE_WEEK_START_DAY, day.name()).apply();
    }

    static SharedPreferences prefs() {
        return AppContextHolder.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
