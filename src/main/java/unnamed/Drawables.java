package unnamed;

/**
 * Resource ids (drawables) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class Drawables {

    public static final int avsdk_video_btn_pause = R.drawable.avsdk_video_btn_pause;
    public static final int avsdk_video_btn_start = R.drawable.avsdk_video_btn_start;
    public static final int bg_shape_conf_language_setting = R.drawable.bg_shape_conf_language_setting;
    public static final int circle_topic_empty = R.drawable.circle_topic_empty;
    public static final int icon_profession_circle_empty = R.drawable.icon_profession_circle_empty;
    public static final int icon_profession_circle_empty_geo_failed = R.drawable.icon_profession_circle_empty_geo_failed;

    private Drawables() {
    }
}
