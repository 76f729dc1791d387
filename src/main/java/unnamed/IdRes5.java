/*
 * Copies another table of view ids from the app's R.id class into static int fields, for code that
 * finds views or matches View.getId() results. Eight names here also appear in other tables
 * (edit_text, iv_avatar, layout_ic_qrcode, ll_biz_car_org_info_container, root_view, tv_nick,
 * tv_org_name, tv_title). Each of them has the same value in every table that holds it, since all
 * of them read the same R.id field.
 */
package unnamed;

/**
 * Resource ids (view ids) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class IdRes5 {

    public static final int bg_placeholder = R.id.bg_placeholder;
    public static final int btn_confirm = R.id.btn_confirm;
    public static final int btn_save = R.id.btn_save;
    public static final int cb_privacy = R.id.cb_privacy;
    public static final int cb_see_pwd = R.id.cb_see_pwd;
    public static final int decoration_for_avatar = R.id.decoration_for_avatar;
    public static final int ding_title_text = R.id.ding_title_text;
    /**
     * divider0 to divider2 are three unrelated ids whose digits belong only to the names; nothing
     * here makes their values consecutive, so code that walks them has to list all three.
     */
    public static final int divider0 = R.id.divider0;
    public static final int divider1 = R.id.divider1;
    public static final int divider2 = R.id.divider2;
    public static final int edit_clear = R.id.edit_clear;
    public static final int edit_icon = R.id.edit_icon;
    /**
     * Equal to IdRes2.edit_text; a layout declaring it matches either constant.
     */
    public static final int edit_text = R.id.edit_text;
    public static final int et_phone_input = R.id.et_phone_input;
    public static final int et_pwd_input = R.id.et_pwd_input;
    public static final int fl_my_group = R.id.fl_my_group;
    public static final int fl_new_friend = R.id.fl_new_friend;
    public static final int fl_phone_contact = R.id.fl_phone_contact;
    public static final int fl_phone_contact_icon = R.id.fl_phone_contact_icon;
    public static final int ic_edit_phone = R.id.ic_edit_phone;
    public static final int ic_fingerprint = R.id.ic_fingerprint;
    public static final int icon_arrow = R.id.icon_arrow;
    public static final int item_working_status = R.id.item_working_status;
    /**
     * iv_avatar, iv_biz_card_avatar and iv_profile_avatar are three distinct ids, so a lookup for
     * one never returns a view declared with another; iv_avatar equals IdRes.iv_avatar.
     */
    public static final int iv_avatar = R.id.iv_avatar;
    public static final int iv_biz_card_avatar = R.id.iv_biz_card_avatar;
    public static final int iv_profile_avatar = R.id.iv_profile_avatar;
    public static final int iv_profile_org_interconnect_logo = R.id.iv_profile_org_interconnect_logo;
    /**
     * Same value as IdRes.layout_ic_qrcode, just as ll_biz_car_org_info_container below equals its
     * IdRes copy.
     */
    public static final int layout_ic_qrcode = R.id.layout_ic_qrcode;
    public static final int letter_list = R.id.letter_list;
    /**
     * line_divider and line_divider_my_group are separate ids; a layout that uses both gets two
     * independent views.
     */
    public static final int line_divider = R.id.line_divider;
    public static final int line_divider_my_group = R.id.line_divider_my_group;
    public static final int list_empty_view = R.id.list_empty_view;
    /**
     * list_view here and recycler_view below are unrelated ids; findViewById returns null for
     * whichever one the searched layout does not declare.
     */
    public static final int list_view = R.id.list_view;
    public static final int ll_biz_car_org_info_container = R.id.ll_biz_car_org_info_container;
    public static final int ll_bottom = R.id.ll_bottom;
    public static final int ll_bottom_content = R.id.ll_bottom_content;
    public static final int ll_bottom_extension = R.id.ll_bottom_extension;
    public static final int ll_fragment_container = R.id.ll_fragment_container;
    public static final int ll_history_user = R.id.ll_history_user;
    public static final int ll_input_mobile = R.id.ll_input_mobile;
    public static final int ll_my_orgs = R.id.ll_my_orgs;
    public static final int ll_next = R.id.ll_next;
    public static final int ll_other_entry = R.id.ll_other_entry;
    public static final int ll_profile_items = R.id.ll_profile_items;
    public static final int ll_profile_org_interconnect_logo = R.id.ll_profile_org_interconnect_logo;
    public static final int ll_working_status_edit = R.id.ll_working_status_edit;
    public static final int new_request_adsview = R.id.new_request_adsview;
    public static final int profile_copy_item_nick = R.id.profile_copy_item_nick;
    public static final int progress_bar = R.id.progress_bar;
    public static final int recycler_view = R.id.recycler_view;
    public static final int rl_privacy_container = R.id.rl_privacy_container;
    public static final int rl_progress = R.id.rl_progress;
    public static final int rl_tags_desc = R.id.rl_tags_desc;
    /**
     * Same value as IdRes2.root_view; since findViewById tests the view it is called on first,
     * calling it on a root that carries this id returns that root.
     */
    public static final int root_view = R.id.root_view;
    public static final int tab_profile_title = R.id.tab_profile_title;
    public static final int tv_account_id = R.id.tv_account_id;
    public static final int tv_add_conf = R.id.tv_add_conf;
    public static final int tv_add_friend = R.id.tv_add_friend;
    public static final int tv_area_code = R.id.tv_area_code;
    public static final int tv_biz_user_nick = R.id.tv_biz_user_nick;
    public static final int tv_empty = R.id.tv_empty;
    public static final int tv_exclusive = R.id.tv_exclusive;
    public static final int tv_group_nick = R.id.tv_group_nick;
    public static final int tv_icon = R.id.tv_icon;
    public static final int tv_mobile = R.id.tv_mobile;
    public static final int tv_mobile_tips = R.id.tv_mobile_tips;
    public static final int tv_more = R.id.tv_more;
    public static final int tv_next = R.id.tv_next;
    /**
     * Equals IdRes.tv_nick; tv_nick_multiline on the next line is a separate id, so neither view
     * matches a lookup for the other.
     */
    public static final int tv_nick = R.id.tv_nick;
    public static final int tv_nick_multiline = R.id.tv_nick_multiline;
    public static final int tv_org_name = R.id.tv_org_name;
    public static final int tv_overlay = R.id.tv_overlay;
    public static final int tv_profile_complete = R.id.tv_profile_complete;
    public static final int tv_profile_nick = R.id.tv_profile_nick;
    public static final int tv_profile_org_interconnect_logo = R.id.tv_profile_org_interconnect_logo;
    public static final int tv_protocol = R.id.tv_protocol;
    public static final int tv_real_name_hint = R.id.tv_real_name_hint;
    public static final int tv_register = R.id.tv_register;
    public static final int tv_row_title = R.id.tv_row_title;
    public static final int tv_row_value = R.id.tv_row_value;
    public static final int tv_scan_login = R.id.tv_scan_login;
    public static final int tv_set_working_status = R.id.tv_set_working_status;
    /**
     * Same value as IdRes.tv_title and Ids.tv_title.
     */
    public static final int tv_title = R.id.tv_title;
    public static final int user_has_logout = R.id.user_has_logout;
    public static final int v_person_status = R.id.v_person_status;
    public static final int view_add_friend = R.id.view_add_friend;
    public static final int view_loading = R.id.view_loading;
    public static final int view_search = R.id.view_search;
    public static final int vp_profile_content = R.id.vp_profile_content;

    /**
     * Private and empty, so the class cannot be instantiated from outside and is read only through
     * its static fields.
     */
    private IdRes5() {
    }
}
