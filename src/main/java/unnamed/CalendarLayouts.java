package unnamed;

/**
 * Resource ids (layouts) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class CalendarLayouts {

    public static final int calendar_activity_new_schedule = R.layout.calendar_activity_new_schedule;
    public static final int calendar_activity_new_schedule_v2 = R.layout.calendar_activity_new_schedule_v2;
    public static final int calendar_activity_setting_list = R.layout.calendar_activity_setting_list;
    public static final int calendar_activity_setting_list_item = R.layout.calendar_activity_setting_list_item;
    public static final int calendar_activity_widget_folder_setting_layout = R.layout.calendar_activity_widget_folder_setting_layout;

    private CalendarLayouts() {
    }
}
