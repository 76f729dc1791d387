/*
 * Holds no logic: each constant copies an R.id value so that callers can reach views through this
 * class, and the values come from the build's resource table.
 */
package unnamed;

/**
 * Resource ids (view ids) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ChatViewIds {

    /**
     * Each field is initialised from R.id, so renaming or removing the resource breaks the build
     * here rather than at run time.
     */
    public static final int btn_more = R.id.btn_more;
    public static final int button_album_editor_send = R.id.button_album_editor_send;
    public static final int drop_down_animation_view_id = R.id.drop_down_animation_view_id;
    public static final int drop_down_bg_view_id = R.id.drop_down_bg_view_id;
    public static final int drop_down_text_view_id = R.id.drop_down_text_view_id;
    public static final int drop_down_view_id = R.id.drop_down_view_id;
    /**
     * first_header_panel_id, header_panel_id and second_header_panel_id are three separate
     * resources, so using the wrong one finds a different view or none.
     */
    public static final int first_header_panel_id = R.id.first_header_panel_id;
    public static final int grid_image_album_preview = R.id.grid_image_album_preview;
    public static final int header_panel_id = R.id.header_panel_id;
    public static final int icon_album_editor_close = R.id.icon_album_editor_close;
    public static final int icon_album_editor_information = R.id.icon_album_editor_information;
    public static final int icon_album_guide_close = R.id.icon_album_guide_close;
    public static final int icon_close_tips = R.id.icon_close_tips;
    public static final int iv_album_guide = R.id.iv_album_guide;
    public static final int iv_water_mark = R.id.iv_water_mark;
    public static final int layout_close = R.id.layout_close;
    public static final int ll_notice_tips = R.id.ll_notice_tips;
    public static final int nested_frame_ly_id = R.id.nested_frame_ly_id;
    public static final int prj_container = R.id.prj_container;
    public static final int recycler_tab_layout_id = R.id.recycler_tab_layout_id;
    public static final int second_header_panel_id = R.id.second_header_panel_id;
    public static final int session_item_content = R.id.session_item_content;
    public static final int session_item_title = R.id.session_item_title;
    public static final int session_item_unread = R.id.session_item_unread;
    public static final int tab_bottom_line_id = R.id.tab_bottom_line_id;
    public static final int tab_edge_id = R.id.tab_edge_id;
    public static final int tab_panel_id = R.id.tab_panel_id;
    /**
     * tv_icon and tv_title are generic names, and findViewById returns the first match in the tree
     * it searches, so the root searched decides which view is found.
     */
    public static final int tv_icon = R.id.tv_icon;
    public static final int tv_title = R.id.tv_title;
    public static final int view_pager_id = R.id.view_pager_id;

    /**
     * The private constructor keeps the class from being instantiated, since it only holds
     * constants.
     */
    private ChatViewIds() {
    }
}
