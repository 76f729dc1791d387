/*
 * Holds layout ids as constants equal to their R.layout fields, so inflating through LayoutRes or
 * through R.layout yields the same view. There is no state and nothing to call.
 */
package unnamed;

/**
 * Resource ids (layouts) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class LayoutRes {

    /**
     * The right-hand name is generated from the layout file's name. If that file is renamed or
     * removed, this line stops compiling.
     */
    public static final int activity_album_editor = R.layout.activity_album_editor;
    public static final int dt_rich_edit_color_picker = R.layout.dt_rich_edit_color_picker;
    public static final int dt_rich_input_color_picker_recycler_item = R.layout.dt_rich_input_color_picker_recycler_item;
    public static final int dt_rich_input_edit_view = R.layout.dt_rich_input_edit_view;
    public static final int dt_rich_input_font_family_picker_layout = R.layout.dt_rich_input_font_family_picker_layout;
    public static final int dt_rich_input_font_family_popup_list_item = R.layout.dt_rich_input_font_family_popup_list_item;
    public static final int dt_rich_input_full_panel = R.layout.dt_rich_input_full_panel;
    public static final int dt_rich_input_quote_view = R.layout.dt_rich_input_quote_view;
    public static final int layout_album_tips_dialog = R.layout.layout_album_tips_dialog;
    public static final int live_item_functions = R.layout.live_item_functions;
    public static final int live_item_functions_text = R.layout.live_item_functions_text;
    public static final int live_layout_functions_widget = R.layout.live_layout_functions_widget;
    public static final int recruitment_activity_resume_detail = R.layout.recruitment_activity_resume_detail;
    /**
     * session_fragment_v7 and session_fragment_v7_2_ly are distinct files with distinct ids. Each
     * left-hand name matches its own file exactly.
     */
    public static final int session_fragment_v7 = R.layout.session_fragment_v7;
    public static final int session_fragment_v7_2_ly = R.layout.session_fragment_v7_2_ly;
    public static final int session_header_auto_launch_guide_ly = R.layout.session_header_auto_launch_guide_ly;
    public static final int session_v7_tab_item_v2_ly = R.layout.session_v7_tab_item_v2_ly;
    public static final int session_v7_text_item_ly = R.layout.session_v7_text_item_ly;

    /**
     * Private and empty, so no instance is ever made and only the static fields are used.
     */
    private LayoutRes() {
    }
}
