/*
 * Holds another set of view ids from the app's R.id class as static int fields, for code that
 * finds views or tells them apart by id. Ids share one namespace across the app, so a name that
 * also appears in IdRes or IdRes5 holds the very same value here. Nothing in the class keeps other
 * state or computes anything at run time.
 */
package unnamed;

/**
 * Resource ids (view ids) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class IdRes2 {

    public static final int bottom_left_tip = R.id.bottom_left_tip;
    public static final int bottom_right_tip = R.id.bottom_right_tip;
    public static final int btn_add_app = R.id.btn_add_app;
    public static final int btn_collapse = R.id.btn_collapse;
    public static final int btn_emotion = R.id.btn_emotion;
    public static final int btn_expand = R.id.btn_expand;
    public static final int btn_menu = R.id.btn_menu;
    public static final int btn_ok = R.id.btn_ok;
    public static final int btn_quick_celebrate = R.id.btn_quick_celebrate;
    public static final int btn_quick_praise = R.id.btn_quick_praise;
    public static final int btn_vip_status = R.id.btn_vip_status;
    public static final int btn_voice = R.id.btn_voice;
    /**
     * Equal to IdRes.close; a view declared with this id matches either constant.
     */
    public static final int close = R.id.close;
    public static final int container_emotion_package_intro = R.id.container_emotion_package_intro;
    public static final int container_topic_emotion_intro = R.id.container_topic_emotion_intro;
    public static final int container_vip_emotion_intro = R.id.container_vip_emotion_intro;
    public static final int div_select_from_contact = R.id.div_select_from_contact;
    public static final int div_select_from_my_groups = R.id.div_select_from_my_groups;
    /**
     * Same value as IdRes5.edit_text.
     */
    public static final int edit_text = R.id.edit_text;
    public static final int edt_search = R.id.edt_search;
    public static final int emotion_container = R.id.emotion_container;
    public static final int face = R.id.face;
    public static final int face_select = R.id.face_select;
    public static final int fl_vip_status = R.id.fl_vip_status;
    public static final int fragment_container = R.id.fragment_container;
    public static final int gv_face = R.id.gv_face;
    public static final int horizontal_scroller = R.id.horizontal_scroller;
    /**
     * A different id from close above despite the shared ending; a view declared with one is not
     * found by a lookup for the other.
     */
    public static final int icft_close = R.id.icft_close;
    public static final int iftv_info_icon = R.id.iftv_info_icon;
    public static final int iftv_right = R.id.iftv_right;
    public static final int iftv_right_arrow = R.id.iftv_right_arrow;
    public static final int item_select_from_contact = R.id.item_select_from_contact;
    public static final int item_select_from_groups = R.id.item_select_from_groups;
    public static final int iv_download_done = R.id.iv_download_done;
    public static final int iv_emotion = R.id.iv_emotion;
    public static final int iv_emotion_thumbnail = R.id.iv_emotion_thumbnail;
    public static final int iv_vip_crown = R.id.iv_vip_crown;
    public static final int layout_quick_parent = R.id.layout_quick_parent;
    public static final int layout_text_content = R.id.layout_text_content;
    public static final int ll_tab_container = R.id.ll_tab_container;
    public static final int ll_tab_title = R.id.ll_tab_title;
    public static final int ll_tips = R.id.ll_tips;
    public static final int ll_vip_buy_guide = R.id.ll_vip_buy_guide;
    public static final int pb_download_progress = R.id.pb_download_progress;
    public static final int quote_view = R.id.quote_view;
    /**
     * rich_edit_text and the three rich_input_ ids are four separate values; each lookup returns
     * only the view declared with that exact id.
     */
    public static final int rich_edit_text = R.id.rich_edit_text;
    public static final int rich_input_default_view = R.id.rich_input_default_view;
    public static final int rich_input_edit_toolbar = R.id.rich_input_edit_toolbar;
    public static final int rich_input_edit_view = R.id.rich_input_edit_view;
    public static final int rl_all_group = R.id.rl_all_group;
    public static final int rl_right_operation = R.id.rl_right_operation;
    /**
     * Shared with IdRes5.root_view. findViewById checks the view it is called on before its
     * children, so a lookup on a root that carries this id returns that root itself.
     */
    public static final int root_view = R.id.root_view;
    public static final int rv_color_panel = R.id.rv_color_panel;
    public static final int search_container = R.id.search_container;
    /**
     * The app's own text id, not android.R.id.text, so a view that carries only the platform id is
     * not found through this field; IdRes.text has the same value.
     */
    public static final int text = R.id.text;
    public static final int tv_all_group = R.id.tv_all_group;
    public static final int tv_banned = R.id.tv_banned;
    public static final int tv_download_emotion = R.id.tv_download_emotion;
    public static final int tv_dt_vip_activation_tips = R.id.tv_dt_vip_activation_tips;
    public static final int tv_emotion = R.id.tv_emotion;
    public static final int tv_emotion_package_desc = R.id.tv_emotion_package_desc;
    public static final int tv_emotion_package_title = R.id.tv_emotion_package_title;
    public static final int tv_hint = R.id.tv_hint;
    public static final int tv_text_content = R.id.tv_text_content;
    public static final int tv_topic_add_emotion = R.id.tv_topic_add_emotion;
    public static final int tv_topic_source = R.id.tv_topic_source;
    public static final int view_pager = R.id.view_pager;

    /**
     * Private and empty, so the class cannot be created from outside and serves only through its
     * static fields.
     */
    private IdRes2() {
    }
}
