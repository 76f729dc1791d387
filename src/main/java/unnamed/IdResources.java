/*
 * Copies sixteen view ids from the app's R.id class into static int fields for code that finds
 * views by these names. None of them is shared with the other id tables, and the class keeps no
 * other state.
 */
package unnamed;

/**
 * Resource ids (view ids) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class IdResources {

    public static final int circle_topic_header_default_bg = R.id.circle_topic_header_default_bg;
    public static final int circle_topic_tab = R.id.circle_topic_tab;
    public static final int circle_topic_tab_indicator = R.id.circle_topic_tab_indicator;
    public static final int circle_topic_tab_text = R.id.circle_topic_tab_text;
    public static final int circle_topic_tab_toolbar_container = R.id.circle_topic_tab_toolbar_container;
    public static final int circle_topic_toolbar = R.id.circle_topic_toolbar;
    /**
     * The six ipctfh_ ids are separate values; a lookup for one returns only the view declared
     * with it.
     */
    public static final int ipctfh_header_cards = R.id.ipctfh_header_cards;
    public static final int ipctfh_header_image = R.id.ipctfh_header_image;
    public static final int ipctfh_header_image_group = R.id.ipctfh_header_image_group;
    public static final int ipctfh_header_statistics = R.id.ipctfh_header_statistics;
    public static final int ipctfh_header_summary = R.id.ipctfh_header_summary;
    public static final int ipctfh_header_title = R.id.ipctfh_header_title;
    public static final int personal_header_avatar = R.id.personal_header_avatar;
    public static final int personal_header_avatar_red_view = R.id.personal_header_avatar_red_view;
    public static final int personal_header_content = R.id.personal_header_content;
    public static final int personal_header_menu_container = R.id.personal_header_menu_container;

    /**
     * Private and empty, so no instance can be made from outside.
     */
    private IdResources() {
    }
}
