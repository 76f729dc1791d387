/*
 * Records calendar home usage. commitEvent sends a named event with parameters to ActionTracker2's
 * custom events. Each track method sends a fixed event name, or one built from its argument,
 * through StatTracker.commitEvent with no parameters.
 */
package unnamed;

import java.util.Map;

/** The calendar home's usage events, recorded on the device through {@link StatTracker}. */
public final class CalendarStatistics {
    private CalendarStatistics() {
    }

    /**
     * Passes the map on as given. This is the only method here that carries parameters.
     */
    public static void commitEvent(String event, Map<String, String> params) {
        ActionTracker2.getInstance().customEvent(event, params);
    }

    /**
     * Every track method below goes through here, so the event sink can be changed in one place.
     */
    private static void track(String event) {
        StatTracker.commitEvent(event);
    }

    public static void trackSettingDrawerOpened() { track("calendar_setting_drawer_open"); }
    public static void trackBackToday() { track("calendar_back_today"); }
    /**
     * Animated and instant folds record the same event name, and trackCalendarOpen does the same
     * for opening.
     */
    public static void trackCalendarFold(boolean animated) { track("calendar_fold"); }
    public static void trackCalendarOpen(boolean animated) { track("calendar_open"); }
    public static void trackCreateCalendar() { track("calendar_create"); }
    public static void trackThreeDiurnalCreate() { track("calendar_three_day_create"); }
    public static void trackDayClick() { track("calendar_day_click"); }
    public static void trackDiurnalModeShow() { track("calendar_day_mode_show"); }
    public static void trackListModeShow() { track("calendar_list_mode_show"); }
    public static void trackThreeDiurnalModeShow() { track("calendar_three_day_mode_show"); }
    public static void trackWeekModeShow() { track("calendar_week_mode_show"); }
    public static void trackFullMonthModeShow() { track("calendar_month_mode_show"); }
    /**
     * The name is built from the mode text: "week" gives "calendar_mode_week", and a null mode
     * gives "calendar_mode_null" through Java string concatenation.
     */
    public static void trackModeChanged(String mode) { track("calendar_mode_" + mode); }
    public static void trackIndicatorClick() { track("calendar_indicator_click"); }
    public static void trackIndicatorShow() { track("calendar_indicator_show"); }
    public static void trackListFling() { track("calendar_list_fling"); }
    public static void trackPagerSwipe() { track("calendar_pager_swipe"); }
    public static void trackShareRiskLift() { track("calendar_share_risk_lift"); }
    public static void trackShareRiskSeeMore() { track("calendar_share_risk_see_more"); }
    public static void trackWidgetGuideClick() { track("calendar_widget_guide_click"); }
    public static void trackWidgetGuideClose() { track("calendar_widget_guide_close"); }
}
