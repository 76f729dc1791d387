/*
 * Keeps a small set of string resource ids as int constants, each initialized from R.string when
 * the class loads. Turning an id into text happens elsewhere, against the resources current at
 * that call.
 */
package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class StringRes3 {

    /**
     * The ding_icons_ entries are string resources like the rest.
     */
    public static final int ding_icons_AddWithcircle_L_outlined = R.string.ding_icons_AddWithcircle_L_outlined;
    public static final int ding_icons_Emoji_L_outlined = R.string.ding_icons_Emoji_L_outlined;
    /**
     * The dt_knock_relief_ ids sit together here, six in all, each a separate resource id.
     */
    public static final int dt_knock_relief_default_pop_text = R.string.dt_knock_relief_default_pop_text;
    public static final int dt_knock_relief_setting_entrance = R.string.dt_knock_relief_setting_entrance;
    public static final int dt_knock_relief_setting_floating_ball = R.string.dt_knock_relief_setting_floating_ball;
    public static final int dt_knock_relief_setting_rank = R.string.dt_knock_relief_setting_rank;
    public static final int dt_knock_relief_setting_sound_effects = R.string.dt_knock_relief_setting_sound_effects;
    public static final int dt_knock_relief_setting_vibrate = R.string.dt_knock_relief_setting_vibrate;
    public static final int dt_last_message_picture = R.string.dt_last_message_picture;
    public static final int dt_track_home_title = R.string.dt_track_home_title;
    public static final int dt_track_setting_title = R.string.dt_track_setting_title;
    public static final int multitask_portal = R.string.multitask_portal;

    /**
     * No instances, since every member is static.
     */
    private StringRes3() {
    }
}
