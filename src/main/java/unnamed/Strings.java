/*
 * Exposes a further group of string resource ids as int constants, each read from R.string once at
 * class initialization so it equals the id aapt assigned. The class only stores ids. Turning one
 * into text is a separate lookup against the current resources, and a resource missing from
 * src/main/res stops the matching field from compiling.
 */
package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class Strings {

    /**
     * Field names keep the resource names exactly, including the capitalized prefix here, so
     * searching for a resource name finds its use.
     */
    public static final int TL_flash_meeting_24 = R.string.TL_flash_meeting_24;
    /**
     * The dt_circle_empty_geo_ ids come mostly in threes of action, message and tips strings for
     * each case in the suffix, though the location_close case has only message and tips. A screen
     * picks the set; this class only holds them.
     */
    public static final int dt_circle_empty_geo_failed_action = R.string.dt_circle_empty_geo_failed_action;
    public static final int dt_circle_empty_geo_failed_msg = R.string.dt_circle_empty_geo_failed_msg;
    public static final int dt_circle_empty_geo_failed_tips = R.string.dt_circle_empty_geo_failed_tips;
    public static final int dt_circle_empty_geo_locating_failed_action = R.string.dt_circle_empty_geo_locating_failed_action;
    public static final int dt_circle_empty_geo_locating_failed_msg = R.string.dt_circle_empty_geo_locating_failed_msg;
    public static final int dt_circle_empty_geo_locating_failed_tips = R.string.dt_circle_empty_geo_locating_failed_tips;
    public static final int dt_circle_empty_geo_location_close_msg = R.string.dt_circle_empty_geo_location_close_msg;
    public static final int dt_circle_empty_geo_location_close_tips = R.string.dt_circle_empty_geo_location_close_tips;
    public static final int dt_circle_empty_tip_text = R.string.dt_circle_empty_tip_text;
    public static final int dt_circle_post_succeed = R.string.dt_circle_post_succeed;
    public static final int dt_circle_refreshing = R.string.dt_circle_refreshing;
    public static final int dt_circle_share_copied = R.string.dt_circle_share_copied;
    public static final int dt_circle_share_copy_text = R.string.dt_circle_share_copy_text;
    public static final int dt_circle_share_prohibit_text = R.string.dt_circle_share_prohibit_text;
    public static final int dt_circle_to_see_see = R.string.dt_circle_to_see_see;
    public static final int dt_conf_mozi_translation_channel = R.string.dt_conf_mozi_translation_channel;
    public static final int dt_conf_mozi_translation_listen_source = R.string.dt_conf_mozi_translation_listen_source;
    public static final int dt_conf_mozi_translation_not_listen = R.string.dt_conf_mozi_translation_not_listen;
    public static final int dt_conf_mozi_translation_source_sound = R.string.dt_conf_mozi_translation_source_sound;
    public static final int dt_flash_minutes_conf_summary = R.string.dt_flash_minutes_conf_summary;
    public static final int dt_profession_circle_has_not_content = R.string.dt_profession_circle_has_not_content;
    public static final int icon_checkbox = R.string.icon_checkbox;
    public static final int icon_checkbox_fill = R.string.icon_checkbox_fill;

    /**
     * Private, so no instance is created.
     */
    private Strings() {
    }
}
