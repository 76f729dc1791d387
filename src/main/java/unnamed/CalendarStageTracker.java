package unnamed;

/** The steps a user takes on the calendar home, recorded on the device in order. */
public final class CalendarStageTracker {
    public static final String PAGE_CREATE = "page_create";
    public static final String MODE_SWITCH = "mode_switch";
    public static final String CREATE_CLICK = "create_click";
    public static final String BACK_TODAY = "back_today";
    public static final String WIDGET_GUIDE_SHOW = "widget_guide_show";
    public static final String WIDGET_GUIDE_CLICK = "widget_guide_click";
    public static final String DRAWER_OPEN = "drawer_open";

    private CalendarStageTracker() {
    }

    public static void record(String stage) {
        StatTracker.commitEvent("calendar_stage_" + stage);
    }
}
