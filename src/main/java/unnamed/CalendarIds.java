package unnamed;

/**
 * Resource ids (view ids) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class CalendarIds {

    public static final int cal_status_bar_placeholder = R.id.cal_status_bar_placeholder;
    public static final int calendar_view_pager = R.id.calendar_view_pager;
    public static final int fragment_container = R.id.fragment_container;
    public static final int header = R.id.header;
    public static final int item_list = R.id.item_list;
    public static final int start_day_item_right_arrow = R.id.start_day_item_right_arrow;
    public static final int start_day_item_title = R.id.start_day_item_title;
    public static final int tab_layout_view = R.id.tab_layout_view;
    public static final int tab_line = R.id.tab_line;
    public static final int widget_setting_list_view = R.id.widget_setting_list_view;

    private CalendarIds() {
    }
}
