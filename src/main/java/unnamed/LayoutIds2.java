package unnamed;

/**
 * Resource ids (layouts) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class LayoutIds2 {

    public static final int fragment_tele_subtitle = R.layout.fragment_tele_subtitle;
    public static final int fragment_tele_subtitle_setting = R.layout.fragment_tele_subtitle_setting;
    public static final int layout_tele_general_privilege_guide = R.layout.layout_tele_general_privilege_guide;
    public static final int tele_ui_teleconf_more_settings_privilege_description_top_bar = R.layout.tele_ui_teleconf_more_settings_privilege_description_top_bar;
    public static final int view_tele_setting_list = R.layout.view_tele_setting_list;

    private LayoutIds2() {
    }
}
