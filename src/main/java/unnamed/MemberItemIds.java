/*
 * Re-exports view ids from R.id under the same names, read when the class initializes. If a
 * layout's id is renamed or removed, the matching line here fails to compile, so this class must
 * change with the layouts.
 */
package unnamed;

/**
 * Resource ids (view ids) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class MemberItemIds {

    public static final int conf_manage_invite = R.id.conf_manage_invite;
    public static final int conf_member_list_item_action_call_me = R.id.conf_member_list_item_action_call_me;
    public static final int conf_member_list_item_action_call_me_icon = R.id.conf_member_list_item_action_call_me_icon;
    public static final int conf_member_list_item_action_call_me_icon_corner = R.id.conf_member_list_item_action_call_me_icon_corner;
    public static final int conf_member_list_item_action_mute = R.id.conf_member_list_item_action_mute;
    public static final int conf_member_list_item_avatar = R.id.conf_member_list_item_avatar;
    public static final int conf_member_list_item_camera = R.id.conf_member_list_item_camera;
    public static final int conf_member_list_item_more = R.id.conf_member_list_item_more;
    public static final int conf_member_list_item_name = R.id.conf_member_list_item_name;
    public static final int conf_member_list_item_status_list = R.id.conf_member_list_item_status_list;
    public static final int iv_chat_state = R.id.iv_chat_state;
    public static final int lyt_conf_member_list_item_view = R.id.lyt_conf_member_list_item_view;

    /**
     * Holds only constants and cannot be instantiated.
     */
    private MemberItemIds() {
    }
}
