package unnamed;

/**
 * Resource ids (colours) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class CalendarColors {

    public static final int calendar_home_tab_selector = R.color.calendar_home_tab_selector;
    public static final int ui_common_fg_color = R.color.ui_common_fg_color;

    private CalendarColors() {
    }
}
