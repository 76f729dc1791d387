/*
 * Gives static int names to size resource ids of chat tags, rich-input heading fonts, the live
 * barrage list, permission reasons, profession circle scrolling, the topic tab and common body
 * text. Each field is an id to resolve through Resources, not a size in pixels.
 */
package unnamed;

/**
 * Resource ids (sizes) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class Dimens {

    public static final int chatting_global_tag_left_margin_from_interactive = R.dimen.chatting_global_tag_left_margin_from_interactive;
    /**
     * Heading levels 1 to 3 of the rich input each have their own size resource.
     */
    public static final int dt_rich_input_font_heading1_size = R.dimen.dt_rich_input_font_heading1_size;
    public static final int dt_rich_input_font_heading2_size = R.dimen.dt_rich_input_font_heading2_size;
    public static final int dt_rich_input_font_heading3_size = R.dimen.dt_rich_input_font_heading3_size;
    public static final int live_barrage_list_height_landscape = R.dimen.live_barrage_list_height_landscape;
    /**
     * Same id as DimenIds.live_barrage_list_height_portrait; both read one resource.
     */
    public static final int live_barrage_list_height_portrait = R.dimen.live_barrage_list_height_portrait;
    public static final int live_barrage_list_width = R.dimen.live_barrage_list_width;
    public static final int permission_reason_item_margin_top = R.dimen.permission_reason_item_margin_top;
    public static final int profession_circle_subject_scroll_distance = R.dimen.profession_circle_subject_scroll_distance;
    public static final int profession_circle_topic_publish_scroll_distance = R.dimen.profession_circle_topic_publish_scroll_distance;
    public static final int topic_tab_view_height = R.dimen.topic_tab_view_height;
    public static final int ui_common_body_text_size = R.dimen.ui_common_body_text_size;

    /**
     * Private: the class only holds constants.
     */
    private Dimens() {
    }
}
