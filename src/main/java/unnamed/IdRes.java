/*
 * Copies view ids from the app's generated R.id class into static int fields, so other code can
 * pass them to findViewById or compare them with View.getId(). The class has no state beyond these
 * fields and a private constructor, and every value is set by the resource build, with nothing
 * changing it at run time. Each field is a constant expression only where the matching R.id field
 * is itself final, so whether these names can serve as switch case labels depends on the module's
 * R class, not on this file.
 */
package unnamed;

/**
 * Resource ids (view ids) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class IdRes {

    /**
     * Same value as IdRes2.close, since both read R.id.close; the two can be used interchangeably
     * in lookups and comparisons.
     */
    public static final int close = R.id.close;
    public static final int close_person_info_complete_tips = R.id.close_person_info_complete_tips;
    public static final int color_picker_item_iconfont = R.id.color_picker_item_iconfont;
    public static final int color_picker_recycler = R.id.color_picker_recycler;
    public static final int color_picker_set_default = R.id.color_picker_set_default;
    public static final int complete_progress_info = R.id.complete_progress_info;
    /**
     * This and the next field keep the resource's mixed case; resource names are case-sensitive,
     * so the R.id reference must match the declared name exactly or the line does not compile.
     */
    public static final int dt_RichEditText_longClickMenu_saveDraft = R.id.dt_RichEditText_longClickMenu_saveDraft;
    public static final int dt_RichEditText_longClickMenu_useDraft = R.id.dt_RichEditText_longClickMenu_useDraft;
    public static final int edit_profile = R.id.edit_profile;
    public static final int fl_draggable = R.id.fl_draggable;
    public static final int fl_title = R.id.fl_title;
    public static final int font_family_content = R.id.font_family_content;
    public static final int font_family_icon = R.id.font_family_icon;
    public static final int font_family_recycler = R.id.font_family_recycler;
    public static final int font_family_selected = R.id.font_family_selected;
    public static final int go_complete_person_info = R.id.go_complete_person_info;
    public static final int iv_ai_avatar_tag = R.id.iv_ai_avatar_tag;
    /**
     * Equal to IdRes5.iv_avatar. One id may be declared in several layouts, so findViewById
     * returns the first matching view it meets under the view it is called on, and the result
     * depends on that root.
     */
    public static final int iv_avatar = R.id.iv_avatar;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_set_gif_avatar_tag = R.id.iv_set_gif_avatar_tag;
    public static final int layout_biz_name_card = R.id.layout_biz_name_card;
    /**
     * Also copied in IdRes5, as are ll_biz_car_org_info_container, tv_nick and tv_org_name;
     * renaming or deleting such a resource breaks each class that copies it.
     */
    public static final int layout_ic_qrcode = R.id.layout_ic_qrcode;
    public static final int layout_org_name_v6 = R.id.layout_org_name_v6;
    public static final int ll_biz_car_org_info_container = R.id.ll_biz_car_org_info_container;
    public static final int ll_bottom_container = R.id.ll_bottom_container;
    public static final int ll_webview = R.id.ll_webview;
    public static final int mini_profile_item_arrow = R.id.mini_profile_item_arrow;
    public static final int mini_profile_item_divider = R.id.mini_profile_item_divider;
    public static final int mini_profile_item_icon = R.id.mini_profile_item_icon;
    public static final int mini_profile_item_title = R.id.mini_profile_item_title;
    public static final int person_info_complete_tips_stub = R.id.person_info_complete_tips_stub;
    public static final int person_info_complete_tips_v2_stub = R.id.person_info_complete_tips_v2_stub;
    public static final int person_info_content = R.id.person_info_content;
    /**
     * From here the setting_ ids mostly pair a name with a _hint id; setting_message_drag pairs
     * with _tips instead, and setting_secret_chat has no partner.
     */
    public static final int setting_chat_manage = R.id.setting_chat_manage;
    public static final int setting_chat_manage_hint = R.id.setting_chat_manage_hint;
    public static final int setting_full_screen_voice = R.id.setting_full_screen_voice;
    public static final int setting_full_screen_voice_hint = R.id.setting_full_screen_voice_hint;
    public static final int setting_intent_recognize = R.id.setting_intent_recognize;
    public static final int setting_intent_recognize_hint = R.id.setting_intent_recognize_hint;
    public static final int setting_message_drag = R.id.setting_message_drag;
    public static final int setting_message_drag_tips = R.id.setting_message_drag_tips;
    public static final int setting_one_line_mode = R.id.setting_one_line_mode;
    public static final int setting_one_line_mode_hint = R.id.setting_one_line_mode_hint;
    public static final int setting_org_wiki = R.id.setting_org_wiki;
    public static final int setting_org_wiki_hint = R.id.setting_org_wiki_hint;
    public static final int setting_rich_input = R.id.setting_rich_input;
    public static final int setting_rich_input_hint = R.id.setting_rich_input_hint;
    public static final int setting_secret_chat = R.id.setting_secret_chat;
    public static final int setting_smart_calendar_todo = R.id.setting_smart_calendar_todo;
    public static final int setting_smart_calendar_todo_hint = R.id.setting_smart_calendar_todo_hint;
    public static final int setting_smart_file_name_recognition = R.id.setting_smart_file_name_recognition;
    public static final int setting_smart_file_name_recognition_hint = R.id.setting_smart_file_name_recognition_hint;
    public static final int setting_unread_status = R.id.setting_unread_status;
    public static final int setting_unread_status_hint = R.id.setting_unread_status_hint;
    public static final int smart_ai_content = R.id.smart_ai_content;
    public static final int smart_ai_icon = R.id.smart_ai_icon;
    public static final int smart_ai_recycler = R.id.smart_ai_recycler;
    public static final int swipe_webview = R.id.swipe_webview;
    /**
     * This is the app's own R.id.text, a different id from the platform's android.R.id.text, so it
     * matches only views declared with the app's text id; IdRes2.text holds the same value.
     */
    public static final int text = R.id.text;
    public static final int tips_icon_card = R.id.tips_icon_card;
    public static final int tv_close_tips = R.id.tv_close_tips;
    public static final int tv_emp_care_tips = R.id.tv_emp_care_tips;
    public static final int tv_name_icon = R.id.tv_name_icon;
    public static final int tv_nick = R.id.tv_nick;
    public static final int tv_org_certification = R.id.tv_org_certification;
    public static final int tv_org_name = R.id.tv_org_name;
    public static final int tv_org_name_arrow = R.id.tv_org_name_arrow;
    public static final int tv_org_name_extra = R.id.tv_org_name_extra;
    public static final int tv_person_status = R.id.tv_person_status;
    public static final int tv_tips_desc = R.id.tv_tips_desc;
    public static final int tv_tips_title = R.id.tv_tips_title;
    /**
     * Same value as IdRes5.tv_title and Ids.tv_title.
     */
    public static final int tv_title = R.id.tv_title;
    public static final int tv_to_complete = R.id.tv_to_complete;
    public static final int v_video = R.id.v_video;
    public static final int view_draggable = R.id.view_draggable;
    public static final int view_track_name = R.id.view_track_name;
    public static final int vip_icon = R.id.vip_icon;

    /**
     * Private and empty, so the class cannot be instantiated from outside and is used only through
     * its static fields.
     */
    private IdRes() {
    }
}
