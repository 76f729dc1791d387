/*
 * Holds a fixed set of named integer constants in a final class that cannot be instantiated, for
 * code that refers to these values by name instead of writing the numbers inline.
 */
package unnamed;

public final class IntegerResIds {

    /**
     * Each value is a compile-time constant, so Java copies it into every class that reads it;
     * changing a number here takes effect only after all of those classes are recompiled.
     */
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int app_bar_elevation_anim_duration = 2131427330;
    public static final int bottom_sheet_slide_duration = 2131427331;
    public static final int cancel_button_image_alpha = 2131427332;
    public static final int config_tooltipAnimTime = 2131427338;
    public static final int default_viewpager_indicator_orientation = 2131427339;
    public static final int design_snackbar_text_max_lines = 2131427340;
    public static final int design_tab_indicator_anim_duration_ms = 2131427341;
    public static final int dt_config_popup_animation_time = 2131427342;
    public static final int google_play_services_version = 2131427344;
    public static final int hide_password_duration = 2131427345;
    public static final int key_circle_view_pager = 2131427346;
    public static final int mtrl_btn_anim_delay_ms = 2131427348;
    public static final int mtrl_btn_anim_duration_ms = 2131427349;
    public static final int mtrl_chip_anim_duration = 2131427350;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427351;
    public static final int show_password_duration = 2131427356;
    public static final int status_bar_notification_info_maxnum = 2131427357;
    public static final int taopai_drawing_safe_rect_alpha = 2131427358;

    /**
     * The private constructor stops anyone from creating an instance, so the class is only ever
     * used through its static fields.
     */
    private IntegerResIds() {
    }
}
