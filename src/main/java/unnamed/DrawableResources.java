package unnamed;

/**
 * Resource ids (drawables) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class DrawableResources {

    public static final int edit_bg_focus = R.drawable.edit_bg_focus;
    public static final int edit_bg_normal = R.drawable.edit_bg_normal;
    public static final int emotion_bg_fav_add_no_border = R.drawable.emotion_bg_fav_add_no_border;
    public static final int ic_vip_inactivated = R.drawable.ic_vip_inactivated;
    public static final int icon_circle_topic_header_default = R.drawable.icon_circle_topic_header_default;
    public static final int live_colorful_logo = R.drawable.live_colorful_logo;
    public static final int shape_circle_topic_tab_bg = R.drawable.shape_circle_topic_tab_bg;
    public static final int shape_personal_guide_bg = R.drawable.shape_personal_guide_bg;
    public static final int ui_common_right_arrow = R.drawable.ui_common_right_arrow;

    private DrawableResources() {
    }
}
