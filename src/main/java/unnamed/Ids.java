/*
 * Copies twenty-seven view ids from the app's R.id class into static int fields for code that
 * looks views up or compares View.getId() results. Only tv_title is also held elsewhere (IdRes and
 * IdRes5), with the same value. The class keeps no state beyond these constants.
 */
package unnamed;

/**
 * Resource ids (view ids) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class Ids {

    public static final int atf_actionbar = R.id.atf_actionbar;
    public static final int atf_actionbar_divider = R.id.atf_actionbar_divider;
    public static final int atf_back = R.id.atf_back;
    public static final int atf_parent = R.id.atf_parent;
    public static final int atf_post_create = R.id.atf_post_create;
    public static final int atf_share = R.id.atf_share;
    public static final int atf_title = R.id.atf_title;
    public static final int circle_topic_container = R.id.circle_topic_container;
    public static final int circle_topic_header = R.id.circle_topic_header;
    public static final int circle_topic_scrollview = R.id.circle_topic_scrollview;
    public static final int circle_topic_viewpager = R.id.circle_topic_viewpager;
    /**
     * The three conf_language_item_ ids and the two conf_language_setting_ ids are five separate
     * values; each lookup returns only the view declared with that id.
     */
    public static final int conf_language_item_check = R.id.conf_language_item_check;
    public static final int conf_language_item_name = R.id.conf_language_item_name;
    public static final int conf_language_item_title = R.id.conf_language_item_title;
    public static final int conf_language_setting_hide = R.id.conf_language_setting_hide;
    public static final int conf_language_setting_list = R.id.conf_language_setting_list;
    public static final int cycle_topic_loading_container = R.id.cycle_topic_loading_container;
    public static final int fl_chapter_view_container = R.id.fl_chapter_view_container;
    public static final int layout_bottom_container = R.id.layout_bottom_container;
    /**
     * mode_checkbox, mode_desc and mode_name are distinct ids; a lookup for one never yields
     * another.
     */
    public static final int mode_checkbox = R.id.mode_checkbox;
    public static final int mode_desc = R.id.mode_desc;
    public static final int mode_name = R.id.mode_name;
    public static final int post_button = R.id.post_button;
    public static final int profession_circle_topic_actionbar_bg = R.id.profession_circle_topic_actionbar_bg;
    public static final int profession_circle_topic_ptr_frame_layout = R.id.profession_circle_topic_ptr_frame_layout;
    public static final int tv_des = R.id.tv_des;
    public static final int tv_title = R.id.tv_title;

    /**
     * Private and empty, so the class is used only through its static fields.
     */
    private Ids() {
    }
}
