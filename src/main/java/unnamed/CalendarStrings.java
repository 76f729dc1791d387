/*
 * Gives the calendar's string resources Java names. Each constant copies an R.string id, so
 * callers pass it wherever a string resource id is expected, as CalendarWidgetFolderManager does
 * with ResourceUtils.getString.
 */
package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class CalendarStrings {

    /**
     * The fields run in alphabetical order, not week order, so the weekday names must be picked by
     * name and not by position.
     */
    public static final int common_week_friday = R.string.common_week_friday;
    public static final int common_week_monday = R.string.common_week_monday;
    public static final int common_week_saturday = R.string.common_week_saturday;
    public static final int common_week_sunday = R.string.common_week_sunday;
    public static final int common_week_thursday = R.string.common_week_thursday;
    public static final int common_week_tuesday = R.string.common_week_tuesday;
    public static final int common_week_wednesday = R.string.common_week_wednesday;
    public static final int dt_calendar_create_event_default_duration = R.string.dt_calendar_create_event_default_duration;
    public static final int dt_calendar_header_button_wait_schedule = R.string.dt_calendar_header_button_wait_schedule;
    public static final int dt_calendar_meeting_room_view = R.string.dt_calendar_meeting_room_view;
    /**
     * CalendarWidgetFolderManager uses this as the displayed name of the user's own calendar
     * folder.
     */
    public static final int dt_calendar_my_calendar = R.string.dt_calendar_my_calendar;
    public static final int dt_calendar_one_week_start_day = R.string.dt_calendar_one_week_start_day;
    /**
     * The four duration constants share one prefix and differ only in their numeric suffix, so
     * they sort as 120, 180, 30, 60.
     */
    public static final int dt_calendar_setting_default_duration_120 = R.string.dt_calendar_setting_default_duration_120;
    public static final int dt_calendar_setting_default_duration_180 = R.string.dt_calendar_setting_default_duration_180;
    public static final int dt_calendar_setting_default_duration_30 = R.string.dt_calendar_setting_default_duration_30;
    public static final int dt_calendar_setting_default_duration_60 = R.string.dt_calendar_setting_default_duration_60;
    public static final int dt_calendar_subscribe_square = R.string.dt_calendar_subscribe_square;
    public static final int dt_calendar_time_pattern_started_hour_AT = R.string.dt_calendar_time_pattern_started_hour_AT;
    public static final int dt_calendar_time_pattern_started_minute_AT = R.string.dt_calendar_time_pattern_started_minute_AT;
    public static final int dt_calendar_widget_title = R.string.dt_calendar_widget_title;
    public static final int dt_common_calendar = R.string.dt_common_calendar;

    /**
     * The private constructor keeps this a holder of constants that is never instantiated.
     */
    private CalendarStrings() {
    }
}
